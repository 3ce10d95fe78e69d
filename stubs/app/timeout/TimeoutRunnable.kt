// Stand-in for the watchdog's timeout task (unidentified library, merged by R8): nothing runs it
// here.
package app.timeout

class TimeoutRunnable : Runnable {
    override fun run() {}
}
