// Stand-in for string helpers that R8 outlined out of Firebase code (no library holds them):
// only the members the code calls.
package common

object StringHelpers {
    @JvmStatic
    fun withLongSuffix(value: Long, prefix: String): String = prefix + value

    @JvmStatic
    fun joinInto(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}
