// Stand-in for firebase-firestore's core internals (not served here): FirestoreClient,
// ListenOptions, Query, QueryListener and AsyncEventListener, with the members the app calls. A
// listen reads the document from the local store (see ../LocalStore.kt) and reports it once, on a
// background thread.
package com.google.firebase.firestore.core

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.LocalStore
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ListenOptions {
    var includeDocumentMetadataChanges = false
    var includeQueryMetadataChanges = false
    var waitForSyncWhenOnline = false
}

class Query private constructor(val path: String) {
    companion object {
        @JvmStatic
        fun atPath(path: String) = Query(path)
    }
}

class QueryListener(val query: Query, val listener: EventListener<Map<String, Any?>>)

/** Passes events on through [executor] until muted. */
class AsyncEventListener<T>(private val executor: Executor, private val listener: EventListener<T>) : EventListener<T> {
    @Volatile
    private var muted = false

    override fun onEvent(value: T?, error: Exception?) = executor.execute { if (!muted) listener.onEvent(value, error) }

    fun mute() {
        muted = true
    }
}

class FirestoreClient internal constructor(private val store: LocalStore) {
    private val events = Executors.newSingleThreadExecutor { Thread(it, "firestore-local").apply { isDaemon = true } }

    /** Reports the document at the query's path (null when there is none). */
    fun listen(query: Query, options: ListenOptions, listener: EventListener<Map<String, Any?>>): QueryListener {
        events.execute { listener.onEvent(store.read(query.path), null) }
        return QueryListener(query, listener)
    }

    fun stopListening(queryListener: QueryListener) = Unit
}
