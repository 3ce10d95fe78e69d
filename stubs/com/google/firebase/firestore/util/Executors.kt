// Part of the firebase-firestore stand-in (see ../FirebaseFirestore.kt): its util.Executors, the
// direct executor.
package com.google.firebase.firestore.util

import java.util.concurrent.Executor

object Executors {
    @JvmField
    val DIRECT_EXECUTOR = Executor { it.run() }
}
