package app.lists

object ListAccess {
    fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
}
