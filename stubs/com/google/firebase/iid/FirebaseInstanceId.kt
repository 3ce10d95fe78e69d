// Stand-in for Firebase Instance ID (firebase-iid, not served): only the members the code calls.
package com.google.firebase.iid

import sync.ContextHolder

class FirebaseInstanceId {
    companion object {
        // Read by the code only to load the class.
        @JvmField val j = Any()

        // Delays of the sync tasks asked for, in seconds; no sync runs here.
        val scheduledSyncs = mutableListOf<Long>()

        @JvmStatic
        fun d(holder: ContextHolder, delaySeconds: Long) {
            scheduledSyncs += delaySeconds
        }
    }
}
