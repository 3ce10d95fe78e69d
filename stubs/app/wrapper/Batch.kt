// Stand-in for the batch request of Google's data transport library (not served), under the
// name the code uses: only the members the code calls.
package app.wrapper

class Batch(val events: ArrayList<*>, val bytes: ByteArray?)
