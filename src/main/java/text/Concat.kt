package text

/** The parts one after another. */
fun concat(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
