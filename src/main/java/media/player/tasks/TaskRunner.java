/*
 * Packs three objects and an integer kind into one Runnable, so one class can carry many deferred
 * jobs. run() switches on kind, casts target, callback and payload to the types that case expects,
 * and performs that job, such as dispatching a media key, saving a tab's state, writing bytes to a
 * client or starting camera focus and metering. The fields are final and set once, so kind alone
 * fixes how they are read, and objects that do not match the kind fail with ClassCastException
 * when run() executes.
 */
package media.player.tasks;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.ArrayMap;
import android.util.Rational;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.startup.ContextInitializer;
import callbacks.CaptureCallbackSet;
import camera.CameraController;
import camera.FocusMeteringControl;
import camera.FocusResultListener;
import camera.FocusTimeoutTask;
import camera.TriggerCaptureCallback;
import camera.ZoomImpl;
import camera.ZoomStateImpl;
import capture.StateCallbackAdapter;
import config.Camera2Config;
import draw.DrawCallback;
import emoji.FontMetadataLoader;
import emoji.FontRequestConfig;
import emoji.LoaderCallback;
import focus.FocusMeteringAction;
import graphics.Transactions;
import legacy.RemoteUserInfo;
import render.SurfaceFrameSync;
import scheduling.CameraScheduler;
import sync.SurfaceSyncCompat;
import ui.DataClient;
import ui.Tab;
import ui.TabController;
import ui.TabPresenter;
import ui.TabState;
import ui.TabStore;
import ui.TabStrip;
import util.Checks;
import view.SurfaceControlCompat;
import zoom.ImmutableZoomState;

final public class TaskRunner implements Runnable {
    public final Object target;
    public final Object callback;
    public final Object payload;
    public final int kind; // selects the task that run() performs
    /**
     * The argument order is target, callback, kind, then payload, so kind is third even though
     * payload is cast last; for example, new TaskRunner(camera, executor, 5, cb) registers cb with
     * executor when run.
     */
    public TaskRunner(Object t, Object c, int k, Object d) {
        kind = k;
        target = t;
        callback = c;
        payload = d;
    }

    // Applies the requested zoom ratio; an inactive camera is reset to 1.0 and the request fails.
    private final void applyZoomRatio() {
        // Each field is cast to the type this job needs; an object of another type throws
        // ClassCastException here, before any state is touched.
        androidx.compose.foundation.pager.c0_2 zoomControl = (androidx.compose.foundation.pager.c0_2) target;
        androidx.concurrent.futures.i_2 completer = (androidx.concurrent.futures.i_2) callback;
        ImmutableZoomState zoomState = (ImmutableZoomState) payload;
        if (!zoomControl.a) {
            ImmutableZoomState resetState;
            // Setting the ratio and copying the state inside one block means no other code
            // synchronized on the same object can change the ratio between the set and the copy.
            synchronized ((ZoomStateImpl) zoomControl.e) {
                ((ZoomStateImpl) zoomControl.e).setZoomRatio(1.0F);
                resetState = ImmutableZoomState.copyOf((ZoomStateImpl) zoomControl.e);
            }
            // The reset snapshot is handed to k before the exception reaches the completer, and
            // the requested ratio is ignored; on the active path the ratio goes to f with the
            // completer, and the controller's session config is rebuilt afterwards.
            zoomControl.k(resetState);
            completer.b(new androidx.camera.core.impl.n0_2("Camera is not active."));
            return;
        }
        ((ZoomImpl) zoomControl.f).setZoomRatio(zoomState.zoomRatio, completer);
        ((CameraController) zoomControl.c).updateSessionConfig();
    }

    @Override
    public final void run() {
        // Cases 0 to 8 are explicit; any other kind, including negative values and 9 or above,
        // falls through to the default emoji font loading branch.
        switch (kind) {
            case 0: {
                android.support.v4.media.a_2 nssBes = (android.support.v4.media.a_2) target;
                ControllerInfo keyEvent = (ControllerInfo)callback;
                KeyEvent kEvent = (KeyEvent)payload;
                SessionImpl monitor = (SessionImpl) nssBes.c;
                // A key event from the notification controller is dispatched to the session
                // directly as a media button with both flags false; events from any other
                // controller become command 1, routed through the player holder for that
                // controller's user info.
                if (monitor.isNotificationController(keyEvent)) {
                    monitor.dispatchMediaButton(kEvent, false, false);
                }else {
                    PlayerHolder playerHolder = monitor.playerHolder;
                    RemoteUserInfo token = keyEvent.userInfo;
                    // requireNonNull throws NullPointerException before the command is dispatched
                    // if the controller has no user info or the session has no player holder.
                    Objects.requireNonNull(token);
                    Objects.requireNonNull(playerHolder);
                    playerHolder.dispatchCommand(1, new SessionTask(playerHolder, 1), token, true);
                }
                // The target's b is set to null in both branches, after the event has been handed
                // off.
                nssBes.b = null;
            }
            break;
            case 1: {
                SessionImpl monitor = (SessionImpl) target;
                PlayerTask listener = (PlayerTask)callback;
                PlayerEvent event = (PlayerEvent)payload;
                // Once the session reports it is released, the event is dropped; otherwise it is
                // dispatched to the session's current player.
                if (!monitor.isReleased()) {
                    PlayerState player = monitor.player;
                    Objects.requireNonNull(listener);
                    PlayerEvents.dispatch(player, event);
                }
            }
            break;
            case 2: {
                SurfaceFrameSync localSurfaceFrameCallback = (SurfaceFrameSync) target;
                SurfaceView drawSurface = (SurfaceView)callback;
                DrawCallback releaseCallback = (DrawCallback)payload;
                // When getRootSurfaceControl returns null, the whole step is skipped, so no sync
                // group is created and releaseCallback never runs.
                AttachedSurfaceControl surfaceControl = drawSurface.getRootSurfaceControl();
                if (surfaceControl != null) {
                    // The new group is stored on the frame-sync object before the surface control
                    // is added; checkState fails if add returns false, and in that case
                    // releaseCallback is not reached.
                    SurfaceSyncGroup syncGroup = SurfaceSyncCompat.newSyncGroup();
                    localSurfaceFrameCallback.syncGroup = syncGroup;
                    Checks.checkState(syncGroup.add(surfaceControl,new androidx.compose.ui.platform.k_2(4)));
                    // releaseCallback runs only after the surface control has joined the group,
                    // and then a new transaction is applied on that control's next draw.
                    releaseCallback.run();
                    SurfaceControlCompat.applyTransactionOnDraw(surfaceControl, Transactions.newTransaction());
                }
            }
            break;
            case 3: {
                TabStrip scrollView = (TabStrip) target;
                String startTag = (String)callback;
                Tab tab = (Tab)payload;
                TabController controller = (TabController) scrollView.binding.controller;
                TabPresenter presenter = controller.presenter;
                // The controller's current tag is updated first, so it is already set when the
                // tab's state is saved and the presenter refreshes.
                controller.currentTag = startTag;
                TabState state = tab.saveState();
                // Only a non-null saved state is put into the cache under the tab's index and
                // marks the presenter dirty; refresh runs whether or not a state was saved.
                if (state != null) {
                    TabStore store = presenter.store;
                    int index = tab.getIndex();
                    store.cache.states.put(index, state);
                    presenter.dirty = true;
                }
                presenter.refresh();
            }
            break;
            case 4: {
                DataClient wifiClient =  (DataClient)target;
                byte[] data =  (byte[])callback;
                // The byte array travels in the callback field and is written in one call; because
                // the catch covers every Exception, a null client output or a null array also ends
                // quietly.
                try {
                    wifiClient.output.write(data);
                }catch (Exception ignore) {} // write failures are ignored
            }
            break;
            case 5:
                CameraController camera = (CameraController) target;
                Executor executor = (Executor)callback;
                androidx.camera.core.impl.k_2 captureCallback = (androidx.camera.core.impl.k_2)payload;
                // The callback goes into the set and its executor into the map under the same key;
                // adding the same callback twice leaves one set entry and replaces its executor in
                // the map.
                CaptureCallbackSet repeatingCaptureCallback = camera.captureCallbacks;
                ((HashSet)repeatingCaptureCallback.callbacks).add(captureCallback);
                ((ArrayMap)repeatingCaptureCallback.executors).put(captureCallback, executor);
                break;
            case 6: {
                FocusMeteringControl session = (FocusMeteringControl) target;
                androidx.concurrent.futures.i_2 completer = (androidx.concurrent.futures.i_2)callback;
                FocusMeteringAction focusAction =  (FocusMeteringAction)payload;
                // An inactive session fails the new request at once and returns with no session
                // state changed.
                if (!session.active) {
                    completer.b(new androidx.camera.core.impl.n0_2("Camera is not active."));
                    return;
                }
                // The crop region is used as the sensor rectangle; when no preview aspect ratio is
                // set, it also gives the view ratio, so a 4000 by 3000 crop yields 4000:3000.
                Rect sensorSize = ((ZoomImpl) session.cameraControl.zoomControl.f).getCropSensorRegion();
                Rational viewRatio;
                if (session.previewAspectRatio != null) {
                    viewRatio = session.previewAspectRatio;
                } else {
                    Rect cropRegion = ((ZoomImpl) session.cameraControl.zoomControl.f).getCropSensorRegion();
                    viewRatio = new Rational(cropRegion.width(), cropRegion.height());
                }
                // When the camera does not report CONTROL_MAX_REGIONS_AF, AE or AWB, that limit is
                // taken as 0; each list is built with its own limit and its own last argument.
                Integer maxAfRegions = (Integer) session.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                List<MeteringRectangle> afPoints =  session.getMeteringRectangles((List) focusAction.pointsAf, maxAfRegions == null?0:maxAfRegions.intValue(), viewRatio, sensorSize, 1);
                Integer maxAeRegions = (Integer) session.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List<MeteringRectangle> aePoints =  session.getMeteringRectangles((List) focusAction.pointsAe, maxAeRegions == null?0:maxAeRegions.intValue(), viewRatio, sensorSize, 2);
                Integer maxAwbRegions = (Integer) session.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List<MeteringRectangle> awbPoints =  session.getMeteringRectangles((List) focusAction.pointsAwb, maxAwbRegions == null?0:maxAwbRegions.intValue(), viewRatio, sensorSize, 4);
                // If all three lists come back empty, the request fails with
                // IllegalArgumentException before any earlier request, listener or timer is
                // touched.
                if (afPoints.isEmpty() &&  aePoints.isEmpty() &&  awbPoints.isEmpty()) {
                    completer.b(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }
                ((HashSet) session.cameraControl.resultListeners.listeners).remove(session.sessionListener);
                // Any request still pending is failed with a cancellation exception and cleared,
                // so only one completer is held at a time; the new completer is stored only after
                // that.
                if (session.runningCompleter != null) {
                    session.runningCompleter.b(new androidx.camera.core.impl.n0_2("Cancelled by another startFocusAndMetering()"));
                    session.runningCompleter = null;
                }
                ((HashSet) session.cameraControl.resultListeners.listeners).remove(null);
                if (session.autoCancelFuture != null) {
                    session.autoCancelFuture.cancel(true);
                    session.autoCancelFuture = null;
                }
                session.runningCompleter = completer;
                long currentTimeStamp;
                // Because toArray gets a shared array, a new array of the list's size is returned
                // whenever the list is longer, so two AF rectangles give a length-2 array.
                MeteringRectangle[] afRects = afPoints.toArray(FocusMeteringControl.EMPTY_RECTANGLES);
                MeteringRectangle[] aeRects = aePoints.toArray(FocusMeteringControl.EMPTY_RECTANGLES);
                MeteringRectangle[] awbRects = awbPoints.toArray(FocusMeteringControl.EMPTY_RECTANGLES);
                CameraScheduler executor0 = session.scheduler;
                ((HashSet) session.cameraControl.resultListeners.listeners).remove(session.sessionListener);
                // The previous session listener is removed and both earlier timers are cancelled,
                // interrupting them if they are running, before the new rectangles are stored.
                if (session.autoCancelFuture != null) {
                    session.autoCancelFuture.cancel(true);
                    session.autoCancelFuture = null;
                }
                if (session.afTimeoutFuture != null) {
                    session.afTimeoutFuture.cancel(true);
                    session.afTimeoutFuture = null;
                }
                session.afRects = afRects;
                session.aeRects = aeRects;
                session.awbRects = awbRects;
                // With at least one AF rectangle, focusing starts: the session config is rebuilt,
                // and its return value becomes the timestamp given to the result listener below.
                if (afRects.length > 0) {
                    session.focusing = true;
                    session.focusCompleted = false;
                    currentTimeStamp = session.cameraControl.updateSessionConfig();
                    // active is checked again after the config update; if it is now false, no
                    // trigger request is sent, but the listener and timers below are still set up.
                    if (session.active) {
                        androidx.camera.core.impl.h0_2 p = new androidx.camera.core.impl.h0_2();
                        p.a = session.template;
                        p.b = true;
                        androidx.camera.core.impl.g1_2 h = androidx.camera.core.impl.g1_2.b();
                        // A single request is built from the session template, with AF trigger
                        // value 1 and an AE mode picked from the camera's supported modes at high
                        // priority, and then submitted on its own.
                        h.e(Camera2Config.createCaptureRequestOption(CaptureRequest.CONTROL_AF_TRIGGER),1);
                        h.d(Camera2Config.createCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE), androidx.camera.core.impl.j0_2.HIGH_PRIORITY_REQUIRED, CameraController.getSupportedAeMode(session.cameraControl.characteristics, 1));
                        p.e(new Camera2Config(androidx.camera.core.impl.m1_2.a(h), 23));
                        p.b(new TriggerCaptureCallback());
                        session.cameraControl.submitCaptureRequests(Collections.singletonList(p.f()));
                    }
                }else {
                    // With no AF rectangles, focus is marked completed at once, and the AE and AWB
                    // regions take effect only through the config update.
                    session.focusing = false;
                    session.focusCompleted = true;
                    currentTimeStamp = session.cameraControl.updateSessionConfig();
                }
                session.focusState = 0;
                // The new listener gets the config timestamp and whether AF mode 1 is supported,
                // and it is kept as sessionListener so the next request can remove it.
                session.cameraControl.addCaptureResultListener(session.sessionListener =  new FocusResultListener(session, session.cameraControl.getSupportedAfMode(1) == 1, currentTimeStamp));
                // The counter is bumped and its new value captured, so both timeout tasks carry
                // this request's id; when it goes from 4 to 5, tasks scheduled for the earlier
                // request still hold 4.
                session.focusTimeoutId++;
                final long newUsedAfCancelDelayTaskId = session.focusTimeoutId;
                // A 5000 ms timeout task is always scheduled; the auto-cancel task is added only
                // for a positive duration, so 0 or a negative value leaves it off.
                session.afTimeoutFuture = executor0.schedule(new FocusTimeoutTask(session,newUsedAfCancelDelayTaskId,2), 5000, TimeUnit.MILLISECONDS);
                final long autoCancelDurationInMillis = focusAction.autoCancelDurationMillis;
                if (autoCancelDurationInMillis > 0) {
                    session.autoCancelFuture = executor0.schedule(new FocusTimeoutTask(session,newUsedAfCancelDelayTaskId,3), autoCancelDurationInMillis, TimeUnit.MILLISECONDS);
                }
            }
            break;
            case 7:
                applyZoomRatio();
                break;
            case 8: {
                // The capture session and surface are passed unchanged to the wrapped delegate's
                // onSurfacePrepared.
                StateCallbackAdapter videoPlayer = (StateCallbackAdapter)target;
                CameraCaptureSession session = (CameraCaptureSession)callback;
                Surface surface = (Surface)payload;
                videoPlayer.delegate.onSurfacePrepared(session, surface);
            }
            break;
            default: {
                ContextInitializer initializer = ((ContextInitializer)target);
                com.bumptech.glide.e_2 glideExecutor = ((com.bumptech.glide.e_2)callback);
                ThreadPoolExecutor emojiExecutor = ((ThreadPoolExecutor)payload);
                // Any Throwable, including the RuntimeException thrown when no font request config
                // is available, goes to z on the glide object, and the emoji executor is shut
                // down.
                try {
                    FontRequestConfig fontRequestEmojiCompatConfig = com.bumptech.glide.d_2.o(initializer.context);
                    if (fontRequestEmojiCompatConfig == null) throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    FontMetadataLoader config0 = (FontMetadataLoader) fontRequestEmojiCompatConfig.metadataLoader;
                    // The loader's executor is assigned under the loader's lock, so it is set
                    // before load is called; the same two executors are then handed to the loader
                    // callback.
                    synchronized (config0.lock) { config0.executor = emojiExecutor; }
                    fontRequestEmojiCompatConfig.metadataLoader.load(new LoaderCallback(glideExecutor, emojiExecutor));
                }catch (Throwable throwable) {
                    glideExecutor.z(throwable);
                    emojiExecutor.shutdown();
                }
            }
        }
    }
}
