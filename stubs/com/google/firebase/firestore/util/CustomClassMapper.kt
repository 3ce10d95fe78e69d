// Part of the firebase-firestore stand-in (see ../FirebaseFirestore.kt): turns a document's fields
// into an object of the app's model classes and back. Each field of the class takes the value of
// the document field its @PropertyName names (else its own name); a @DocumentId field takes the
// document's id. The class needs a no-argument constructor.
package com.google.firebase.firestore.util

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.PropertyName
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Date

object CustomClassMapper {
    @JvmStatic
    fun <T> convertToCustomClass(data: Any?, clazz: Class<T>, docRef: DocumentReference?): T {
        val fields = data as Map<*, *>
        val result = clazz.getDeclaredConstructor().newInstance()
        for (field in fieldsOf(clazz)) {
            val value = when {
                field.isAnnotationPresent(DocumentId::class.java) -> docRef?.id
                fields.containsKey(nameOf(field)) -> convert(fields[nameOf(field)], field.type)
                else -> continue
            }
            if (value != null || !field.type.isPrimitive) field.set(result, value)
        }
        return result
    }

    @JvmStatic
    fun convertToPlainJavaTypes(data: Any): Map<String, Any?> =
        if (data is Map<*, *>) data.entries.associate { it.key.toString() to it.value }
        else fieldsOf(data.javaClass).filterNot { it.isAnnotationPresent(DocumentId::class.java) }
            .associate { nameOf(it) to it.get(data) }

    private fun fieldsOf(clazz: Class<*>) = clazz.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        .onEach { it.isAccessible = true }

    private fun nameOf(field: Field) = field.getAnnotation(PropertyName::class.java)?.value ?: field.name

    private fun convert(value: Any?, type: Class<*>): Any? = when {
        value == null -> null
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> (value as Number).toLong()
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> (value as Number).toInt()
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> (value as Number).toDouble()
        type == Date::class.java -> (value as Timestamp).toDate()
        else -> value
    }
}
