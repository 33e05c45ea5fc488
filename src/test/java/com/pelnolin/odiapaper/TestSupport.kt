package com.pelnolin.odiapaper

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Points the Firestore stand-in at a fresh file holding [json] (collection -> document id -> fields). */
fun useFirestore(json: String) {
    val file = File.createTempFile("firestore", ".json")
    file.writeText(json)
    System.setProperty("firestore.data", file.path)
}

/** Points the Storage stand-in at a fresh folder and returns it. */
fun useStorage(): File {
    val dir = File.createTempFile("bucket", "").apply { delete(); mkdirs() }
    System.setProperty("firebase.storage.dir", dir.path)
    return dir
}

/** Runs what is due on the main looper, [millis] ahead. */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
