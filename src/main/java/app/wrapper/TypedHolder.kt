/*
 * Packs unrelated roles into two untyped slots chosen by kind: 1 chains stack-trace trimmers, 2
 * serializes config records as JSON, 3 pairs a one-item queue with a task draining it, 4 carries
 * lower and upper insets, and 5 guards a memory cache with a lock object. The builder methods
 * treat the slots as events and bytes whatever the kind. Most methods cast the slots, so a call
 * meant for another kind can fail at runtime.
 */
package app.wrapper

import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets
import androidx.datastore.core.Serializer
import app.settings.ConfigRecord
import cache.MemoryCache
import keys.CacheKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import stacktrace.MiddleOutStrategy
import stacktrace.StackTraceTrimmer
import tasks.QueueDrainer
import work.Resource
import work.WorkStore
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue

// What [first] and [second] hold depends on [kind]; see the constructors.
class TypedHolder(val kind: Int) : StackTraceTrimmer, Serializer<ConfigRecord>, WorkStore {
	var first: Any? = null
	var second: Any? = null

	/**
	 * Only kind 3 fills the slots here; secondary constructors run this block first, then
	 * overwrite both slots.
	 */
	init {
		when (kind) {
			3 -> {
				val queue = LinkedBlockingQueue<Any?>(1)
				first = queue
				second = FutureTask(QueueDrainer(queue, 4))
			}
		}
	}

	/**
	 * The fallback's 1024 matches the frame limit that trimStackTrace checks.
	 */
	constructor(trimmers: Array<StackTraceTrimmer>) : this(1) {
		first = trimmers
		second = MiddleOutStrategy(1024)
	}

	constructor(json: Json) : this(2) {
		first = json
		second = ConfigRecord(false, false, null, null, emptySet(), null, null)
	}

	/**
	 * Kind 5: second is a fresh object whose monitor serializes every cache call below.
	 */
	constructor(memoryCache: MemoryCache) : this(5) {
		first = memoryCache
		second = Any()
	}

	constructor(bounds: WindowInsetsAnimation.Bounds) : this(
		Insets.toCompatInsets(bounds.lowerBound),
		Insets.toCompatInsets(bounds.upperBound)
	)

	constructor(lower: Insets, upper: Insets) : this(4) {
		first = lower
		second = upper
	}

	override fun remove(workSpecId: String): List<*> {
		// A null second slot throws here before first is ever cast.
		synchronized(second!!) {
			return (first as MemoryCache).remove(workSpecId)
		}
	}

	override val defaultValue: ConfigRecord get() {
		return second as ConfigRecord
	}

	override fun get(key: CacheKey): Resource? {
		synchronized(second!!) {
			return (first as MemoryCache).get(key)
		}
	}

	override fun containsKey(key: CacheKey): Boolean {
		synchronized(second!!) {
			return (first as MemoryCache).map.containsKey(key)
		}
	}

	override fun removeContainer(key: CacheKey): Resource? {
		synchronized(second!!) {
			return (first as MemoryCache).map.remove(key)
		}
	}

	override fun trimStackTrace(stack: Array<StackTraceElement>): Array<StackTraceElement> {
		if (stack.size <= 1024) { return stack }

		val array = first as Array<StackTraceTrimmer>
		var result = stack

		// Each trimmer gets the original trace; the fallback runs only if still too long.
		for (i in array.indices){
			if (result.size <= 1024) break

			// E.g. with 3000 frames, a trimmer returning 2000 keeps the loop going, and the next
			// trimmer again gets all 3000; a result of 1024 or fewer stops it.
			result = array[i].trimStackTrace(stack)
		}
		// With no trimmers, the fallback gets the untouched original trace.
		if (result.size > 1024) { result = (second as MiddleOutStrategy).trimStackTrace(result) }
		return result
	}

	override suspend fun readFrom(stream: InputStream): ConfigRecord {
		return (first as Json).decodeFromStream(ConfigRecord.serializer(), stream)
	}

	override suspend fun writeTo(`object`: ConfigRecord, stream: OutputStream) {
		(first as Json).encodeToStream(ConfigRecord.serializer(), `object`, stream)
	}

	fun build(): Batch {
		var missingProperty = ""
		// Bytes may stay null, but unset events make check throw IllegalStateException naming
		// events.
		if (first === null) {
			missingProperty = " events"
		}
		check(missingProperty.isEmpty()) { "Missing required properties:$missingProperty" }
		return Batch(first as ArrayList<*>, second as ByteArray?)
	}

	fun setEvents(events: ArrayList<*>?) {
		first = events
	}

	fun setBytes(bytes: ByteArray?) {
		second = bytes
	}

	fun getBounds(): WindowInsetsAnimation.Bounds {
		return WindowInsetsAnimation.Bounds(
			(first as Insets).toPlatformInsets(),
			(second as Insets).toPlatformInsets()
		)
	}

	override fun toString(): String {
		return when (kind) {
			// Other kinds use the default class-and-hash string.
			4 -> "Bounds{lower=${first as Insets?} upper=${second as Insets?}}"
			else -> super.toString()
		}
	}

	companion object {
		@JvmStatic
		fun fromBounds(bounds: WindowInsetsAnimation.Bounds):TypedHolder { return TypedHolder(bounds) }
	}
}
