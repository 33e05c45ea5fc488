package com.pelnolin.odiapaper.utlis

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.pelnolin.odiapaper.WebNews
import com.pelnolin.odiapaper.sharePref.UserActivityData

/**
 * Sends the news title with a link that WebNewsShareActivity opens: the link's whole query is the
 * document id in Base64 without padding, e.g. "https://share.example/webnews?YWJjMTIz".
 * Counts one share.
 */
fun shareWebNews(context: Context, webNews: WebNews) {
    val encodedId = Base64.encodeToString(webNews.id.toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP)
    val link = "https://share.example/webnews?$encodedId"
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, "${webNews.title}\n\n$link")
    context.startActivity(Intent.createChooser(intent, null))
    UserActivityData(context).addOneToShare()
}

/**
 * Sends text to WhatsApp and counts one share.
 */
fun shareWhatsApp(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.setPackage("com.whatsapp")
    intent.putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(intent)
    UserActivityData(context).addOneToShare()
}
