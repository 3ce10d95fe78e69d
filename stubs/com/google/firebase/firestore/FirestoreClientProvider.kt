// Part of the firebase-firestore stand-in (see FirebaseFirestore.kt): the holder of the Firestore
// client, which it makes when first configured.
package com.google.firebase.firestore

import com.google.firebase.firestore.core.FirestoreClient

class FirestoreClientProvider internal constructor(store: LocalStore) {
    var client: Any? = null
        private set
    private val core = FirestoreClient(store)

    fun ensureConfigured() {
        client = core
    }
}
