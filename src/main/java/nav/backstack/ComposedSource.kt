/*
 * Resolves each child source in list order and concatenates their records into one immutable list,
 * all within one replace group.
 */
package nav.backstack

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** A source that combines other sources into one. */
class ComposedSource(private val list: List<Source>) : Source {
  override fun resolve(composer: Composer): ImmutableList<Record> {
    composer.startReplaceGroup(-790275016)
    val records = buildList {
      composer.startReplaceGroup(754924234)
      for (source in list) {
        // A movable group keyed by the source keeps each source's remembered composition state
        // attached to it if the sources are reordered.
        composer.startMovableGroup(-359241227, source)
        val items = source.resolve(composer)
        composer.endMovableGroup()
        addAll(items)
      }
      composer.endReplaceGroup()
    }.toImmutableList()
    composer.endReplaceGroup()
    return records
  }
}
