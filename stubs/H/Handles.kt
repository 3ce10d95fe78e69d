// Stand-ins for Compose foundation text internals that R8 renamed: which handle a text field
// shows, and an element of an unidentified array (only its printing is used).
@file:Suppress("ClassName")

package H

enum class v0_2 { None, Selection, Cursor }

class v1_2
