/*
 * Kind 0 writes each scatter entry's contents into the MapBox's own map and removes keys whose
 * contents are empty. It returns null once that map is empty; other kinds return p2 unchanged.
 */
package app.state

class MapPruner(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind != 0) return p2
        val box = p2 as MapBox
        val resultMap = box.map
        
        box.scatter.forEach { key, value ->
            val items = value.contents()
            if (items.isEmpty()) {
                resultMap.remove(key)
            } else {
                resultMap[key] = items
            }
        }
        return if (resultMap.isEmpty()) null else resultMap
    }

    companion object {
        val pruner = MapPruner(0)
        val identity = MapPruner(1)
    }
}
