// Stand-in for Compose foundation's finalizeComposingAnnotations (internal): composing annotations are
// kept only while there is a composition.
package state

import textrange.TextRange

object AnnotationUtils {
    fun finalizeAnnotations(composition: TextRange?, annotations: List<Any?>?): List<Any?>? =
        if (composition == null || annotations.isNullOrEmpty()) null else annotations.toList()
}
