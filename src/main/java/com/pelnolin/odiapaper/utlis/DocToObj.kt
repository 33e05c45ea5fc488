package com.pelnolin.odiapaper.utlis

import com.google.firebase.firestore.DocumentSnapshot
import com.pelnolin.odiapaper.Paper
import com.pelnolin.odiapaper.WebNews

/**
 * Maps a Firestore document onto the app's models; the document's id goes into id.
 */
class DocToObj {

    fun webNews(doc: DocumentSnapshot): WebNews {
        val webNews = doc.toObject(WebNews::class.java)!!
        webNews.id = doc.id
        return webNews
    }

    fun paper(doc: DocumentSnapshot): Paper {
        val paper = doc.toObject(Paper::class.java)!!
        paper.id = doc.id
        return paper
    }
}
