package app.throwable

import java.lang.reflect.Method

abstract class ThrowableSupport {
	companion object {
		@JvmField
		val addSuppressedMethod: Method?

		init {
			val methods = Throwable::class.java.methods
			// Null when Throwable has no public addSuppressed(Throwable), so callers must check
			// before invoking.
			addSuppressedMethod = methods.firstOrNull { 
				it.name == "addSuppressed" && 
					it.parameterTypes.size == 1 && 
					it.parameterTypes[0] == Throwable::class.java
			}

			// getSuppressed is looked up as well, but the result is not kept
			methods.firstOrNull { 
				it.name == "getSuppressed" 
			}
		}
	}
}
