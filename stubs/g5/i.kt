// Renamed-name adapter, not outside code: Compose ui's EncodeHelper (the span-style Parcel writer
// behind the clipboard's AnnotatedString encoding) as R8 merged it (the Int is its merge id): `b`
// holds the Parcel, `g` writes a byte, `h` a float, `j` a packed TextUnit (type byte, then value).
@file:Suppress("ClassName")

package g5

import android.os.Parcel

class i(kind: Int) {
    @JvmField var b: Any? = null

    fun g(value: Byte) = (b as Parcel).writeByte(value)

    fun h(value: Float) = (b as Parcel).writeFloat(value)

    fun j(packed: Long) {
        val type = (packed ushr 32).toInt()
        g(type.toByte())
        if (type != 0) h(Float.fromBits(packed.toInt()))
    }
}
