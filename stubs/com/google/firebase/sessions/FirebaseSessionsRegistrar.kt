// Stand-in for the component factories of Firebase Sessions (firebase-sessions, not served): only
// the members the code calls. Each gives a component bound to its container.
package com.google.firebase.sessions

import com.google.firebase.components.ComponentContainer

class FirebaseSessionsRegistrar {
    class Component(val kind: Int, val container: ComponentContainer?)

    companion object {
        @JvmStatic
        fun a(container: ComponentContainer?): Any = Component(0, container)

        @JvmStatic
        fun b(container: ComponentContainer?): Any = Component(1, container)
    }
}
