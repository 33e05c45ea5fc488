/*
 * Holds a paper edition's PDF links; all fields default to empty or zero.
 */
package com.pelnolin.odiapaper

data class PaperPdf(

    var id: String = "",
    var edName: String = "",
    var paperDate: String = "",
    var paperName: String = "",
    var paperPriority: Long = 0,
    var paperThumb: String = "",
    var pdf: String = "",
    var pdfs: List<String> = ArrayList()
)
