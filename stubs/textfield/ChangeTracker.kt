// Stand-in for Compose foundation's ChangeTracker (internal): the list of changes of a text-field edit.
package textfield

import vectors.ElementStack

class ChangeTracker {
    val payload = ElementStack(arrayOfNulls<Any?>(16), 0)
}
