/*
 * Packs several unrelated small roles into one class. The kind code in a picks the role, and the
 * untyped slots b and c hold its data. Each constructor or factory fixes a kind and fills the
 * slots, and each method casts the slots back to the types its role stores. Roles include a
 * cross-process file lock (A, then P), a crop request builder (L, then T and U, then I), and a
 * per-camera map of attached use cases (B, C, D, K, S). Others are a camera manager wrapper (E, N,
 * O, Q), a camera state publisher (R), a media codec adapter and source fetch callbacks.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.impl.b2;
import androidx.camera.core.impl.c2_2;
import androidx.camera.core.impl.j2_2;
import androidx.camera.core.impl.l2;
import androidx.compose.runtime.r1_2;
import androidx.compose.ui.layout.i1_2;
import androidx.compose.ui.node.k0_2;
import androidx.fragment.app.j0_2;
import androidx.lifecycle.o0_2;

import com.google.android.gms.internal.measurement.h3_2;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import engine.SourceFetchJob;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import image.ImageCallback;

import sh.calvin.reorderable.o1_2;

public class t_2 implements s_2, nodes.NodeTransform, com.google.android.gms.internal.measurement.x_2,
        errors.ErrorCallback, ImageCallback, com.bumptech.glide.load.data.c_2, codec.CodecAdapter,
        parsing.UriParser, tasks.CompletionListener, visitor.HtmlNodeVisitor {

    // selects which role this instance plays
    public final int a;
    /**
     * The types held in b and c are set by the constructor chosen and are read back only by casts,
     * so they must stay consistent with the kind in a.
     */
    public Object b;
    public Object c;

    /**
     * General constructor that stores the kind and both slots as given, for roles that need no
     * setup.
     */
    public t_2(Object first, int kind, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    /**
     * Same as the general constructor, with the slot arguments in the other order.
     */
    public t_2(Object second, boolean marker, Object first, int kind) {
        this.a = kind;
        this.c = second;
        this.b = first;
    }

    /**
     * Kind 4: c holds the result of i_2.D wrapping the coordinates, which J reads back through
     * r1_2.getValue().
     */
    public t_2(k0_2 node, i1_2 coordinates) {
        this.a = 4;
        this.b = node;
        this.c = androidx.compose.runtime.i_2.D(coordinates);
    }

    /**
     * Kind 23: c starts with a PublicCameraState of code 5 and no error, so R always has a current
     * value to compare against.
     */
    public t_2(androidx.camera.core.impl.d0_2 registry) {
        this.a = 23;
        this.b = registry;
        androidx.lifecycle.k0_2 liveState = new o0_2();
        this.c = liveState;
        liveState.i(new camerastate.PublicCameraState(5, null));
    }

    /**
     * Kind 24: b is the system camera service, and c supplies the handler and the callback map
     * that N, O and Q use.
     */
    public t_2(Context context, cameracompat.CameraManagerState state) {
        this.a = 24;
        this.b = (CameraManager) context.getSystemService("camera");
        this.c = state;
    }

    /**
     * Kind 11: the AtomicBoolean in c starts false, and G sets it once the extension class is
     * found missing.
     */
    public t_2(extensions.ExtensionLoader loader) {
        this.a = 11;
        this.b = loader;
        this.c = new AtomicBoolean(false);
    }

    /**
     * Kind 12: the channel goes in b and the overflow value in c.
     */
    public t_2(kotlinx.coroutines.channels.h_2 channel, kotlinx.coroutines.channels.b_2 overflow) {
        this.a = 12;
        kotlinx.coroutines.channels.d_2 defaultPolicy = kotlinx.coroutines.channels.d_2.a;
        kotlinx.coroutines.channels.e_2 defaultMode = kotlinx.coroutines.channels.e_2.a;
        this.b = channel;
        this.c = overflow;
    }

    /**
     * Kind 17: on API 35 and later, with a loudness holder, the codec is added to the holder's
     * controller if there is one. The codec is also recorded in the codec set if there is no
     * controller or the add succeeds. checkState receives false if the set already held this
     * codec.
     */
    public t_2(MediaCodec codec, engine.LoudnessCodecs loudness) {
        this.a = 17;
        this.b = codec;
        this.c = loudness;
        if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
            LoudnessCodecController controller = (LoudnessCodecController) loudness.controller;
            if (controller == null || controller.addMediaCodec(codec)) {
                checks.Checks.checkState(((HashSet) loudness.codecs).add(codec));
            }
        }
    }

    /**
     * Kind 5: both slots share the immutable empty list.
     */
    public t_2() {
        this.a = 5;
        this.c = this.b = Collections.EMPTY_LIST;
    }

    /**
     * Kind 2: b is the camera id used in logs, and c maps use case names, in insertion order, to
     * their attach info.
     */
    public t_2(String cameraId) {
        this.a = 2;
        this.c = new LinkedHashMap<>();
        this.b = cameraId;
    }

    /**
     * Kind 0: c is a lazy value computed by a DispatchLambda bound to this instance, which H
     * returns as the InputMethodManager.
     */
    public t_2(View view) {
        this.a = 0;
        this.b = view;
        this.c = delegates.Lazies.of(lazy.LazyMode.NONE, new nodes.DispatchLambda(this, 14));
    }

    /**
     * Leaves both slots null for the caller to fill, as L does.
     */
    public t_2(int kind) {
        this.a = kind;
    }

    /**
     * Takes a file lock on a file in the app files directory; channel.lock() blocks until the lock
     * is granted. On success it returns kind 13, with the channel in b and the lock in c, for P to
     * release later. An IOException, an Error or an overlapping lock is logged, whatever was
     * opened is released and closed, and null is returned, so callers must handle a missing lock.
     */
    public static t_2 A(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new t_2(channel, 13, lock);
        } catch (IOException | Error | OverlappingFileLockException error) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public static t_2 L(Uri uri, Uri destinationUri) {
        t_2 ucrop = new t_2(14);
        ucrop.b = new Intent();
        Bundle optionsBundle = new Bundle();
        ucrop.c = optionsBundle;
        optionsBundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        optionsBundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);

        return ucrop;
    }

    /**
     * Walks the map in insertion order. For each info whose e flag is set, it passes the info's a
     * value to the builder and records the name for the debug log. Entries with e false are
     * skipped.
     */
    public b2 B() {
        b2 builder = new b2();
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.c).entrySet()) {
            j2_2 info = (j2_2) entry.getValue();
            if (info.e) {
                builder.a(info.a);
                list.add((String) entry.getKey());
            }
        }
        logging.CameraLogger.debug("UseCaseAttachState", "All use case: " + list + " for camera: " + ((String) this.b));
        return builder;
    }

    /**
     * Uses the same filter as B and returns the a values as a read-only view over a fresh list, so
     * later map changes do not show in it.
     */
    public Collection C() {
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.c).entrySet()) {
            if (((j2_2) entry.getValue()).e) {
                list.add(((j2_2) entry.getValue()).a);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    /**
     * Same as C, but it collects each info's b value.
     */
    public Collection D() {
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.c).entrySet()) {
            if (((j2_2) entry.getValue()).e) {
                list.add(((j2_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    /**
     * Rethrows the platform CameraAccessException as the wrapper's CameraAccessError.
     */
    public CameraCharacteristics E(String cameraId) throws cameracompat.CameraAccessError {
        try {
            return ((CameraManager) this.b).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new cameracompat.CameraAccessError(e);
        }
    }

    /**
     * Always returns the empty set.
     */
    public Set F() throws cameracompat.CameraAccessError {
        return Collections.EMPTY_SET;
    }

    /**
     * Synchronizes on the flag in c, so only one thread looks up the constructor at a time. A
     * ClassNotFoundException sets the flag, and after that every call returns null without another
     * lookup. Other lookup errors become RuntimeException. The instance is created outside the
     * lock, and a failure there becomes IllegalStateException.
     */
    public extractor.Extractor G(Object... args) {
        AtomicBoolean disabled = (AtomicBoolean) this.c;
        Constructor constructor = null;
        synchronized (disabled) {
            if (!((AtomicBoolean) this.c).get()) {
                try {
                    constructor = ((extensions.ExtensionLoader) this.b).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.c).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (extractor.Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Reads the lazy value set up by the kind 0 constructor and casts it.
     */
    public InputMethodManager H() {
        return (InputMethodManager) ((lazy.LazyValue) this.c).getValue();
    }

    /**
     * Changes and returns the same Intent on each call. It sets the target activity and copies in
     * the current options, so options set after a call appear only after another call.
     */
    public Intent I(Context context) {
        Intent intent = (Intent) this.b;
        intent.setClass(context, UCropActivity.class);
        intent.putExtras((Bundle) this.c);
        return intent;
    }

    /**
     * Reads the coordinates held by the kind 4 constructor.
     */
    public i1_2 J() {
        return (i1_2) ((r1_2) this.c).getValue();
    }

    /**
     * Returns false for a name not in the map, otherwise that use case's e flag.
     */
    public boolean K(String useCaseName) {
        LinkedHashMap attached = (LinkedHashMap) this.c;
        if (!attached.containsKey(useCaseName)) {
            return false;
        }
        return ((j2_2) attached.get(useCaseName)).e;
    }

    /**
     * Status 0 posts the typeface to the callback through the executor. Any other status posts a
     * runnable that carries the status code, so both outcomes reach the callback through the
     * executor.
     */
    public void M(fonts.TypefaceResult result) {
        fonts.CallbackExecutor executor = (fonts.CallbackExecutor) this.c;
        fontcallbacks.FontCallback callback = (fontcallbacks.FontCallback) this.b;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new com.google.common.util.concurrent.s_2(callback, 6, typeface));
            return;
        }
        executor.execute(new runnables.IndexedRunnable(callback, status, 1));
    }

    /**
     * The getClass() calls throw NullPointerException for a null executor or callback before any
     * camera is opened. The platform is given a relay that wraps the executor and callback, and it
     * calls that relay on the handler from c. Access errors are rethrown as CameraAccessError.
     */
    public void N(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback)
            throws cameracompat.CameraAccessError {
        executor.getClass();
        stateCallback.getClass();
        camerainterop.StateCallbackRelay relay = new camerainterop.StateCallbackRelay(executor, stateCallback);
        cameracompat.CameraManagerState state = (cameracompat.CameraManagerState) this.c;
        try {
            ((CameraManager) this.b).openCamera(cameraId, relay, state.handler);
            return;
        } catch (CameraAccessException e) {
            throw new cameracompat.CameraAccessError(e);
        }
    }

    /**
     * Holds the lock on the callback map while it reuses the relay already stored for this
     * listener, or creates and stores a new one. This way, registering a listener again hands the
     * platform the same relay. The platform registration itself runs outside the lock.
     */
    public void O(executors.CameraExecutor executor, camerainterop.AvailabilityListener availabilityCallback) {
        cameracompat.CameraManagerState state = (cameracompat.CameraManagerState) this.c;
        cameracompat.AvailabilityRelay relay;
        synchronized (state.callbacks) {
            relay = (cameracompat.AvailabilityRelay) state.callbacks.get(availabilityCallback);
            if (relay == null) {
                relay = new cameracompat.AvailabilityRelay(executor, availabilityCallback);
                state.callbacks.put(availabilityCallback, relay);
            }
        }
        ((CameraManager) this.b).registerAvailabilityCallback(relay, state.handler);
    }

    /**
     * Releases the lock taken by A before closing its channel; an IOException is logged and not
     * rethrown.
     */
    public void P() {
        try {
            ((FileLock) this.c).release();
            ((FileChannel) this.b).close();
            return;
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
            return;
        }
    }

    /**
     * Removes the listener's relay while holding the map lock, then stops it before unregistering.
     * A null listener, or one that was never registered, leaves relay null.
     */
    public void Q(CameraManager.AvailabilityCallback availabilityCallback) {
        cameracompat.AvailabilityRelay relay;
        if (availabilityCallback != null) {
            cameracompat.CameraManagerState state = (cameracompat.CameraManagerState) this.c;
            synchronized (state.callbacks) {
                relay = (cameracompat.AvailabilityRelay) state.callbacks.remove(availabilityCallback);
            }
        } else {
            relay = null;
        }
        if (relay != null) {
            relay.stop();
        }
        ((CameraManager) this.b).unregisterAvailabilityCallback(relay);
    }

    /**
     * Maps the internal state's ordinal to a public state code and passes the error through; an
     * unknown ordinal throws IllegalStateException.
     */
    public void R(androidx.camera.core.impl.w_2 internalState, camerastate.CameraStateError error) {
        camerastate.PublicCameraState publicState;
        switch (internalState.ordinal()) {
            case 0:
            case 2:
                publicState = new camerastate.PublicCameraState(5, error);
                break;
            case 1:
            case 4:
                publicState = new camerastate.PublicCameraState(4, error);
                break;
            // For ordinal 3, the result depends on the whole registry: code 2 if any registered
            // camera is CLOSING, otherwise code 1, with no error attached. The registry lock is
            // held while its map is iterated.
            case 3: {
                androidx.camera.core.impl.d0_2 registry = (androidx.camera.core.impl.d0_2) this.b;
                Object lock = registry.b;
                // check whether any registered camera is still closing
                boolean closing = false;
                synchronized (lock) {
                    Iterator iterator = registry.e.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (((androidx.camera.core.impl.c0_2) ((Map.Entry) iterator.next()).getValue()).a
                                == androidx.camera.core.impl.w_2.CLOSING) {
                            closing = true;
                            break;
                        }
                    }
                }
                publicState = closing
                        ? new camerastate.PublicCameraState(2, null)
                        : new camerastate.PublicCameraState(1, null);
                break;
            }
            case 5:
                publicState = new camerastate.PublicCameraState(2, error);
                break;
            case 6:
            case 7:
                publicState = new camerastate.PublicCameraState(3, error);
                break;
            default:
                throw new IllegalStateException("Unknown internal camera state: " + internalState);
        }
        logging.CameraLogger.debug("CameraStateMachine", "New public camera state " + publicState + " from " + internalState + " and " + error);
        // Publishes only when the new state differs from the current one by equals, so repeated
        // identical transitions publish nothing.
        if (!Objects.equals((camerastate.PublicCameraState) ((o0_2) this.c).d(), publicState)) {
            logging.CameraLogger.debug("CameraStateMachine", "Publishing new public camera state " + publicState);
            ((o0_2) this.c).i(publicState);
        }
    }

    /**
     * Replaces the info only for a name already in the map, and names not in the map are ignored.
     * The new info takes over the old e and f flags, so a config update keeps both flags.
     */
    public void S(String useCaseName, c2_2 useCaseConfig, l2 sessionConfig, androidx.camera.core.impl.h_2 activeResourceCoordinator, List defaultCaptureStages) {
        LinkedHashMap attached = (LinkedHashMap) this.c;
        if (!attached.containsKey(useCaseName)) {
            return;
        }

        j2_2 newUseCaseAttachInfo = new j2_2(useCaseConfig, sessionConfig, activeResourceCoordinator, defaultCaptureStages);
        j2_2 oldUseCaseAttachInfo = (j2_2) attached.get(useCaseName);
        newUseCaseAttachInfo.e = oldUseCaseAttachInfo.e;
        newUseCaseAttachInfo.f = oldUseCaseAttachInfo.f;
        attached.put(useCaseName, newUseCaseAttachInfo);
    }

    /**
     * Stores both aspect ratio parts in the options bundle.
     */
    public void T(float x, float y) {
        Bundle options = (Bundle) this.c;
        options.putFloat("com.yalantis.ucrop.AspectRatioX", x);
        options.putFloat("com.yalantis.ucrop.AspectRatioY", y);
    }

    /**
     * Raises each side to at least 10 before storing it; for example, U(4, 300) stores 10 and 300.
     */
    public void U(int width, int height) {
        BaseBundle options = (Bundle) this.c;
        int maxHeight = height < 10 ? 10 : height;
        options.putInt("com.yalantis.ucrop.MaxSizeX", width < 10 ? 10 : width);
        options.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);
    }

    /**
     * Reports the failure only while the job is still loading this exact LoadData, compared by
     * identity, so a late callback from an earlier load is dropped.
     */
    @Override
    public void a(Exception exception) {
        SourceFetchJob job = (SourceFetchJob) this.c;
        loaders.LoadData loadData = (loaders.LoadData) this.b;
        loaders.LoadData current = job.loadingData;
        if (current != null && current == loadData) {
            engine.FetchCallback watcher = job.callback;
            engine.SourceKey key = job.originalKey;
            com.bumptech.glide.load.data.d_2 data = loadData.fetcher;
            watcher.onFetchFailed(key, exception, data, data.getDataSource());
        }
    }

    @Override
    public void b(int index, decoder.CryptoData crypto, long presentationTimeUs, int flags) {
        ((MediaCodec) this.b).queueSecureInputBuffer(index, 0, crypto.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void c(Bundle bundle) {
        ((MediaCodec) this.b).setParameters(bundle);
    }

    /**
     * Queues input at offset 0, so size counts bytes from the start of the buffer.
     */
    @Override
    public void d(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.b).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public MediaFormat e() {
        return ((MediaCodec) this.b).getOutputFormat();
    }

    @Override
    public void f() {
        ((MediaCodec) this.b).detachOutputSurface();
    }

    @Override
    public void flush() {
        ((MediaCodec) this.b).flush();
    }

    /**
     * Binds the name in c to the value in a child of the scope in b, and also marks that name in
     * the child's constants map.
     */
    @Override
    public scope.EvalScope g(com.google.android.gms.internal.measurement.q_2 value) {
        scope.EvalScope child = ((scope.EvalScope) this.b).newChild();
        String name = (String) this.c;
        child.assign(name, value);
        ((HashMap) child.constants).put(name, Boolean.TRUE);
        return child;
    }

    @Override
    public Object h(nodes.NodeContext context, Object value) {
        return ((Function2) this.b).invoke(context, value);
    }

    @Override
    public void i(int mode) {
        ((MediaCodec) this.b).setVideoScalingMode(mode);
    }

    @Override
    public ByteBuffer j(int index) {
        return ((MediaCodec) this.b).getInputBuffer(index);
    }

    /**
     * Stores the detail string on the report before calling the handler, so the handler can read
     * it.
     */
    @Override
    public void k(Exception exception, Object data) {
        String detail = (String) data;
        ((reports.ErrorReport) this.c).detail = detail;
        ((handlers.FailureHandler) this.b).onFailure(exception);
    }

    @Override
    public void l(Surface surface) {
        ((MediaCodec) this.b).setOutputSurface(surface);
    }

    /**
     * Wraps the listener in a relay that also holds this adapter, and the platform calls that
     * relay on the given handler.
     */
    @Override
    public void m(video.FrameRenderedCallback listener, Handler handler) {
        ((MediaCodec) this.b).setOnFrameRenderedListener(new codec.FrameRenderedRelay(this, listener, 1), handler);
    }

    /**
     * Writes the node's opening part to the Appendable in b, using the format in c; an IOException
     * is rethrown wrapped in j0_2.
     */
    @Override
    public void n(html.HtmlNode node, int depth) {
        try {
            node.appendHead((Appendable) this.b, depth, (html.HtmlFormat) this.c);
            return;
        } catch (IOException e) {
            throw new j0_2(e);
        }
    }

    /**
     * When the task completes, removes this task's key from the holder's map, whatever the task's
     * result.
     */
    @Override
    public void o(tasks.Task task) {
        ((Map) ((h3_2) this.c).c).remove((tasks.TaskKey) this.b);
    }

    /**
     * Releases the buffer without rendering it.
     */
    @Override
    public void p(int index) {
        ((MediaCodec) this.b).releaseOutputBuffer(index, false);
    }

    @Override
    public Object q(Object value) {
        return ((Function1) this.c).invoke(value);
    }

    /**
     * Releases the buffer and renders it at the given timestamp in nanoseconds.
     */
    @Override
    public void r(int index, long renderTimestampNs) {
        ((MediaCodec) this.b).releaseOutputBuffer(index, renderTimestampNs);
    }

    /**
     * On API 30 to 32, the codec is stopped before release. If stop throws, the codec is still
     * removed from the loudness set on API 35 and later and then released, after which the error
     * is rethrown. So release is reached on every path.
     */
    @Override
    public void release() {
        engine.LoudnessCodecs loudness = (engine.LoudnessCodecs) this.c;
        MediaCodec mediaCodec = (MediaCodec) this.b;
        int sdk;
        try {
            sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30 && sdk < 33) {
                mediaCodec.stop();
            }
        } catch (Throwable e) {
            if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
                loudness.remove(mediaCodec);
            }
            mediaCodec.release();
            throw e;
        }
        if (sdk >= 35 && loudness != null) {
            loudness.remove(mediaCodec);
        }
        mediaCodec.release();
    }

    /**
     * A timeout of 0 makes this return at once, with a negative value when no input buffer is
     * free.
     */
    @Override
    public int s() {
        return ((MediaCodec) this.b).dequeueInputBuffer(0L);
    }

    /**
     * Uses a zero timeout, so each call returns at once with a buffer index or another negative
     * status.
     */
    @Override
    public int t(MediaCodec.BufferInfo bufferInfo) {
        int result;
        // skip INFO_OUTPUT_BUFFERS_CHANGED
        do {
            result = ((MediaCodec) this.b).dequeueOutputBuffer(bufferInfo, 0L);
        } while (result == -3);
        return result;
    }

    /**
     * Only kind 7 has its own text, which names the tag held in b.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.a) {
            case 7:
                return strings.TextConcat.concat("LangSysRecord[langSysTag=", (String) this.b, "]");
            default:
                return super.toString();
        }
    }

    /**
     * Puts the bitmap into the holder and attaches the holder to the request as its result, and
     * only then delivers it.
     */
    @Override
    public void u(Bitmap bitmap) {
        h3_2 holder = (h3_2) this.b;
        holder.c = bitmap;
        image.ImageRequest request = (image.ImageRequest) this.c;
        request.result = holder;
        request.deliver();
    }

    /**
     * Ignores results for any LoadData other than the job's current one. Non-null data whose
     * source the cache strategy accepts is stored in dataToCache, and the job is rescheduled.
     * Otherwise the data, which may be null, goes straight to onFetchReady with both keys.
     */
    @Override
    public void v(Object data) {
        SourceFetchJob job = (SourceFetchJob) this.c;
        loaders.LoadData loadData = (loaders.LoadData) this.b;
        loaders.LoadData current = job.loadingData;
        if (current != null && current == loadData) {
            engine.CacheStrategy strategy = job.helper.cacheStrategy;
            if (data != null && strategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                job.dataToCache = data;
                job.callback.reschedule(2);
                return;
            }
            engine.FetchCallback watcher = job.callback;
            keys.ResourceKey sourceKey = loadData.sourceKey;
            com.bumptech.glide.load.data.d_2 fetcher = loadData.fetcher;
            watcher.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), job.originalKey);
        }
    }

    /**
     * Text nodes get no closing part; other nodes write it the way n writes the opening part, with
     * the same exception wrapping.
     */
    @Override
    public void w(html.HtmlNode node, int depth) {
        if (!node.name().equals("#text")) {
            try {
                node.appendTail((Appendable) this.b, depth, (html.HtmlFormat) this.c);
                return;
            } catch (IOException e) {
                throw new j0_2(e);
            }
        }
    }

    /**
     * Parses with the parser in b, then copies the manifest filtered to the stream keys in c. A
     * null or empty key list returns the parsed manifest unchanged.
     */
    @Override
    public Object x(Uri uri, datasource.DataStream stream) throws IOException {
        manifest.FilterableManifest parsed = (manifest.FilterableManifest) ((parsing.UriParser) this.b).x(uri, stream);
        List streamKeys = (List) this.c;
        return streamKeys != null && !streamKeys.isEmpty() ? (manifest.FilterableManifest) parsed.copy(streamKeys) : parsed;
    }

    /**
     * Always answers false.
     */
    @Override
    public boolean y(o1_2 item) {
        return false;
    }

    @Override
    public ByteBuffer z(int index) {
        return ((MediaCodec) this.b).getOutputBuffer(index);
    }
}
