/*
 * Mutable news-item record in which every field has a default, so it can be built with no
 * arguments; pub_date defaults to minus(Date(), 500), evaluated at construction.
 */
package com.pelnolin.odiapaper

import com.pelnolin.odiapaper.utlis.minus

import java.util.Date

data class WebNews(
    var id: String = "",
    var title: String = "",
    var link: String = "",
    var image: String = "",
    var fimage: String = "",
    var author: String = "",
    var provider: String = "",
    var providerUrl: String = "",
    var pub_date: Date = minus(Date(),500),
    var tags: List<String> = listOf(),
    var summary: String = "",
    var body: String = "",
    var views: Int = 0,
    var share: Int = 0
)
