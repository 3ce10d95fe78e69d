// Stand-in for the event encoder interface of Firebase Sessions' data transport (not served),
// under the name the code uses: only the members the code calls.
package encoding

interface EventEncoder {
    fun encodeEvent(input: Any?): Any?
}
