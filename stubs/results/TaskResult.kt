// Stand-in for a task result holder of Firebase Crashlytics (not served), under the name the code
// uses: only the members the code calls.
package results

class TaskResult(val value: Any?)
