@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.source

import io.grpc.internal.AbstractReadableBuffer
import io.grpc.internal.ReadableBuffer
import okio.Buffer
import okio.SegmentPool
import okio.checkOffsetAndCount
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

class BufferSourceAdapter(
    val buffer: Buffer
) : AbstractReadableBuffer() {
    /**
     * Not supported; callers must use the other read methods.
     */
    override fun readBytes(dest: ByteBuffer) {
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

    override fun skipBytes(length: Int) {
        try {
            buffer.skip(length.toLong())
        } catch (e: EOFException) {
            throw IndexOutOfBoundsException(e.message)
        }
    }

    override fun close() {
        buffer.clear()
    }

    override fun readBytes(length: Int): ReadableBuffer {
        val out = Buffer()
        out.write(buffer, length.toLong())
        return BufferSourceAdapter(out)
    }

    /**
     * Loops because one read may return fewer bytes than asked; length counts the bytes still
     * owed.
     */
    override fun readBytes(dest: ByteArray, destOffset: Int, length: Int) {
        var remaining = length
        var offset = destOffset
        while (remaining > 0) {
            val read = buffer.read(dest, offset, remaining)
            if (read == -1) throw IndexOutOfBoundsException("EOF trying to read ${remaining} bytes")
            remaining -= read
            offset += read
        }
    }

    // Writes segments straight to the stream and recycles each one once it is drained.
    @Throws(IOException::class)
    override fun readBytes(dest: OutputStream, length: Int) {
        var remaining = length.toLong()
        // Checks length against the buffer size before any byte is written.
        checkOffsetAndCount(buffer.size, 0L, remaining)
        var currentSegment = buffer.head
        while (remaining > 0) {
            val segment = currentSegment!!
            val min = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            dest.write(segment.data, segment.pos, min)
            segment.pos += min
            val n = segment.pos
            // Size drops with each write so readableBytes matches what remains.
            buffer.size -= min
            remaining -= min
            // A partly drained segment stays as head; remaining is then 0, so the loop ends.
            if (n != segment.limit) continue
            // Head advances before recycling so it does not point at the recycled segment.
            val next = segment.pop()
            buffer.head = next
            SegmentPool.recycle(segment)
            currentSegment = next
        }
    }
}
