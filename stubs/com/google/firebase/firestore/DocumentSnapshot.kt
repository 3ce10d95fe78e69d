// Part of the firebase-firestore stand-in (see FirebaseFirestore.kt): a document as read, with its
// fields (null when it does not exist).
package com.google.firebase.firestore

class DocumentSnapshot(val reference: DocumentReference, val data: Map<String, Any?>?)
