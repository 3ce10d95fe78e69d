/*
 * Bundles many small one-argument callbacks into a single class: the kind field picks which body
 * invoke runs, and captured holds the one value that body closes over. The kinds cover a
 * membership check, journal and job side effects, forwarding user selections into state event
 * sinks, string rendering for descriptors and self-containing collections, lazy-list content,
 * popup attachment, offset packing, a save check and navigation transitions. Each body casts
 * captured and the argument to the types it expects, so pairing a kind with the wrong value fails
 * with ClassCastException only when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.persistent

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.FloatState
import androidx.compose.ui.unit.IntOffset
import app.cache.DiskJournal
import app.composable.ComposableBlock
import app.effects.DisposableResult
import app.lambdas.SelectorLambda
import app.lazylist.KeyLambda
import app.navigation2.AnimatedStateContainer
import app.navigation2.DefaultAnimatedState
import app.navigation2.SavedStateStore
import app.navigation2.forwardTransition
import app.navigation2.resetTransition
import app.navigationstyle.NavigationAction
import app.navigationstyle.TransitionStyle
import app.optionlist.ContentTypeLambda
import app.popup.PopupLayout
import app.premium.ChangeSelectedPlan
import app.premium.UpgradeToPremiumState
import app.protocol.ProtocolSelected
import app.protocol.ProtocolState
import app.splittunneling.SplitTunnelingState
import app.textlist.ItemContentLambda
import app.textlist.TextListSingletons
import app.vpn2.ProductType
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.SerialDescriptor
import model.Protocol
import kotlin.math.roundToInt
import kotlin.reflect.KClass

// Runs one of several one-argument function bodies, chosen by kind, over the captured value.
public class LambdaAdapter : Function1<Any?, Any?> {
    /**
     * Any value outside 0 to 11 selects the navigation-transition body in the else branch.
     */
    public val kind: Int
    /**
     * Shared by every invocation; bodies such as kind 1 change the object it refers to rather than
     * replacing it.
     */
    public val captured: Any?

    public constructor(task: Job, scope: CoroutineScope) {
        // Fixed to kind 2, so this adapter cancels the job when invoked, whatever the argument.
        kind = 2
        captured = task
    }

    public constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    public constructor(host: AnimatedStateContainer, styles: ImmutableMap<KClass<*>, TransitionStyle>) {
        // Kind 12 has no branch of its own and reaches the else branch, where captured must be the
        // style map.
        kind = 12
        captured = styles
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Answers whether the argument is in the captured collection.
            0 -> (captured as Collection<*>).contains(arg)
            1 -> {
                val journal = captured as DiskJournal
                // Only flags the journal; the argument is ignored.
                journal.hasErrors = true
                Unit
            }
            2 -> {
                val task = captured as Job
                // Cancels without a cause; cancelling a job that has already finished has no
                // effect.
                task.cancel(null)
                Unit
            }
            3 -> {
                val actions = captured as UpgradeToPremiumState
                val item = arg as ProductType
                // The chosen product is not applied directly but sent through eventSink as a
                // ChangeSelectedPlan event.
                actions.eventSink(ChangeSelectedPlan(item))
                Unit
            }
            4 -> {
                val actions = captured as ProtocolState
                val option = arg as Protocol
                actions.eventSink(ProtocolSelected(option))
                Unit
            }
            5 -> {
                val index = arg as Int
                val descriptor = captured as SerialDescriptor
                // Renders one element as its name, a colon, then its descriptor's serial name, so
                // an element named id of type kotlin.Int gives "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            // Printing a collection that holds itself would recurse forever, so that element is
            // shown as a fixed placeholder.
            6 -> if (arg === captured) "(this Collection)" else arg.toString()
            7 -> {
                val map = captured
                val entry = arg as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked against the map separately, so an entry whose key
                // is the map renders as "(this Map)=value".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            8 -> {
                val state = captured as SplitTunnelingState
                val scope = arg as LazyListScope
                // The header item always comes first, keyed by "text", whether or not the app list
                // is present.
                scope.item("text", content = TextListSingletons.header)
                val items = state.apps
                // A null list puts a single placeholder in place of the rows; an empty list still
                // takes the items path and adds no rows.
                if (items != null) {
                    val keySelector = SelectorLambda(17)
                    val count = items.size
                    val key = KeyLambda(23, keySelector, items)
                    val contentType = ContentTypeLambda(1, items)
                    val content = ItemContentLambda(0, items, state)
                    val itemContent = ComposableBlock(-632812321, content, true)
                    // Key, content type and row content each capture the same list, so they all
                    // index one snapshot of apps.
                    scope.items(count, key, contentType, itemContent)
                } else {
                    scope.item(content = TextListSingletons.placeholder)
                }
                Unit
            }
            9 -> {
                val layout = captured as PopupLayout
                // Attaches the popup view with its own layout params; the returned result holds
                // the layout.
                layout.windowManager.addView(layout, layout.params)
                DisposableResult(layout, 7)
            }
            10 -> {
                val state = captured as FloatState
                // Packs x = 0 into the high half and the rounded value as y into the low half.
                val packed = (0L shl 32) or (state.floatValue.roundToInt().toLong() and 0xffffffffL)
                // For 12.6 the value rounds to 13 and the offset is (0, 13); for -3.0 the mask
                // keeps the low 32 bits, so y still reads back as -3.
                IntOffset(packed)
            }
            11 -> {
                val store = captured as SavedStateStore
                // Without restored state every value counts as saveable; the not-null assertion
                // runs only when restored state exists, so a null argument throws only then.
                store.restored?.canBeSaved(arg!!) ?: true
            }
            else -> {
                val styles = captured as ImmutableMap<KClass<*>, TransitionStyle>
                val scope = arg as AnimatedContentTransitionScope<DefaultAnimatedState>
                // Depth is the difference of the state sizes, so going from 3 entries to 2 gives
                // -1.
                val depthChange = scope.targetState.size - scope.initialState.size
                val action: NavigationAction
                // A change of target key outranks depth, so switching roots resets even if depth
                // also changed.
                if (scope.targetState.targetKey != scope.initialState.targetKey) {
                    action = NavigationAction.RootReset
                } else if (depthChange > 0) {
                    action = NavigationAction.GoTo
                } else {
                    if (depthChange >= 0) {
                        // Equal depth with the same key means no navigation, so content swaps
                        // without animation and the rest is skipped.
                        return EnterTransition.None togetherWith ExitTransition.None
                    }
                    action = NavigationAction.Pop
                }
                // Transforms are picked by the action's ordinal, so reordering the
                // NavigationAction constants changes which transform each action gets.
                val transform: ContentTransform = when (action.ordinal) {
                    0 -> resetTransition.value
                    1 -> forwardTransition.value
                    2 -> fadeIn() togetherWith fadeOut()
                    else -> throw NoWhenBranchMatchedException()
                }
                // The using call sets the size transform on transform itself, so its discarded
                // result still decides the non-clipping sizeTransform copied below.
                with(scope) { transform using SizeTransform(clip = false) }
                val enterStyle = styles[scope.targetState.initialKey::class]
                val exitStyle = styles[scope.initialState.initialKey::class]
                // Returns a new ContentTransform built from the four parts of the chosen
                // transform.
                ContentTransform(
                    transform.targetContentEnter,
                    transform.initialContentExit,
                    transform.targetContentZIndex,
                    transform.sizeTransform
                )
            }
        }
    }
}
