/*
 * Collects stateless static helpers of several kinds: lookups that turn small int codes into names
 * or other codes, lock-free compare-and-set loops over atomic field updaters and arrays used with
 * coroutine and channel types, string and hash helpers, and small Android utilities for bundles
 * and parcels. Depending on the method, unknown codes give the string "null" or throw
 * NullPointerException. The CAS loops share one retry shape and differ mainly in their parameter
 * types and in whether they report the outcome.
 */
package app.network;

import binder.RemoteService;
import binder.RemoteServiceStub;
import com.google.android.gms.common.util.Clock;
import common.EnumSupport;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.InactiveNodeList;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Segment;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FilterUtils {
    /**
     * Maps codes 1 to 5 to operation names; any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static String fieldOperationName(int i) {
        switch (i) {
            case 1:
                return "Set";
            case 2:
                return "MergeSet";
            case 3:
                return "Update";
            case 4:
                return "Argument";
            case 5:
                return "ArrayArgument";
            default:
                throw null;
        }
    }

    /**
     * Unknown codes return the literal string "null" rather than a null reference.
     */
    public static String mutationStateName(int i) {
        if (i == 1) {
            return "HAS_LOCAL_MUTATIONS";
        }
        if (i != 2) {
            return i != 3 ? "null" : "SYNCED";
        }
        return "HAS_COMMITTED_MUTATIONS";
    }

    /**
     * Retries compareAndSet only while the field still holds expect; it gives up with false only
     * once some other value is stored, so true means this call made the swap.
     */
    public static boolean casReplaceAnyObject(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, BufferedChannel inst, Object expect, Object value) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(inst, expect, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(inst) == expect);
        return false;
    }

    public static boolean casReplaceCellRef(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, LockFreeLinkedListNode inst, Object expect, LockFreeLinkedListNode value) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(inst, expect, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(inst) == expect);
        return false;
    }

    public static boolean casReplaceNodeRef(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, LockFreeLinkedListNode inst, LockFreeLinkedListNode expect, LockFreeLinkedListNode value) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(inst, expect, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(inst) == expect);
        return false;
    }

    public static int[] allValues() {
        return EnumSupport.valuesOf(5);
    }

    /**
     * Codes 1 to 4 name document states; any other code gives the string "null".
     */
    public static String documentStateName(int i) {
        if (i == 1) {
            return "INVALID";
        }
        if (i == 2) {
            return "FOUND_DOCUMENT";
        }
        if (i == 3) {
            return "NO_DOCUMENT";
        }
        return i != 4 ? "null" : "UNKNOWN_DOCUMENT";
    }

    /**
     * Uses the same codes as CompositeFilter.isAnd and isOr: 1 is and, 2 is or, and anything else
     * throws NullPointerException.
     */
    public static String operatorName(int i) {
        if (i == 1) {
            return "and";
        }
        if (i == 2) {
            return "or";
        }
        throw null;
    }

    /**
     * Java string concatenation renders a null argument as "null" instead of failing.
     */
    public static String concatStrings(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    /**
     * Unlike the boolean variants this returns nothing, and it also stops silently once the field
     * no longer holds emptyState, so callers cannot tell whether the swap happened.
     */
    public static void casSetFieldUntilSuccess(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, JobSupport coroutineJob, Incomplete emptyState, InactiveNodeList inactiveState) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(coroutineJob, emptyState, inactiveState)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(coroutineJob) == emptyState);
    }

    public static void putCurrentTime(Clock recorder, Bundle bundle, String str) {
        // Dereferences recorder so a null clock throws NullPointerException; the stored value
        // comes from System.currentTimeMillis, not from the clock.
        recorder.getClass();
        bundle.putLong(str, System.currentTimeMillis());
    }

    public static String addressFamilyName(int i) {
        if (i == 1) {
            return "IPV4";
        }
        // Codes other than 1 and 2 give the string "null".
        return i != 2 ? "null" : "IPV6";
    }

    public static boolean isOr(int i) {
        return i == 2;
    }

    /**
     * Codes outside 1 to 5 throw NullPointerException.
     */
    public static int toProtoCode(int i) {
        // For example code 2 maps to -2, the only negative result, and code 3 maps to 1.
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return -2;
        }
        if (i == 3) {
            return 1;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        throw null;
    }

    /**
     * Results wrap on int overflow, and a null str throws.
     */
    public static int hashCombine(int i, int i2, String str) {
        // For example hashCombine(3, 31, "a") gives (97 + 3) * 31 = 3100, since "a".hashCode() is
        // 97.
        return (str.hashCode() + i) * i2;
    }

    /**
     * Clears slot i to null only while it still holds this waiter; false means the slot already
     * held something else.
     */
    public static boolean casClearArraySlot(AtomicReferenceArray atomicReferenceArray, int i, Waiter waiter) {
        do {
            if (atomicReferenceArray.compareAndSet(i, waiter, null)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == waiter);
        return false;
    }

    public static boolean casReplaceObjectField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CancellableContinuationImpl cancellableContinuation, NotCompleted expect, Object obj) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cancellableContinuation, expect, obj)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cancellableContinuation) == expect);
        return false;
    }

    public static boolean casReplaceWithRecord(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, JobSupport coroutineJob, Incomplete emptyState, JobNode record) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(coroutineJob, emptyState, record)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(coroutineJob) == emptyState);
        return false;
    }

    /**
     * Installs value only into an empty field; if another thread fills it first, the loop ends
     * without overwriting that value and without reporting it.
     */
    public static void casSetIfNull(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, ConcurrentLinkedListNode node, ConcurrentLinkedListNode value) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(node, null, value)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(node) == null);
    }

    /**
     * Boolean form of set-if-null: true only when this call stored handler.
     */
    public static boolean casSetIfNullRef(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, BufferedChannel inst, Function1 handler) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(inst, null, handler)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(inst) == null);
        return false;
    }

    public static RemoteService readRemoteService(Parcel parcel) {
        // The binder is read before recycle, which hands the parcel back to the platform pool, so
        // the caller must not touch parcel after this call.
        RemoteService remoteService = RemoteServiceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return remoteService;
    }

    public static boolean casReplaceRefTyped(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, BufferedChannel inst, Segment expect, ChannelSegment value) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(inst, expect, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(inst) == expect);
        return false;
    }

    public static boolean casReplaceRefPair(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, BufferedChannel inst, Segment expect, Segment value) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(inst, expect, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(inst) == expect);
        return false;
    }

    /**
     * Works on any object through the updater, clearing the field to null only while it still
     * holds waiter.
     */
    public static boolean casClearIfEquals(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Waiter waiter) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, waiter, null)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == waiter);
        return false;
    }

    /**
     * Void form of the replace loop: it ends silently if the field moves away from expect.
     */
    public static void casReplaceFieldPair(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, ConcurrentLinkedListNode inst, ConcurrentLinkedListNode expect, ConcurrentLinkedListNode value) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(inst, expect, value)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(inst) == expect);
    }
}
