// Stand-in for gRPC's io.grpc.internal.ReadableBuffer and AbstractReadableBuffer (gRPC is not
// served): only the members the code overrides.
package io.grpc.internal

import java.io.Closeable
import java.io.OutputStream
import java.nio.ByteBuffer

interface ReadableBuffer : Closeable {
    fun readableBytes(): Int
    fun readUnsignedByte(): Int
    fun skipBytes(length: Int)
    fun readBytes(dest: ByteArray, destOffset: Int, length: Int)
    fun readBytes(dest: ByteBuffer)
    fun readBytes(dest: OutputStream, length: Int)
    fun readBytes(length: Int): ReadableBuffer
}

abstract class AbstractReadableBuffer : ReadableBuffer
