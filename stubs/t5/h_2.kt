// Stand-in for firebase-auth's reCAPTCHA call wrapper (firebase-auth is not served): runs the call
// with the token it is given.
@file:Suppress("ClassName")

package t5

fun interface h_2 {
    fun r0(token: String): Any?
}
