package app.activity

import kotlin.random.Random

object RequestCodeGenerator : Function0<Any> {
	// A random activity-result request code, from 65536 up to Int.MAX_VALUE
	override fun invoke(): Any {
		val base = Random.nextInt(2147418112)
		// The largest result is 2147418111 + 65536 = Int.MAX_VALUE, so the sum never overflows.
		return base + 65536
	}
}
