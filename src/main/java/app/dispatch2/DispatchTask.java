/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target object
 * and an integer kind, and run() casts the target to the type that kind expects and performs the
 * matching action, so a mismatched pair fails with ClassCastException. Most kinds call a single
 * method on the target. The longer kinds handle a countdown tick, camera session close-out and
 * activity recreation on older Android releases, while the pending-queue flush and the emoji
 * typeface load live in private helpers. Instances share no state, and each task acts only on its
 * own target.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;

import androidx.camera.core.impl.h1_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.e_2;
import androidx.lifecycle.l1;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import app.media.stub.MediaStubQueue;

import collections.CollectionsKtIndex;

import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.play_billing.t0;
import com.google.android.material.timepicker.ClockFaceView;

import fonts.ChannelEntryLambda;

import typefaceimpl.TypefaceCompatImpl;

import mapping.ControllerIndexedRunnable;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import typeface.TypefaceCompat;

import tracing.TraceHelper;

import emojiconfig.EmojiConfig;

import resources.ResourceHolder;

import scheduling.ScheduledAction;

import listeners.Listener;
import listeners.ListenerBinder;
import listeners.ListenerSubscription;

import background.BackgroundTask;

import timing.CountdownTimer;

import player.PlayerResource;
import player.PlayerTaskRunner;

import emojimetadata.EmojiMetadataRepo;

import visibility.HideActionCallback;

import engine.EngineCallback;

import camera.Camera2Session;
import camera.EngineIndexedCallback;
import camera.SessionCallback;
import camera.StringBuilderFactory;

import recreation.ActivityRecreator;
import recreation.ActivityLifecycleCallbacks;

import cameraaccess.CameraPriorityHolder;

import emojiloader.EmojiFontLoader;

import mediaplayback.ListenerGroup;
import mediaplayback.MediaPreviewTarget;
import mediaplayback.PlaybackState;

import controls.ControllerClickListener;

import observable.ObservableMap;

import runnables.ActivityRunnable;

public final class DispatchTask implements Runnable {

    /**
     * Selects the action run() performs. Values 0 through 27 have their own case, and any other
     * value, negatives included, takes the default branch.
     */
    public final int kind;

    /**
     * Object the action works on. Its runtime type must match what the case for kind casts it to,
     * and being final it stays the same object for the task's life.
     */
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used by kind 19. It drains the queue's items while holding the queue's lock, so other code
     * that locks it cannot touch the list mid-drain. An empty list skips drain entirely.
     */
    private final void flushPending() {
        MediaStubQueue queue = (MediaStubQueue) target;
        synchronized (queue.lock) {
            if (!((ArrayList) queue.items).isEmpty()) {
                try {
                    // The finally clears the list even when drain throws, so this method never
                    // passes the same items to drain again. The exception still propagates out of
                    // run().
                    queue.drain((ArrayList) queue.items);
                } finally {
                    ((ArrayList) queue.items).clear();
                }
            }
        }
    }

    /**
     * Used by kind 23. It fetches font info, builds a typeface and a metadata repo from the mapped
     * font file, and hands the repo to the loader's listener. A failure goes to the same listener
     * instead, and cleanup() follows either outcome.
     */
    private final void loadEmojiTypeface() {
        EmojiFontLoader loader = (EmojiFontLoader) target;
        synchronized (loader.lock) {
            // Without a listener the whole load is skipped, and cleanup() is not called on this
            // path.
            if (loader.listener == null) {
                return;
            }
        }
        try {
            ChannelEntryLambda fontInfo = loader.fetchFontInfo();
            int statusCode = fontInfo.statusCode;
            if (statusCode == 2) {
                Object lock = loader.lock;
                synchronized (lock) {
                }
            }
            // Any status other than 0 aborts here. The outer handler catches the exception and
            // reports it to the listener; for example, a status of 1 yields "fetchFonts result is
            // not OK. (1)".
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            Typeface typeface;
            EmojiMetadataRepo metadata;
            try {
                int traceLevel = TraceHelper.traceLevel;
                // Trace sections nest: buildTypeface stays open around the inner
                // createFromFontInfo and MetadataRepo.create sections. Every failure path ends the
                // inner section before rethrowing, and the outer catch then ends buildTypeface, so
                // begin and end calls stay paired.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                EmojiConfig config = loader.config;
                Context context = loader.context;
                // getClass() acts only as a null check. A null config throws NullPointerException
                // here, which ends up reported to the listener.
                config.getClass();
                ChannelEntryLambda[] fontInfos = {fontInfo};
                TypefaceCompatImpl impl = TypefaceCompat.impl;
                Trace.beginSection(CollectionsKtIndex.traceSectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceCompat.impl.l(context, fontInfos, 0);
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                MappedByteBuffer buffer = ControllerIndexedRunnable.mapFontFile(loader.context, fontInfo.fileDescriptor);
                // A null buffer or typeface becomes an exception, so the listener's failure
                // callback receives it and no repo is built.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadataRepo(typeface, i3_2.X(buffer));
                } catch (Throwable th) {
                    int traceLevel2 = TraceHelper.traceLevel;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th3) {
                int traceLevel3 = TraceHelper.traceLevel;
                Trace.endSection();
                throw th3;
            }
            // Ends the outer buildTypeface section on success only; failure paths end it in the
            // catch just above.
            Trace.endSection();
            // The listener is read again under the lock, and delivery is skipped if it has become
            // null since the early check.
            synchronized (loader.lock) {
                com.bumptech.glide.e_2 listener = loader.listener;
                if (listener != null) {
                    listener.A(metadata);
                }
            }
            loader.cleanup();
        } catch (Throwable throwable) {
            // Any failure while loading is reported to the listener instead of propagating.
            synchronized (loader.lock) {
                // An exception thrown by the success callback or by the first cleanup() also lands
                // in this handler. It is passed to the listener here and not rethrown.
                com.bumptech.glide.e_2 emojiResult = loader.listener;
                if (emojiResult != null) {
                    emojiResult.z(throwable);
                }
            }
            // cleanup() runs here too, so it can be called a second time when the first call
            // threw.
            loader.cleanup();
        }
    }

    @Override
    public final void run() {
        // Each case casts target, acts, and returns, so no case falls through into another.
        switch (this.kind) {
            case 0:
                ((ClockFaceView) target).m();
                return;
            case 1:
                ScheduledAction action = (ScheduledAction) target;
                // The stopped flag is set before flush(), so flush() already sees the action as
                // stopped.
                action.stopped = true;
                action.flush();
                return;
            case 2:
                // Reads field f of the target as an ObservableMap. A null map releases nothing;
                // otherwise b() is called on every ResourceHolder value in the map's iteration
                // order.
                AbstractMap map = (ObservableMap) ((e_2) target).f;
                if (map != null) {
                    Collection<ResourceHolder> values = map.values();
                    for (ResourceHolder dropped : values) {
                        dropped.b();
                    }
                }
                return;
            case 3:
                ListenerSubscription sub = (ListenerSubscription) target;
                // The done flag makes this one-shot: the listener gets the stored value, the
                // subscription leaves its owner's set, and a second run of the same task does
                // nothing.
                if (!sub.done) {
                    Listener listener = sub.listener;
                    if (listener != null) {
                        listener.c(sub.value);
                    }
                    // The subscription is removed from its owner even when it has no listener to
                    // notify.
                    sub.owner.subscriptions.remove(sub);
                    sub.done = true;
                }
                return;
            case 4:
                ListenerBinder binder = (ListenerBinder) target;
                binder.c(null);
                return;
            case 5:
                p0_2 descriptor = (p0_2) target;
                descriptor.g();
                return;
            case 6:
                CountdownTimer countdown = (CountdownTimer) target;
                Object lock = countdown.lock;
                // Each run is one tick, taken under the countdown's lock. For example, remaining 2
                // becomes 1 and nothing else happens; 1 becomes 0 and finish() is called; a
                // further tick to -1 calls fail() with an IllegalStateException. Once cancelled,
                // ticks leave remaining unchanged.
                synchronized (lock) {
                    if (!countdown.cancelled) {
                        countdown.remaining -= 1L;

                        long rem = countdown.remaining;
                        if (rem <= 0L) {
                            if (rem < 0L) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                countdown.fail(illegalStateException);
                            } else {
                                countdown.finish();
                            }
                        }
                    }
                }
                return;
            case 7:
                PlayerResource resource = (PlayerResource) target;
                resource.release();
                return;
            case 8:
                PlayerTaskRunner runner = (PlayerTaskRunner) target;
                PlayerTaskRunner.runTask(runner);
                return;
            case 9:
                h1_2 input = (h1_2) target;
                input.release();
                return;
            case 10:
                HideActionCallback hideCallback = (HideActionCallback) target;
                // hide() is called on the callback's delegate, not on the callback itself.
                hideCallback.delegate.hide();
                return;
            case 11:
                EngineCallback engineCallback = (EngineCallback) target;
                engineCallback.flush();
                return;
            case 12:
                DefaultTimeBar timeBar = (DefaultTimeBar) target;
                timeBar.d(false);
                return;
            case 13:
                PlayerControlView controlView = (PlayerControlView) target;
                controlView.x();
                return;
            case 14:
                PlayerView playerView = (PlayerView) target;
                playerView.invalidate();
                return;
            case 15:
                HandlerThread thread = (HandlerThread) target;
                // HandlerThread.quit() ends the looper without running messages still queued on
                // it.
                thread.quit();
                return;
            case 16:
                Camera2Session session = (Camera2Session) target;
                // Both in-progress flags are cleared before the branch, so every path below leaves
                // the session marked as neither opening nor closing.
                session.closing = false;
                session.opening = false;
                session.log("OpenCameraConfigAndClose is done, state: ".concat(StringBuilderFactory.nameOf(session.state)), null);
                // Branches on the ordinal of state. Ordinals 1 and 4 pass whether pendingRequests
                // is empty to e_2.m and then reopen. Ordinal 6 releases the device closer when
                // errorCode is nonzero and otherwise calls closeCamera(false). Any other ordinal
                // only logs.
                int p = StringBuilderFactory.ordinalOf(session.state);
                if (p != 1 && p != 4) {
                    if (p != 6) {
                        session.log("OpenCameraConfigAndClose finished while in state: ".concat(StringBuilderFactory.nameOf(session.state)), null);
                    } else {
                        int errorCode = session.errorCode;
                        if (errorCode != 0) {
                            session.log("OpenCameraConfigAndClose in error: ".concat(Camera2Session.errorName(errorCode)), null);
                            session.deviceCloser.release();
                        } else {
                            session.closeCamera(false);
                        }
                    }
                } else {
                    com.bumptech.glide.e_2.m(null, session.pendingRequests.isEmpty());
                    session.reopen();
                }
                return;
            case 17:
                android.hardware.camera2.CameraDevice device = (android.hardware.camera2.CameraDevice) target;
                device.close();
                return;
            case 18:
                l1 task = (l1) target;
                // Nothing happens when task.b is true. Otherwise, whether the session's state is 7
                // or 6 is passed to e_2.m, and isReady() then decides between reopen(true) and
                // closeCamera(true).
                if (!task.b) {
                    com.bumptech.glide.e_2.m(null, ((EngineIndexedCallback) task.d).session.state == 7 || ((EngineIndexedCallback) task.d).session.state == 6);
                    if (((EngineIndexedCallback) task.d).isReady()) {
                        ((EngineIndexedCallback) task.d).session.reopen(true);
                    } else {
                        ((EngineIndexedCallback) task.d).session.closeCamera(true);
                    }
                }
                return;
            case 19:
                flushPending();
                return;
            case 20:
                LinkedHashSet<SessionCallback> callbacks = (LinkedHashSet<SessionCallback>) target;
                for (SessionCallback callback : callbacks) {
                    // getClass() is only a null check, so a null element throws
                    // NullPointerException and stops the loop. Each callback is given itself as
                    // the argument to notifyReady.
                    callback.getClass();
                    callback.notifyReady(callback);
                }
                return;
            case 21:
                Activity activity = (Activity) target;
                // A finishing activity is left as it is.
                if (!activity.isFinishing()) {
                    Handler mainHandler = ActivityRecreator.handler;
                    Method setterMethod = ActivityRecreator.method;
                    int sdk = Build.VERSION.SDK_INT;
                    // API 28 and later call the platform recreate() directly; older releases try
                    // the reflective path first.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path needs fieldE or fieldD, and on API 26 and 27 also
                        // the setter Method. Without them, control drops to the plain recreate()
                        // after the block.
                        if ((sdk != 26 && sdk != 27 || setterMethod != null) && (ActivityRecreator.fieldE != null || ActivityRecreator.fieldD != null)) {
                            try {
                                // A null token or a null record also falls through to the plain
                                // recreate().
                                Object token = ActivityRecreator.activities.get(activity);
                                if (token != null) {
                                    Object record = ActivityRecreator.activityRecords.get(activity);
                                    if (record != null) {
                                        Application application = activity.getApplication();
                                        // The lifecycle callbacks are registered, and a runnable
                                        // carrying them and the token is posted, before either way
                                        // of recreating is attempted.
                                        ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        mainHandler.post(new ActivityRunnable(lifecycleCallbacks, 23, token));
                                        boolean isO27 = false;
                                        if (sdk == 26 || sdk == 27) {
                                            isO27 = true;
                                        }
                                        try {
                                            // On API 26 and 27 the method is invoked reflectively
                                            // on the record with nine arguments: the token first,
                                            // then fixed nulls, a 0 and false values. Releases 25
                                            // and below call recreate() on the activity instead.
                                            if (isO27) {
                                                Integer zero = 0;
                                                Object[] args = new Object[] { token, null, null, zero, false, null, null, false, false };
                                                setterMethod.invoke(record, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // The finally posts a follow-up holding the
                                            // application and the same callbacks even when invoke
                                            // throws. That exception is then swallowed by the
                                            // outer catch, and a plain recreate() follows.
                                            mainHandler.post(new t0(application, 27, lifecycleCallbacks));
                                        }
                                        // Returning here skips the fallback recreate(), so a
                                        // successful reflective or direct call is not followed by
                                        // a second one.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Falls back to a plain recreate() below.
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 22:
                CameraPriorityHolder holder = (CameraPriorityHolder) target;
                holder.callback.onCameraAccessPrioritiesChanged();
                return;
            case 23:
                loadEmojiTypeface();
                return;
            case 24:
                MediaPreviewTarget previewTarget = (MediaPreviewTarget) target;
                previewTarget.m();
                return;
            case 25:
                PlaybackState playback = (PlaybackState) target;
                playback.pendingSeek = -1;
                return;
            case 26:
                ListenerGroup group = (ListenerGroup) target;
                group.b();
                return;
            case 27:
                BackgroundTask backgroundTask = (BackgroundTask) target;
                backgroundTask.B(true);
                return;
            default:
                // Reached for every kind outside 0 to 27. The target is treated as a
                // ControllerClickListener, and anything else throws ClassCastException.
                ControllerClickListener controller = (ControllerClickListener) target;
                controller.x();
                return;
        }
    }
}
