// Stand-in for firebase-functions (not served here): FirebaseFunctions, HttpsCallableReference and
// HttpsCallableResult, with the members the app calls. No Cloud Functions host runs on this
// machine: every call is accepted and answers with no data.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class HttpsCallableResult(val data: Any?)

class HttpsCallableReference(val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> = Tasks.forResult(HttpsCallableResult(null))
}

class FirebaseFunctions private constructor(val region: String) {
    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    companion object {
        @JvmStatic
        fun getInstance(app: FirebaseApp, region: String) = FirebaseFunctions(region)
    }
}
