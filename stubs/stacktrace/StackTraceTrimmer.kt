// Stand-ins for Firebase Crashlytics' stack trace trimming (not served), under the names the code
// uses: only the members the code calls.
package stacktrace

interface StackTraceTrimmer {
    fun trimStackTrace(stack: Array<StackTraceElement>): Array<StackTraceElement>
}

// Keeps the first and last halves of a trace longer than maxFrames.
class MiddleOutStrategy(private val maxFrames: Int) : StackTraceTrimmer {
    override fun trimStackTrace(stack: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stack.size <= maxFrames) return stack
        val head = maxFrames / 2
        return stack.copyOfRange(0, head) + stack.copyOfRange(stack.size - (maxFrames - head), stack.size)
    }
}
