/*
 * Holds one untyped value whose meaning depends on kind, and implements many unrelated callback
 * interfaces by casting that value to what each method needs. Among the payloads are sign-in
 * preference storage, an atomic counter, a float AnimationState, a header name/value array, a
 * ViewStructure, measurement lifecycle components, and ad and token-refresh objects. The
 * constructor or factory used fixes both kind and value, so a caller may only invoke the methods
 * matching that payload; any other method fails on its cast. Just then(), toString() and the int
 * constructor branch on kind. Two static fields cache shared instances.
 */
package signin;

import common.InstanceIdRpc;
import app.network.TaskHolder;

import scroll.OffsetResetJob;
import scroll.VpnStateMonitor;
import scroll.VpnUiState;

import app.receivers.ConsentSettings;
import app.receivers.ConsentState;
import app.receivers.DatabaseHandle;
import app.receivers.EventLogger;
import app.receivers.LifecycleComponent;
import app.receivers.MeasurementCallback;
import app.receivers.MeasurementHook;
import app.receivers.MeasurementLog;
import app.receivers.MeasurementPrefs;
import app.receivers.MeasurementRuntime;
import app.receivers.UploadManager;

import overlay.OverlayController;

import layout.LayoutInput;

import adsconfig.AdsClientRegistry;

import adrequest.AdLoadResult;
import adrequest.AdRequestFactory;

import authsync.RefreshListener;
import authsync.TickListener;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ViewStructure;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzaqf;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcad;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzdel;
import com.google.android.gms.internal.ads.zzfpa;
import com.google.android.gms.internal.ads.zzftr;
import com.google.android.gms.internal.ads.zzfts;
import com.google.android.gms.internal.ads.zzgch;
import com.google.android.gms.internal.ads.zzgcx;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import app.density.TextUnitCodec;
import app.density.UnitTypes;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.DialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;

import graphics.OutlineProvider;

import adutil.Hashing;
import adutil.JsonPayload;
import adutil.RequestLogger;

import events.EventDispatch;

import async.PendingOperation;

import callbacks.CompletionCallback;

import sink.ResultSink;

import textlayout.TextStyleSpec;

import okhttp3.Headers;

import adtracking.AdLoadTracker;

import storage.ConnectionWrapper;
import storage.StorageConfig;
import storage.StorageConnection;
import storage.StorageDatabase;

import tokens.RecaptchaConfigException;
import tokens.TokenRefresher;

import com.google.firebase.FirebaseNetworkException;

import node.LayoutDelegate;

import adinfo.AdInfo;

import logging.TagLogger;

// Multi-purpose holder: kind selects which role value plays.
public final class TaggedWrapper implements MeasurementHook, MeasurementCallback, zzfpa, OutlineProvider, zzfts, zzaqf, JsonPayload, Observer, Continuation, zzgch, zzgcx, TickListener, OnFailureListener {
    /**
     * Created lazily by getInstance and reused afterwards; clearSignInCache reaches the stored
     * preferences through it.
     */
    public static TaggedWrapper sharedInstance;
    /**
     * Cache used by forUuid, replaced whenever a different UUID is requested, so only the most
     * recent one is kept.
     */
    public static TaggedWrapper uuidInstance;

    /**
     * Selects the role: then() takes the instance-id branch on 19 and the recaptcha branch
     * otherwise, and toString() formats pairs only on 27.
     */
    public final int kind;

    /**
     * Role-specific payload whose runtime type must match the methods called; animateOffset
     * replaces it with a fresh AnimationState.
     */
    public Object value;

    /**
     * Kind 10 leaves value null and kind 25 starts an AtomicLong at zero for increment(). Every
     * other kind gets a float AnimationState at 0 with velocity 0 and both frame times at
     * Long.MIN_VALUE, which getFloatValue and animateOffset later read.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                return;
            case 25:
                this.value = new AtomicLong();
                return;
            default: {
                TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                Float initial = 0.0F;
                this.value = new AnimationState(converter, initial, new AnimationVector1D(0.0F), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
        }
    }

    public TaggedWrapper(Context context) {

        this.kind = 0;

        SignInStorage storage = SignInStorage.getInstance(context);
        this.value = storage;
        // The store must be loaded before any getFromStore read below.
        storage.load();
        String accountId = storage.getFromStore("defaultGoogleSignInAccount");
        // With no default account id stored, the options lookup is skipped; otherwise the options
        // key is built from the account id by prefixKey.
        if (!TextUtils.isEmpty(accountId)) {
            String optionsJson = storage.getFromStore(SignInStorage.prefixKey("googleSignInOptions", accountId));
            if (optionsJson != null) {
                try {
                    // a malformed saved entry is ignored
                    GoogleSignInOptions.zab(optionsJson);
                } catch (JSONException unused) {
                }
            }
        }
    }

    /**
     * Kind 24 ignores all three arguments and holds a TaskHolder built with 13.
     */
    public TaggedWrapper(final TextStyleSpec owner, final LayoutInput event, final LayoutDirection direction) {
        this.kind = 24;
        this.value = new TaskHolder(13);
    }

    /**
     * General form used by the factories below; obj is stored as given, with no check that it
     * agrees with the kind.
     */
    public TaggedWrapper(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Kind 26 keeps the sink and hands the operation's delegate a CompletionCallback bound to this
     * wrapper with mode 1.
     */
    public TaggedWrapper(PendingOperation operation, ResultSink sink) {

        this.kind = 26;
        this.value = sink;
        operation.delegate.zzf(new CompletionCallback(this, 1));
    }

    /**
     * Kind 27 copies the builder's flat list into an array that getKeyAt, getValueAt, size and
     * toString read as name/value pairs.
     */
    public TaggedWrapper(Headers.Builder template) {
        this.kind = 27;
        java.util.List<String> arrayList = template.getNamesAndValues$okhttp();
        this.value = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Needs the AtomicLong of kind 25; the atomic add keeps concurrent calls from losing counts.
     */
    @Override
    public final void increment() {
        ((AtomicLong) value).getAndAdd(1L);
    }

    /**
     * Only a null or empty origin is accepted; a non-empty one throws IllegalStateException. The
     * bundle is then logged as event _err with origin auto, stamped with the current wall-clock
     * time.
     */
    @Override
    public final void reportError(String str, String str2, Bundle bundle) {

        EventLogger eventLogger = (EventLogger) this.value;
        if (!TextUtils.isEmpty(str)) {
            eventLogger.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementRuntime) eventLogger.runtime).clock.getClass();
        eventLogger.logEventDetailed("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Bodies under 10000 bytes go into "body" as Base64. Larger ones write only an MD5 digest of
     * that Base64 text, and nothing if the digest is null.
     */
    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        Object lock = RequestLogger.lock;
        jsonWriter.name("params").beginObject();
        // value must be a byte[], and bodylength reports its raw byte count, not the Base64
        // length.
        byte[] body = (byte[]) value;
        int length = body.length;
        // Base64.DEFAULT breaks lines in the output.
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        // Example: a 9,999-byte body is embedded in full, while a 10,000-byte one is replaced by
        // its digest.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = Hashing.digest(encoded, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // bodylength is written in both cases, even when no digest could be made.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Forwards upload responses unchanged to the UploadManager held in value.
     */
    @Override
    public final void onResponse(String url, int code, Throwable error, byte[] body, Map headers) {
        ((UploadManager) value).handleResponse(url, code, error, body, headers);
    }

    /**
     * Receives the observed LifecycleOwner. When one is present and the DialogFragment shows as a
     * dialog, it throws IllegalStateException naming the fragment; a null owner or a non-dialog
     * fragment does nothing.
     */
    @Override
    public final void onChanged(Object obj) {
        LifecycleOwner owner = (LifecycleOwner) obj;
        DialogFragment fragment = (DialogFragment) this.value;
        if (owner != null && fragment.getShowsDialog()) {
            fragment.getClass();
            throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    /**
     * Prepares the handle and opens the named connection while holding the database's monitor, so
     * other code locking the same database cannot interleave. A null connection yields null rather
     * than a wrapper.
     */
    public ConnectionWrapper openConnection() {
        DatabaseHandle handle = (DatabaseHandle) value;
        StorageDatabase database = (StorageDatabase) handle.database;
        StorageConnection connection;
        synchronized (database) {
            handle.prepare(true);
            connection = database.open(((StorageConfig) handle.config).name);
        }
        if (connection != null) {
            return new ConnectionWrapper(connection);
        }
        return null;
    }

    /**
     * Clears every stored preference while holding both this object's monitor and the storage
     * lock.
     */
    public synchronized void clearPreferences() {
        SignInStorage storage = (SignInStorage) value;
        storage.lock.lock();
        try {
            // The lock is released on both the normal and the throwing path, and any failure is
            // rethrown.
            storage.preferences.edit().clear().apply();
            storage.lock.unlock();
        } catch (Throwable th) {
            storage.lock.unlock();
            throw th;
        }
    }

    /**
     * If the prefs say a new session is due now, it marks one pending. It starts the session at
     * once only when this process's importance is foreground; otherwise the pending flag waits for
     * updateSession.
     */
    public void checkForeground() {
        LifecycleComponent component = (LifecycleComponent) this.value;
        component.checkThread();
        MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
        MeasurementPrefs prefs = runtime.prefs;
        MeasurementRuntime.ensurePrefs(prefs);
        Clock clock = runtime.clock;
        clock.getClass();
        if (prefs.shouldStartSession(System.currentTimeMillis())) {
            MeasurementPrefs prefs2 = runtime.prefs;
            MeasurementRuntime.ensurePrefs(prefs2);
            prefs2.newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                MeasurementLog log = runtime.log;
                MeasurementRuntime.ensureLog(log);
                log.info.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Records activity at time. A due session first sets the pending flag and resets the session
     * store, then the last-active time is stored. A pending flag, whether set here or earlier by
     * checkForeground, then starts the session.
     */
    public void updateSession(long time) {
        LifecycleComponent component = (LifecycleComponent) this.value;
        component.checkThread();
        component.checkInitialized();
        MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
        MeasurementPrefs prefs = runtime.prefs;
        MeasurementRuntime.ensurePrefs(prefs);
        if (prefs.shouldStartSession(time)) {
            MeasurementRuntime.ensurePrefs(prefs);
            prefs.newSessionPending.set(true);
            runtime.sessionStore().reset();
        }
        MeasurementRuntime.ensurePrefs(prefs);
        prefs.lastActiveTime.set(time);
        if (prefs.newSessionPending.get()) {
            startSession(time);
        }
    }

    /**
     * Does nothing while the runtime is disabled. Otherwise it stores time as the last activity,
     * sets user property _sid, saves the id, clears the pending flag and logs event _s with the
     * id. A non-empty first-open referrer is also logged as _ssr under _ffr.
     */
    public void startSession(long time) {
        LifecycleComponent component = (LifecycleComponent) this.value;
        component.checkThread();
        MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
        if (runtime.isEnabled()) {
            MeasurementPrefs prefs = runtime.prefs;
            MeasurementRuntime.ensurePrefs(prefs);
            prefs.lastActiveTime.set(time);
            runtime.clock.getClass();
            // elapsedRealtime only feeds the log line; the session id comes from time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLog log = runtime.log;
            MeasurementRuntime.ensureLog(log);
            log.info.logValue(elapsedRealtime, "Session started, time");
            // Session id is in whole seconds.
            long sessionId = time / 1000L;
            Long sessionIdValue = sessionId;
            EventLogger eventLogger = runtime.eventLogger;
            MeasurementRuntime.ensureEventLogger(eventLogger);
            eventLogger.setUserProperty(time, sessionIdValue, "auto", "_sid");
            MeasurementRuntime.ensurePrefs(prefs);
            prefs.sessionId.set(sessionId);
            prefs.newSessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementRuntime.ensureEventLogger(eventLogger);
            eventLogger.logEvent(bundle, "auto", "_s", time);
            String referrer = prefs.firstOpenReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("_ffr", referrer);
                MeasurementRuntime.ensureEventLogger(eventLogger);
                eventLogger.logEvent(bundle1, "auto", "_ssr", time);
            }
        }
    }

    /**
     * size, direction and density are ignored; the outline is always the Path held in value.
     */
    @Override
    public Outline createOutline(long size, LayoutDirection direction, Density density) {
        return new Outline.Generic((Path) value);
    }

    /**
     * Writes into the Parcel held in value; writeCompactLong relies on this and writeFloatValue.
     */
    public void writeByteValue(byte data) {
        ((Parcel) value).writeByte(data);
    }

    public void writeFloatValue(float f) {
        ((Parcel) value).writeFloat(f);
    }

    // writes the unit type as a byte tag, then the value unless the type is 0
    public void writeCompactLong(final long packed) {

        // Raw type 0 maps to tag 0, 4294967296 (1L shl 32) to tag 1, 8589934592 (2L shl 32) to tag
        // 2, and any other type also to tag 0.
        byte tag = UnitTypes.same(TextUnitCodec.rawType(packed), 0L) ? (byte) 0 : UnitTypes.same(TextUnitCodec.rawType(packed), 4294967296L) ? (byte) 1 : UnitTypes.same(TextUnitCodec.rawType(packed), 8589934592L) ? (byte) 2 : (byte) 0;
        writeByteValue(tag);
        if (!UnitTypes.same(TextUnitCodec.rawType(packed), 0L)) {
            writeFloatValue(TextUnitCodec.rawValue(packed));
        }
    }

    /**
     * Reads from the ViewStructure held in value, as built by wrapViewStructure.
     */
    public Bundle getExtras() {
        return ((ViewStructure) value).getExtras();
    }

    /**
     * Reads the current float of the AnimationState; after animateOffset this is the replacement
     * state.
     */
    public float getFloatValue() {
        return ((Number) ((AnimationState) value).getValue()).floatValue();
    }

    /**
     * Passes the measure call straight to the LayoutDelegate in value.
     */
    public MeasureResult delegateLoad(final MeasureScope context, Measurable input, long key) {
        return ((LayoutDelegate) value).measure(context, input, key);
    }

    /**
     * The key sits at 2*index. An index below 0, or past the array, returns null.
     */
    public String getKeyAt(int index) {
        // Example: with entries a, 1, b, 2, index 1 reads position 2 and returns b, while index 2
        // gives 4 and returns null.
        int i = index * 2;
        // A negative index gives a negative i; an index large enough to overflow the doubling also
        // turns negative and returns null.
        if (i >= 0) {
            String[] strArr = (String[]) this.value;
            if (i < strArr.length) {
                return strArr[i];
            }
        }
        return null;
    }

    /**
     * Only a FirebaseNetworkException reschedules, and any other failure is ignored.
     */
    @Override
    public void onFailure(Exception e) {
        if (e instanceof FirebaseNetworkException) {

            TagLogger logger = TokenRefresher.logger;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((RefreshListener) value).refresher;
            // delaySeconds is narrowed to int before the comparisons.
            int delay = (int) refresher.delaySeconds;
            // doubles the delay up to 960 seconds; any other value restarts at 30
            refresher.delaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L : 2L * refresher.delaySeconds;
            // Example: 60 becomes 120, 480 becomes 960, 960 stays 960, and 45 resets to 30.
            long currentTimeMillis = System.currentTimeMillis();
            // nextRefreshAt is wall-clock milliseconds, and the same delay in milliseconds (120 s
            // gives 120000) is posted on the handler.
            refresher.nextRefreshAt = refresher.delaySeconds * 1000L + currentTimeMillis;
            logger.log("Scheduling refresh for " + refresher.nextRefreshAt);
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }
    }

    public void setViewClassName(String className) {
        ((ViewStructure) value).setClassName(className);
    }

    public void setContentDescription(String description) {
        ((ViewStructure) value).setContentDescription(description);
    }

    /**
     * Scroll offsets are fixed at 0, so only position and size are passed.
     */
    public void setDimensions(int left, int top, int width, int height) {
        ((ViewStructure) value).setDimens(left, top, 0, 0, width, height);
    }

    /**
     * Only the entry name is set; the package and type names are passed as null.
     */
    public void setIdEntry(int viewId, String idEntry) {
        ((ViewStructure) value).setId(viewId, null, null, idEntry);
    }

    public void setText(final CharSequence charSequence) {
        ((ViewStructure) value).setText(charSequence);
    }

    /**
     * Kind 19 turns an instance-id response bundle into a token string; any other kind runs the
     * RecaptchaAction held in value.
     */
    @Override
    public Object then(Task task) {
        try {
            switch (kind) {
                case 19: {
                    ((InstanceIdRpc) value).getClass();
                    // getResult(IOException.class) rethrows an IOException from a failed task as
                    // is.
                    BaseBundle result = (Bundle) task.getResult(IOException.class);
                    if (result == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Precedence is registration_id, then unregistered, then error. RST maps to
                    // INSTANCE_ID_RESET and any other error text becomes the message. A bundle
                    // with none of these is logged with a stack trace and reported as
                    // SERVICE_NOT_AVAILABLE.
                    String string = result.getString("registration_id");
                    if (string == null) {
                        string = result.getString("unregistered");
                        if (string == null) {
                            String error = result.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            String s = String.valueOf(result);
                            Log.w("FirebaseInstanceId", "Unexpected response: " + s, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
                }
                default: {
                    Task resultTask;
                    // A successful task yields the recaptcha client, and the task from its
                    // executeTask becomes the continuation's result.
                    if (task.isSuccessful()) {
                        resultTask = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) value);
                    } else {
                        Exception exception = task.getException();
                        Preconditions.checkNotNull(exception);
                        // A config-fetch failure is turned into a completed task whose result is
                        // the empty string, so the chain continues; other exceptions stay failed
                        // tasks.
                        if (exception instanceof RecaptchaConfigException) {
                            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                                Log.i("RecaptchaHandler",
                                        "Ignoring error related to fetching recaptcha config - "
                                        + exception.getMessage());
                            }
                            resultTask = Tasks.forResult("");
                        } else {
                            resultTask = Tasks.forException(exception);
                        }
                    }
                    return resultTask;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOExceptions above escape through rethrowUnchecked,
            // since then() declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        // Kind 27 prints one name: value line per pair in order; every other kind falls back to
        // Object.toString.
        switch (kind) {
            case 27: {
                StringBuilder builder = new StringBuilder();
                int count = size();
                for (int index = 0; index < count; index++) {
                    builder.append(getKeyAt(index));
                    builder.append(": ");
                    builder.append(getValueAt(index));
                    builder.append("\n");
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Only the size is set; foreground colour, background colour and style are passed as 0.
     */
    public void setTextStyle(float size) {
        ((ViewStructure) value).setTextStyle(size, 0, 0, 0);
    }

    /**
     * Integer division drops an unpaired last entry.
     */
    public int size() {
        // Example: 4 entries give 2 pairs, and so do 5.
        return ((String[]) value).length / 2;
    }

    public ViewStructure getViewStructure() {
        return ((ViewStructure) value);
    }

    public void animateOffset(float offset, Density density, CoroutineScope scope) {
        // Offsets at or below threshold times screen density are ignored, so small drags leave the
        // state untouched.
        if (offset <= VpnStateMonitor.threshold * density.getDensity()) {
            return;
        }
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
        // The reads below run with snapshot read observation switched off, and the finally
        // restores the previous snapshot and observer even if a launch throws.
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        try {
            float floatValue = ((Number) ((AnimationState) this.value).getValue()).floatValue();
            AnimationState animatedValue = (AnimationState) this.value;
            // A running animation is copied with its value shifted down by offset, keeping its
            // velocity and frame times, and a VpnUiState job is launched on scope. Example: value
            // 10 with offset 4 becomes 6.
            if (animatedValue.isRunning()) {
                // The copy's last argument, true, keeps it marked as running.
                this.value = AnimationStateKt.copy(animatedValue, floatValue - offset, ((AnimationVector1D) animatedValue.getVelocityVector()).getValue(),
                        animatedValue.getLastFrameTimeNanos(), animatedValue.getFinishedTimeNanos(), true);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnUiState(this, null));
            } else {
                // An idle state is replaced by a new one starting at -offset, and an
                // OffsetResetJob is launched on scope.
                this.value = new AnimationState(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(-offset), null, Long.MIN_VALUE, Long.MIN_VALUE, false);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OffsetResetJob(this, null));
            }
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
        }
    }

    public String getValueAt(int index) {
        // Same pairing as getKeyAt but one slot later; index 0 reads position 1.
        int i = index * 2;
        int i2 = i + 1;
        if (i2 >= 0) {
            String[] strArr = (String[]) this.value;
            if (i2 < strArr.length) {
                return strArr[i2];
            }
        }
        return null;
    }

    @Override
    public final AdInfo zza() {
        // Builds a banner request from the factory's own source with an empty Bundle and null or
        // zero for the other arguments, then returns the AdInfo from its zzb().
        AdRequestFactory factory = (AdRequestFactory) value;
        return factory.build(factory.source, null, "BANNER", null, null, 0, null, new Bundle(), null).zzb();
    }

    /**
     * Elapsed wall-clock milliseconds since startMillis.
     */
    @Override
    public void zza(int id, long startMillis) {
        ((AdLoadTracker) value).metrics.zzd(id, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final void zza(zzaqk zzaqk) {
        ((zzcai) value).zzd(zzaqk);
    }

    @Override
    public void zza(zzftr event) {
        // A non-empty event string is saved as the controller token unless the zzlK flag is set;
        // the event code then picks the callback to post.
        OverlayController controller = (OverlayController) value;
        if (!TextUtils.isEmpty(event.zzb())) {
            zzbct zzlK = zzbdc.zzlK;
            if (!(Boolean) AdsClientRegistry.instance.flags.zzb(zzlK)) {
                controller.token = event.zzb();
            }
        }
        // Codes 8152, 8153 and 8155 post open, click and close events with empty data through
        // zzcad.zzf's execute. Code 8157 clears token, payload and active state without posting.
        // Codes 8160 to 8162 post a failed-to-open event carrying the code as error, and any other
        // code is ignored.
        switch (event.zza()) {
            case 8152: {
                Map<String, String> data = new HashMap<>();
                zzcad.zzf.execute(new EventDispatch(controller, "onLMDOverlayOpened", data, 9));
                return;
            }
            case 8153: {
                Map<String, String> data = new HashMap<>();
                zzcad.zzf.execute(new EventDispatch(controller, "onLMDOverlayClicked", data, 9));
                return;
            }
            case 8155: {
                Map<String, String> data = new HashMap<>();
                zzcad.zzf.execute(new EventDispatch(controller, "onLMDOverlayClose", data, 9));
                return;
            }
            case 8157:
                controller.token = null;
                controller.payload = null;
                controller.active = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                Map<String, String> data = new HashMap<>();
                data.put("error", String.valueOf(event.zza()));
                zzcad.zzf.execute(new EventDispatch(controller, "onLMDOverlayFailedToOpen", data, 9));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Forwards only the message, which may be null.
     */
    @Override
    public void zza(Throwable th) {
        ((zzdel) value).zzb(th.getMessage());
    }

    /**
     * Like the two-argument form, it reports the elapsed milliseconds since startMillis, here
     * together with the label.
     */
    @Override
    public final void zzb(int id, long startMillis, String label) {
        ((AdLoadTracker) value).metrics.zze(id, System.currentTimeMillis() - startMillis, label);
    }

    /**
     * obj must be an AdLoadResult.
     */
    @Override
    public void zzb(Object obj) {
        ((zzdel) value).zza((AdLoadResult) obj);
    }

    public static synchronized TaggedWrapper getInstance(Context context) {

        // Only the first call's application context is kept; later contexts are ignored once
        // sharedInstance exists.
        Context applicationContext = context.getApplicationContext();
        TaggedWrapper taggedwrapper;
        // The class monitor is already held by the synchronized static method, and re-entering it
        // here is allowed.
        synchronized (TaggedWrapper.class) {
            taggedwrapper = sharedInstance;
            if (taggedwrapper == null) {
                taggedwrapper = new TaggedWrapper(applicationContext);
                sharedInstance = taggedwrapper;
            }
        }
        return taggedwrapper;

    }

    public static TaggedWrapper fromCharacter(String code) {
        // A null, empty or multi-character code gives ConsentState.UNINITIALIZED; otherwise the
        // single character is mapped by ConsentSettings.fromCode. The wrapper uses kind 2.
        return new TaggedWrapper((TextUtils.isEmpty(code) || code.length() > 1) ? ConsentState.UNINITIALIZED : ConsentSettings.fromCode(code.charAt(0)), 2);
    }

    public static TaggedWrapper forUuid(UUID uuid) {
        // The cached kind-13 wrapper is reused when its UUID is equal to the argument by equals,
        // not identity; otherwise the cache is replaced.
        if (uuidInstance == null || !((UUID) uuidInstance.value).equals(uuid)) {
            uuidInstance = new TaggedWrapper(uuid, 13);
        }
        return uuidInstance;
    }

    public static TaggedWrapper wrapViewStructure(ViewStructure viewStructure) {
        // Kind 16 is the ViewStructure role read by the view setters above.
        return new TaggedWrapper(viewStructure, 16);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the declared
        // RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
