/*
 * Holds one paper edition record; every field has a default, with priority 999 and time set at
 * creation.
 */
package com.pelnolin.odiapaper

import java.util.Date

data class Paper(

    var id: String = "",
    var paperName: String = "",
    var edName: String = "",
    var paperDate: String = "",
    var images: List<String> = listOf(),
    var imagesV2: List<String> = listOf(),
    var paperPriority: Int = 999,
    var paperThumb: String = "",

    var time: Date = Date()
)
