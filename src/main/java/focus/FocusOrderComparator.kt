/*
 * Orders focus nodes so that focusable nodes come before non-focusable ones. Two focusable nodes
 * with different modifiers are ordered by the order() values at the first point where their
 * root-to-node modifier paths differ.
 */
package focus

import node.FocusModifier
import node.focusModifier
import java.util.Comparator

object FocusOrderComparator : Comparator<FocusNode> {
    override fun compare(o1: FocusNode, o2: FocusNode): Int {
        if (o1.isFocusable && o2.isFocusable) {
            val focusModifier1 = o1.focusModifier
            val focusModifier2 = o2.focusModifier
            if (focusModifier1 != focusModifier2) {
                // Paths run from the root down to each node.
                val path1 = ArrayList<FocusModifier>()
                var node1: FocusModifier? = focusModifier1
                // Inserting at index 0 while climbing parents builds the path root first; for root
                // R, child C and node N the path is [R, C, N].
                while (node1 != null) {
                    path1.add(0, node1)
                    node1 = node1.parent()
                }
                val path2 = ArrayList<FocusModifier>()
                var node2: FocusModifier? = focusModifier2
                while (node2 != null) {
                    path2.add(0, node2)
                    node2 = node2.parent()
                }
                // The first mismatch along the shared prefix decides the order. Paths with
                // different roots differ at index 0, while a path that is a prefix of the other
                // never mismatches and falls through to the exception.
                for (index in 0..minOf(path1.size - 1, path2.size - 1)) {
                    if (path1[index] != path2[index]) {
                        return path1[index].order().compareTo(path2[index].order())
                    }
                }
                throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
            }
        } else {
            if (o1.isFocusable) {
                return -1
            }
            if (o2.isFocusable) {
                return 1
            }
        }
        // Equal modifiers, or two non-focusable nodes, compare as equal.
        return 0
    }
}
