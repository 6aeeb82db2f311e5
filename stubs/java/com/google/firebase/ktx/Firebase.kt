// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx is not served): the receiver
// object that the Firebase Kotlin extensions hang from.
package com.google.firebase.ktx

object Firebase
