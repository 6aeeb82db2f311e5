// Stand-in for com.google.firebase.analytics.ktx (firebase-analytics-ktx is not served):
// Firebase.analytics yields the shared FirebaseAnalytics instance.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * Passing null works only because getInstance here ignores its context.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
