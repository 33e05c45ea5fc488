/*
 * Extension functions that keep a WebNews item's document in the webNews collection, found by its
 * id, in step with its views. addOneView raises the stored view count, and setAsTopNews adds the
 * TopNews tag once views pass a Remote Config threshold.
 */
package com.pelnolin.odiapaper.other

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelnolin.odiapaper.WebNews
import java.util.Collections

fun WebNews.addOneView() {
    val firebase = FirebaseFirestore.getInstance()
    // FieldValue.increment adds 1 on the server, so simultaneous viewers don't overwrite each
    // other; the local views field stays unchanged.
    val data: MutableMap<String, Any> = Collections.singletonMap("views", FieldValue.increment(1L))
    val docRef = firebase.collection("webNews").document(this.id)

    docRef.update(data)
            .addOnSuccessListener { Log.d("XXX", "addOnSuccessListener: ") }
            .addOnFailureListener { Log.d("XXX", "addOnFailureListener: ${it.localizedMessage} ") }
}

fun WebNews.isATopNews(): Boolean = this.tags.contains("TopNews")

fun WebNews.setAsTopNews(){
    if (!this.isATopNews()){//checking if it is not already a top news
        val remoteConfig = Firebase.remoteConfig
        val topNewsMileStone = remoteConfig.getLong("TopNewsMileStone").toInt()
        // The comparison is strict: with a milestone of 500, 501 views tags the item but exactly
        // 500 does not.
        if (this.views > topNewsMileStone){
            val tags = this.tags as MutableList<String>
            tags.add("TopNews")
            val firestore = FirebaseFirestore.getInstance()
            firestore.collection("webNews").document(this.id).update("tags", tags)//sets the news as top news
        }
    }
}
