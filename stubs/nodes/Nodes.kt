// Stand-ins for list node classes that R8 merged into app classes (their library is not
// identified), under the names the code uses: only the members the code calls. Each holds its
// children in order.
package nodes

class NodeList(val children: List<Any?>) {
    // From the first child when start is null, else from start on.
    fun iteratorFrom(start: Any?): Iterator<Any?> =
        children.subList(if (start == null) 0 else children.indexOf(start), children.size).iterator()

    fun childAt(index: Int): Any? = children[index]
}

class NodeGroup(val children: List<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = children.iterator()

    fun childAt(index: Int): Any? = children[index]
}

class NodeChain(val children: List<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = children.iterator()
}
