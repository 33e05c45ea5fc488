// Stand-in for Firebase's Kotlin entry point (not served here): the Firebase object that the product
// extensions (Firebase.remoteConfig) hang on.
package com.google.firebase.ktx

object Firebase
