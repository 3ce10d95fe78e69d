// Stand-in for a library class that R8 merged into app classes (the library is not identified),
// under the name the code uses: only the members the code calls.
package app.sync

class Pair2(val first: String, val second: Int)
