/*
 * Hosts a back stack of records and renders nothing when it is empty. For each record it gathers
 * one value from every default and extra provider into a RecordRegistry. It then passes the stack,
 * a remembered save registry and those registries to NavigableStack, under a state registry keyed
 * to this call site.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableMap
import nav.backstack.BackStack
import nav.backstack.Record
import nav.backstack.RecordProvider
import nav.backstack.RecordRegistry
import nav.backstack.SaveRegistry
import nav.backstack.defaultProviders
import com.slack.circuit.runtime.Navigator
import nav.retained.LocalStateRegistry
import nav.retained.stateRegistry

/**
 * Static local with a null default, so it is null wherever no value is provided.
 */
val LocalNavigableContentDefault = staticCompositionLocalOf<Any?> { null }

@Composable
fun navigableHost(
    navigator: Navigator,
    backStack: BackStack,
    modifier: Modifier = Modifier,
    hostInfo: HostInfo = requireNotNull(LocalHostInfo.current),
    contentInfo: ImmutableMap<Record, RecordRegistry> =
        buildMap<Record, RecordRegistry>(backStack.size) {
            for (record in backStack) {
                // Keying by record ties whatever is composed for it to that record, not to its
                // place in the loop.
                key(record) {
                    val extraProviders = persistentListOf<RecordProvider>()
                    // Values from the default providers first, then from the extra ones
                    val values = buildList(extraProviders.size + 1) {
                        for (provider in defaultProviders) {
                            key(provider) { add(provider.provide(record)) }
                        }
                        for (provider in extraProviders) {
                            key(provider) { add(provider.provide(record)) }
                        }
                    }
                    put(record, RecordRegistry(values))
                }
            }
        }.toImmutableMap(),
    saveRegistry: SaveRegistry = hostInfo.defaultSaveRegistry,
    content: app.runtime.ComposableContent = hostInfo.defaultContent,
) {
    // Checked before any registry is created, so an empty stack leaves nothing behind.
    if (backStack.none()) return

    // currentCompositeKeyHash differs by position in the composition, so separate hosts get
    // separate keys; in base 36 a hash of 1295 gives "_navigable_registry_zz".
    val registryKey = "_navigable_registry_" + currentCompositeKeyHash.toString(36)

    val stateRegistry = stateRegistry(key = registryKey)

    // Keyed on saveRegistry, so the remembered value is replaced only when a different registry is
    // passed.
    val rememberedSaveRegistry = remember(saveRegistry) { saveRegistry }

    // Composables below this read this host's registry through LocalStateRegistry.
    CompositionLocalProvider(LocalStateRegistry provides stateRegistry) {
        NavigableStack(
            backStack,
            rememberedSaveRegistry,
            modifier,
            navigator,
            hostInfo,
            content,
            contentInfo,
        )
    }
}

/**
 * Prefixes the record's key, so a key of a1 gives "_registry_a1".
 */
fun recordRegistryKey(record: Record): String = "_registry_" + record.key
