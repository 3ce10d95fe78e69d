package nav.backstack

import V.*
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** A source that combines other sources into one. */
class ComposedSource(private val list: List<Source>) : Source {
  override fun resolve(composer: q_2): ImmutableList<Record> {
    composer.Y(-790275016)
    // Results are flattened in list order, and each source's records follow the records of the
    // source before it.
    val records = buildList {
      composer.Y(754924234)
      for (source in list) {
        composer.V(-359241227, source)
        val items = source.resolve(composer)
        composer.p(false)
        addAll(items)
      }
      composer.p(false)
    }.toImmutableList()
    composer.p(false)
    return records
  }
}
