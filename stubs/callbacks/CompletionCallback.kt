// Stand-in for a completion callback of Google Mobile Ads (internal, not served at this version;
// ads are not rebuilt), under the name the code uses: only the members the code calls.
package callbacks

class CompletionCallback(val owner: Any, val kind: Int) : Runnable {
    // The stand-in operation never completes, so nothing calls this.
    override fun run() {}
}
