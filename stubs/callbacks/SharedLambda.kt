// Stand-in for an R8-merged lambda class of Compose foundation (internal): the captured value and the
// merge index; nothing here invokes it.
package callbacks

class SharedLambda(val captured: Any?, val kind: Int)
