/*
 * Wraps an InfiniteRepeatableSpec so two wrappers are equal when their specs are equal.
 */
package app.ui2

import androidx.compose.animation.core.InfiniteRepeatableSpec

class ProgressAnimationSpec(val animationSpec: InfiniteRepeatableSpec<Float>)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressAnimationSpec) return false
        return this.animationSpec == other.animationSpec

    }
    override fun hashCode(): Int {
        // The hash mixes in the fixed constants 1.0f and 1.2f, which equals ignores, so equal
        // instances still get equal hashes.
        var result = 1.0f.hashCode()
        result = 31 * result + 1.2f.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }
}
