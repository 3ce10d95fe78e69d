/*
 * Bundles many single-method callbacks into one class, and the constructor argument kind picks the
 * behavior for the methods that branch on it. resolve, create, apply, select and isEnabled switch
 * on kind. Any kind they do not list falls through to the else branch, so an unlisted kind still
 * takes a default path rather than failing. The other callbacks ignore kind. kind is the only
 * field and never changes after construction.
 */
package consent

import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import conditions.Condition
import encoding.EventEncoder
import failures.SkippedException
import indexing.IndexedSelector
import iteration.IteratorSource
import logtree.LogTree
import nodes.NodeChain
import nodes.NodeGroup
import nodes.NodeList
import results.TaskResult
import selection.CrossState
import selection.SelectableEntry
import selection.SelectionAdjustment
import selection.SelectionAdjustments
import selection.SelectionAnchor
import selection.SelectionRange
import selection.SelectionSnapshot
import selectionhelpers.SelectionHelpers
import sessions.SessionEncoders
import sessions.SessionRecord
import sessions.SessionSource
import supply.InstanceSupplier
import trees.TreeChain
import trees.TreeGroup
import trees.TreeList

@Suppress("KotlinConstantConditions")
class CallbackDispatcher(val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    Continuation<Any?, Any?>,
    InstanceSupplier,
    IteratorSource,
    IndexedSelector,
    EventEncoder,
    ComponentFactory<Any?>,
    OnFailureListener,
    Deferred.DeferredHandler<Any?>,
    Condition,
    SelectionAdjustment {

    /**
     * The source argument is never stored or read. Every instance built this way has kind 23,
     * which no when branch names, so it takes each else branch.
     */
    constructor(
        source: SessionSource
    ) : this(23)

    /**
     * Kinds 5 and 6 delegate to adjustSelection. Kinds 3 and 4 rebuild the range from the current
     * entry's raw offsets. Any other kind adjusts the previous range by moving only the dragged
     * handle.
     */
    override fun resolve(layout: SelectionSnapshot): SelectionRange {
        return when (kind) {

            6 -> {
                return SelectionHelpers.adjustSelection(layout, SelectionAdjustments.SECONDARY)
            }


            5 -> {
                return SelectionHelpers.adjustSelection(layout, SelectionAdjustments.PRIMARY)
            }

            4 -> {
                val oldState = layout.current as SelectableEntry
                val range = SelectionRange(
                    oldState.anchorAt(oldState.rawStartOffset),
                    oldState.anchorAt(oldState.rawEndOffset),
                    layout.crossState() == CrossState.CROSSED
                )

                // Unlike kind 3, this range goes through ensureValid, and that call's result is
                // the branch value.
                SelectionHelpers.ensureValid(range, layout)
            }


            // Builds the same range as kind 4 but returns it without ensureValid; the crossed flag
            // is true only for CrossState.CROSSED.
            3 -> {
                val oldState = layout.current as SelectableEntry
                SelectionRange(
                    oldState.anchorAt(oldState.rawStartOffset),
                    oldState.anchorAt(oldState.rawEndOffset),
                    layout.crossState() == CrossState.CROSSED
                )
            }

            else -> {
                // With no previous range there is nothing to drag, so the primary adjustment
                // builds a fresh one.
                var result = layout.previous as SelectionRange?
                if (result == null) {
                    result = SelectionHelpers.adjustSelection(layout, SelectionAdjustments.PRIMARY)
                } else {
                    var end = result.end
                    var start = result.start
                    val d = layout.current as SelectableEntry
                    val movedAnchor: SelectionAnchor
                    val newEnd: SelectionAnchor

                    // Only the dragged handle's anchor is recomputed.
                    if (layout.isStartHandle) {
                        // For the start handle, start and end are shuffled after the update: the
                        // moved anchor becomes start and the old start sits in end, so the test
                        // below compares the anchor with its old value, while newEnd keeps the
                        // untouched end.
                        movedAnchor = SelectionHelpers.updateAnchor(layout, d, start)
                        newEnd = end
                        end = start
                        start = movedAnchor
                    } else {
                        newEnd = SelectionHelpers.updateAnchor(layout, d, end)
                        movedAnchor = newEnd
                    }
                    // When the dragged anchor did not move, the previous range is returned
                    // unchanged.
                    if (movedAnchor != end) {
                        // Example: with CrossState.COLLAPSED, start offset 9 and new end offset 4,
                        // the flag is true; with start 2 and end 4 it is true only when the state
                        // is CROSSED.
                        val expanded = layout.crossState() == CrossState.CROSSED ||
                                (layout.crossState() == CrossState.COLLAPSED && start.offset > newEnd.offset)

                        result = SelectionHelpers.ensureValid(SelectionRange(start, newEnd, expanded), layout)
                    }
                }
                result
            }
        }
    }

    override fun create(container: ComponentContainer?): Any? {
        return when (kind) {
            // Kind 24 uses b and every other kind uses a.
            24 -> FirebaseSessionsRegistrar.b(container)
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        provider.get()!!
        throw ClassCastException()
    }

    override fun get(): Any? {
        throw IllegalStateException()
    }

    override fun apply(input: Any?): Iterator<*> {
        return when (kind) {

            // Kinds 14 and 9 pass null to iteratorFrom; kind 10 and every other kind take the
            // group's own iterator.
            14 -> {
                (input as TreeList).iteratorFrom(null)
            }

            9 -> {
                (input as NodeList).iteratorFrom(null)
            }

            10 -> {
                (input as NodeGroup).iterator()
            }


            else -> {
                (input as TreeGroup).iterator()
            }
        }
    }

    override fun select(index: Int, input: Any?): Any? {
        return when (kind) {

            17 -> {
                (input as TreeGroup).childAt(index)
            }

            15 -> {
                (input as TreeList).childAt(index)
            }

            8 -> {
                (input as NodeList).childAt(index)
            }

            // Kind 12 and the else branch ignore index and return an iterator instead of a child.
            12 -> {
                (input as NodeChain).iterator()
            }

            11 -> {
                (input as NodeGroup).childAt(index)
            }


            else -> {
                (input as TreeChain).iterator()
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // A failed task whose exception is a SkippedException yields null; any other failure is
        // rethrown to the caller.
        if (!task.isSuccessful) {
            val exception = task.exception
            if (exception !is SkippedException) {
                throw exception!!
            }
            return null
        }
        // On success the task result must be a TaskResult, and its value is returned.
        return (task.result as TaskResult).value
    }

    override fun encodeEvent(input: Any?): Any? {
        val event = input as SessionRecord
        // The log message is a fixed string and is not taken from the record.
        val sessionEvent = SessionEncoders.eventEncoder.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        // The encoded event is returned as UTF-8 bytes.
        return sessionEvent.toByteArray(Charsets.UTF_8)
    }

    override fun isEnabled(): Boolean {
        return when (kind) {
            // The result depends on kind alone, and only 28 gives true.
            28 -> return true
            else -> return false
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // The formatted message is not passed on to the logger.
        String.format("%s: %s", formError.errorCode, formError.message)
        LogTree.log(arrayOf<Any>())
    }

    override fun onFailure(exception: Exception) {
        // Only logs the failure; the exception is not rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception)
    }
}
