// Stand-in for an exception of Firebase Crashlytics (not served) that marks a skipped task, under
// the name the code uses: only the members the code calls.
package failures

class SkippedException(message: String? = null) : Exception(message)
