// Stand-in for firebase-firestore (not served here): FirebaseFirestore, CollectionReference,
// DocumentReference, Query, QuerySnapshot, EventListener and the PropertyName/DocumentId
// annotations, with the members the app calls. Documents live in a JSON file on this machine (see
// LocalStore): queries, reads and writes act on it; nothing reaches a server.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.firestore.util.CustomClassMapper
import java.io.File

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class PropertyName(val value: String)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class DocumentId

fun interface EventListener<T> {
    fun onEvent(value: T?, error: Exception?)
}

class FirebaseFirestore private constructor(internal val store: LocalStore) {
    /** The client holder that reads go through. */
    val clientProvider = FirestoreClientProvider(store)

    fun collection(path: String) = CollectionReference(this, path)

    companion object {
        private val instances = HashMap<String, FirebaseFirestore>()

        /**
         * The documents of [database] are read from, and written to, the file that the system
         * property `firestore.local.file` names, else `firestore-<database>.json` in the app's files.
         */
        @JvmStatic
        fun getInstance(app: FirebaseApp, database: String): FirebaseFirestore {
            val file = System.getProperty("firestore.local.file")?.let(::File)
                ?: File(app.applicationContext.filesDir, "firestore-$database.json")
            return synchronized(instances) {
                instances.getOrPut(file.absolutePath) { FirebaseFirestore(LocalStore(file)) }
            }
        }
    }
}

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val order: String? = null,
) {
    fun whereEqualTo(field: String, value: Any?) = Query(firestore, path, filters + (field to value), order)

    /** Ascending; like Firestore, documents without the field are left out. */
    fun orderBy(field: String) = Query(firestore, path, filters, field)

    fun get(): Task<QuerySnapshot> {
        var docs = firestore.store.list(path).filter { (_, data) ->
            filters.all { (field, value) -> data.containsKey(field) && LocalStore.same(data[field], value) }
        }
        if (order != null) {
            docs = docs.filter { it.second[order] != null }.sortedWith { a, b -> LocalStore.compare(a.second[order], b.second[order]) }
        }
        return Tasks.forResult(QuerySnapshot(docs.map { (docPath, data) -> DocumentReference(firestore, docPath) to data }))
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(id: String) = DocumentReference(firestore, "$path/$id")
}

class DocumentKey(val path: String)

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')
    val key get() = DocumentKey(path)

    fun collection(name: String) = CollectionReference(firestore, "$path/$name")

    /** Changes the given fields of an existing document; fails when there is none. */
    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        update(mapOf(field to value) + moreFieldsAndValues.toList().chunked(2).associate { it[0] as String to it[1] })

    fun update(data: Map<String, Any?>): Task<Void> =
        if (firestore.store.write(path, data, replace = false)) Tasks.forResult(null)
        else Tasks.forException(FirebaseException("NOT_FOUND: No document to update: $path"))

    /** Writes the document: a map of fields, or an object whose fields become them. */
    fun set(data: Any): Task<Void> {
        firestore.store.write(path, CustomClassMapper.convertToPlainJavaTypes(data), replace = true)
        return Tasks.forResult(null)
    }
}

class QuerySnapshot internal constructor(private val docs: List<Pair<DocumentReference, Map<String, Any?>>>) {
    fun <T> toObjects(clazz: Class<T>): List<T> = docs.map { (ref, data) -> CustomClassMapper.convertToCustomClass(data, clazz, ref) }
}
