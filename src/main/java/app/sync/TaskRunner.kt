/*
 * Runs one of several unrelated jobs on a payload, choosing the job from the kind passed to the
 * constructor and casting the payload to the type that job needs, so a mismatched pair throws
 * ClassCastException. The jobs create a table, restart a backed-off stream, rethrow an error,
 * start a UI task, stop or disconnect a VPN session, and flush, post or dispose objects. They also
 * apply queued text-input commands to the input method and keyboard, hand a cache snapshot copy to
 * a listener, show the soft keyboard or cancel a job. No state is kept between runs; everything
 * lives in the payload.
 */
package app.sync

import app.receivers.CacheSynchronizer
import tasks.Dispatchers
import tasks.UiTask
import database.DatabaseHolder
import stream.StreamController
import stream.StreamState
import settings.SettingsHolder
import vpn.VpnSession
import ui.ActionRunnable
import ui.Flusher
import ui.ViewHolder
import text.input.TextInputCommand
import text.input.TextInputSession
import keyboard.KeyboardController
import keyboard.KeyboardHolder
import lifecycle.Disposer
import executors.ExecutorHolder
import persistence.Cache
import persistence.Snapshot
import listeners.Listener
import assertions.Checks
import kotlinx.coroutines.Job
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quanerix.world.vpn.global.data.vpn.openvpn.OpenVPNWrapperService
import com.google.android.gms.common.internal.Preconditions
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class TaskRunner(val payload: Any?, val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      // The statement has no IF NOT EXISTS, so execSQL throws if globals already exists.
      0 -> ((payload as DatabaseHolder).database as SQLiteDatabase).execSQL("CREATE TABLE globals (name TEXT PRIMARY KEY, value BLOB)")
      1 -> {
        val c = payload as StreamController
        val s = c.state
        // State is set to Initial between the Backoff check and start, so start always sees
        // Initial.
        Checks.check(s === StreamState.Backoff, "State should still be backoff but was %s", s)
        c.state = StreamState.Initial
        c.start()
        Checks.check(c.isStarted, "Stream should have started")
      }
      2 -> {
        val t = payload as Throwable
        // An OutOfMemoryError is rethrown as a new OutOfMemoryError with the original as cause,
        // keeping its type, and anything else is wrapped in RuntimeException; this branch always
        // throws.
        if (t is OutOfMemoryError) {
          val oom = OutOfMemoryError(
            "Firestore (25.1.4) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data."
          )
          oom.initCause(t)
          throw oom
        } else {
          throw RuntimeException("Internal error in Cloud Firestore (25.1.4).", t)
        }
      }
      3 -> {
        val context = payload as Context
        val settings = SettingsHolder(7)
        val executorHolder: ExecutorHolder = Dispatchers.executorHolder
        // The main-thread check runs before the task is built or executed.
        Preconditions.checkMainThread("Must be called on the UI thread")
        UiTask(context, settings).execute()
      }
      4 -> {
        val service = payload as OpenVPNWrapperService
        try {
          val session = service.vpnSession
          // stopRequested is set only when a session exists and VpnSession.isActive() is true, but
          // stopVpn runs either way, and a RemoteException from it is only printed.
          if (session != null && VpnSession.isActive()) {
            session.stopRequested = true
          }
          service.stopVpn()
        } catch (e: RemoteException) {
          e.printStackTrace()
        }
      }
      5 -> {
        val session = payload as VpnSession
        val status = session.status
        // With no status or a disconnected one, nothing happens.
        if (status != null && status.isConnected) {
          session.disconnect()
        }
      }
      6 -> (payload as Flusher).flush()
      7 -> {
        val holder = payload as ViewHolder
        val controller = holder.controller
        controller.dispatcher.post(ActionRunnable(controller, 0))
      }
      8 -> {
        val session = payload as TextInputSession
        val imeHolder = session.imeHolder
        // The scheduled flush is cleared first, before the early return below can skip the rest.
        session.scheduledFlush = null
        val queue = session.commandQueue
        val view = session.view
        // another text editor has the focus: drop the queued commands
        if (!view.isFocused) {
          val focused = view.rootView.findFocus()
          if (focused != null && focused.onCheckIsTextEditor()) {
            queue.clear()
            return
          }
        }
        val stack = queue.elements
        // Only the first count entries of elements are read.
        val count = queue.count
        var imeState: Boolean? = null
        var commandState: Boolean? = null
        // Start and stop set both states, and the last one wins. Keyboard requests after a stop
        // are ignored.
        for (i in 0 until count) {
          val action = stack[i] as TextInputCommand
          // For example, [StartInput, HideKeyboard] ends with imeState true and commandState
          // false, so input restarts and then the keyboard hides; [StopInput, ShowKeyboard] leaves
          // both false.
          when (action) {
            // starts input and shows the keyboard
            TextInputCommand.StartInput -> {
              commandState = true
              imeState = commandState
            }
            // stops input and hides the keyboard
            TextInputCommand.StopInput -> {
              commandState = false
              imeState = commandState
            }
            // keyboard requests count only while input is not stopped
            TextInputCommand.ShowKeyboard, TextInputCommand.HideKeyboard -> if (imeState != false) {
              commandState = action == TextInputCommand.ShowKeyboard
            }
          }
        }

        queue.clear()
        // A restart comes before the keyboard call when input started and after it when input
        // stopped, and a null imeState means no restart.
        if (imeState == true) {
          ((imeHolder.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(imeHolder.view as View)
        }

        // A null commandState means no queued command set it, so the keyboard is left alone.
        if (commandState != null) {
          if (commandState) {
            ((imeHolder.keyboard as KeyboardHolder).controller as KeyboardController).showKeyboard()
          } else {
            ((imeHolder.keyboard as KeyboardHolder).controller as KeyboardController).hideKeyboard()
          }
        }

        if (imeState == false) {
          ((imeHolder.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(imeHolder.view as View)
        }
      }
      9 -> Disposer.dispose(payload as Disposer)
      10 -> {
        val synchronizer = payload as CacheSynchronizer
        (synchronizer.pendingRef as AtomicReference<*>).set(null)
        var copy: Map<*, *>? = null
        synchronized(synchronizer) {
          // Only a marked snapshot is copied, and the mark is then cleared with the same reference
          // kept, so a second run before re-marking stores nothing.
          if ((synchronizer.cache as AtomicMarkableReference<*>).isMarked) {
            val snapshot = (synchronizer.cache as AtomicMarkableReference<*>).reference as Snapshot
            synchronized(snapshot) {
              // The copy is taken under the snapshot's lock, so code locking the snapshot can't
              // change entries mid-copy, and store gets a read-only view.
              copy = Collections.unmodifiableMap(HashMap(snapshot.entries))
            }

            val cache = synchronizer.cache as AtomicMarkableReference<Any?>
            cache.set(cache.reference as Snapshot?, false)
          }
        }

        // store runs outside both locks, and only when a copy was taken.
        if (copy != null) {
          val listener = synchronizer.listener as Listener
          (listener.cache as Cache).store(listener.key, copy, synchronizer.tag)
        }
      }
      11 -> {
        val view = payload as View
        // Flag 0 requests no extra flags.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
      }
      else -> {
        // A null payload is allowed here, and cancel gets no cause.
        val future = payload as Job?
        future?.cancel(null)
      }
    }
  }
}
