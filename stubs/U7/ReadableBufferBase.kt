// Stand-in for gRPC's io.grpc.internal.AbstractReadableBuffer (gRPC is not served), under the
// name the code uses: only the members the code overrides.
package U7

import java.io.Closeable
import java.io.OutputStream
import java.nio.ByteBuffer

abstract class ReadableBufferBase : Closeable {
    abstract fun readableBytes(): Int
    abstract fun readUnsignedByte(): Int
    abstract fun skipBytes(n: Int)
    abstract fun readToArray(pos: Int, dest: ByteArray, destPos: Int)
    abstract fun readToByteBuffer(byteBuffer: ByteBuffer)
    abstract fun readToStream(outputStream: OutputStream, i: Int)
    abstract fun readSlice(n: Int): ReadableBufferBase
}
