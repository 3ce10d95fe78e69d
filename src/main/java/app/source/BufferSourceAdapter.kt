@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.source

import okio.Buffer as SegmentedBuffer
import okio.SegmentPool as SegmentCache
import okio.checkOffsetAndCount
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

class BufferSourceAdapter(
    val buffer: SegmentedBuffer
) : U7.ReadableBufferBase() {
    /**
     * Not supported; callers must use the other read methods.
     */
    override fun readToByteBuffer(byteBuffer: ByteBuffer) {
        throw UnsupportedOperationException()
    }

    /**
     * EOF becomes IndexOutOfBoundsException; masking keeps the result in 0..255.
     */
    override fun readUnsignedByte(): Int {
        val readByte = try {
            buffer.readByte()
        } catch (e: EOFException) {
            throw IndexOutOfBoundsException(e.message)
        }
        return readByte.toInt() and 0xff
    }

    override fun readableBytes() = buffer.size.toInt()

    override fun skipBytes(n: Int) {
        try {
            buffer.skip(n.toLong())
        } catch (e: EOFException) {
            throw IndexOutOfBoundsException(e.message)
        }
    }

    override fun close() {
        buffer.clear()
    }

    override fun readSlice(n: Int): U7.ReadableBufferBase {
        val out = SegmentedBuffer()
        out.write(buffer, n.toLong())
        return BufferSourceAdapter(out)
    }

    /**
     * Loops because one read may return fewer bytes than asked; destPos counts the bytes still
     * owed.
     */
    override fun readToArray(pos: Int, dest: ByteArray, destPos: Int) {
        var i = destPos
        var offset = pos
        while (i > 0) {
            val read = buffer.read(dest, offset, i)
            if (read == -1) throw IndexOutOfBoundsException("EOF trying to read ${i} bytes")
            i -= read
            offset += read
        }
    }

    // Writes segments straight to the stream and recycles each one once it is drained.
    @Throws(IOException::class)
    override fun readToStream(outputStream: OutputStream, i: Int) {
        var z = i.toLong()
        // Checks i against the buffer size before any byte is written.
        checkOffsetAndCount(buffer.size, 0L, z)
        var currentSegment = buffer.head
        while (z > 0) {
            val segment = currentSegment!!
            // Example: with 10 bytes left in a segment and z=4, 4 bytes are written and pos moves
            // 4 ahead.
            val min = minOf(z, (segment.limit - segment.pos).toLong()).toInt()
            outputStream.write(segment.data, segment.pos, min)
            segment.pos += min
            val n = segment.pos
            // Size drops with each write so readableBytes matches what remains.
            buffer.size -= min
            z -= min
            // A partly drained segment stays as head; z is then 0, so the loop ends.
            if (n != segment.limit) continue
            // Head advances before recycling so it does not point at the recycled segment.
            val next = segment.pop()
            buffer.head = next
            SegmentCache.recycle(segment)
            currentSegment = next
        }
    }
}
