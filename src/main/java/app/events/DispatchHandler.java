/*
 * One class implements many callback interfaces, and the int kind given to the constructor picks
 * which branch each method runs. Several methods ignore kind and behave the same for every
 * instance: renderSurface, unwrap, invoke and onApplyWindowInsets. The only state is the immutable
 * kind, so instances can be shared freely.
 */
package app.events;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.core.view.b0_2;
import androidx.core.view.q2;

import app.dispatch2.DispatchTask;

import app.util4.EngineIndexedCallback;
import app.util4.ListenerEvent;
import app.util4.ListenerFlagsEvent;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.common.collect.ImmutableList;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.yalantis.ucrop.UCropActivity;

import app.effects.SurfaceBufferRequest;
import app.effects.SurfaceSupplier;

import state.StateMapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import paging.PagingErrorLambda;

import ly.count.android.sdk.ModuleRemoteConfig;
import ly.count.android.sdk.RCVariantCallback;
import ly.count.android.sdk.RequestResult;

import media.player.tasks.TaskHost;
import media.player.tasks.TaskQueue;
import media.player.tasks.TextChangeCallback;

import playback.PlaybackListener;

public final class DispatchHandler implements Transformer, com.google.common.base.d_2, ListenerFlagsEvent, SurfaceSupplier, StateMapper, EngineIndexedCallback, PagingErrorLambda, components.ComponentCreator, RCVariantCallback, b0_2, actions.ActionSink, ListenerEvent, TextChangeCallback {
    /**
     * Branch selector fixed at construction; each method tests its own codes (for example 3, 6,
     * 11, 12, 28, or 0, 1, 2, 4), and any unmatched code falls to that method's default branch.
     */
    public final int kind;

    /**
     * Kind 6 returns the int-argument FLAC extractor constructor, but only when the FLAC library
     * reports itself available, and null otherwise. Every other kind returns the no-arg MIDI
     * extractor constructor, and throws ClassNotFoundException if that class is absent.
     */
    public Constructor getExtractorConstructor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 6: {
                // Boolean.TRUE.equals treats a null or non-Boolean result from isAvailable as
                // unavailable.
                if (Boolean.TRUE.equals(
                        Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                                .getMethod("isAvailable")
                                .invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(extractor.MediaExtractor.class)
                            .getConstructor(Integer.TYPE);
                }
                break;
            }

            default: {
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(extractor.MediaExtractor.class)
                        .getConstructor();
            }
        }
        // Reached only for kind 6 when FLAC is unavailable, so callers must handle a null
        // constructor.
        return null;
    }

    public DispatchHandler(int i) {
        this.kind = i;
    }

    /**
     * Kind 28 sends message code 26 through the host's messenger. Every other kind enqueues a
     * DispatchTask with tag 7 that is bound to the host's queue.
     */
    @Override
    public void registerWith(TaskHost host) {
        switch (this.kind) {
            case 28:
                host.messenger.send(26, new messages.MessageCode(26));
                return;
            default: {
                TaskQueue queue = host.queue();
                TaskQueue boundQueue = host.queue();
                // The queue reference captured by the task is null-checked before anything is
                // enqueued.
                Objects.requireNonNull(boundQueue);
                queue.enqueue(new DispatchTask(boundQueue, 7));
                return;
            }
        }
    }

    /**
     * Kind 3 shuts down the given ExecutorService, and every other kind performs the argument as a
     * PendingAction; an argument of the wrong type raises ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3:
                ((ExecutorService) obj).shutdown();
                return;
            default:
                ((actions.PendingAction) obj).perform();
                return;
        }
    }

    /**
     * Creates a SurfaceTexture sized to the request's resolution, for example 1920x1080, and wraps
     * it in a Surface. The surface is handed over on the default executor together with a
     * SurfaceCleanup that holds both the surface and the texture.
     */
    @Override
    public void renderSurface(SurfaceBufferRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        // Detaching leaves the texture free to be attached to a GL context later by whoever
        // consumes the surface.
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        request.provideSurface(surface, common.TaskExecutors.defaultExecutor(), new surfaces.SurfaceCleanup(surface, 0, texture));
    }

    @Override
    public void release() {

    }

    /**
     * A PendingLayerState is replaced by a ResolvedLayerState built from its value; any other
     * state, null included, is returned unchanged.
     */
    @Override
    public state.LayerState unwrap(state.LayerState layerState) {
        int i = MaskableFrameLayout.f;
        return layerState instanceof state.PendingLayerState ? new state.ResolvedLayerState(((state.PendingLayerState) layerState).value) : layerState;
    }

    /**
     * Reports playback state 1 to the listener, whatever the kind.
     */
    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).onPlaybackStateChanged(1);
    }

    /**
     * Pads the view's start, top and end by the insets of type mask 519 and sets the bottom
     * padding to 0. The same insets object is returned unchanged.
     */
    @Override
    public q2 onApplyWindowInsets(View view, q2 windowInsets) {
        Bitmap.CompressFormat format = UCropActivity.D;
        insets.InsetValues bars = windowInsets.a.g(519);
        view.setPaddingRelative(bars.left, bars.top, bars.right, 0);
        return windowInsets;
    }

    /**
     * Kind 11 delegates to FirebaseInstallationsRegistrar. Other kinds bundle the container's
     * RegistryEntry set with the single shared EntryRegistry.
     */
    @Override
    public Object createComponent(com.google.firebase.messaging.q_2 container) {
        switch (this.kind) {
            case 11:
                return FirebaseInstallationsRegistrar.a(container);
            default: {
                Set entries = container.J(registry.RegistryEntry.class);
                registry.EntryRegistry shared = registry.EntryRegistry.instance;
                // Double-checked creation: the second read inside the lock stops two threads that
                // both saw null from each installing their own registry.
                if (shared == null) {
                    synchronized (registry.EntryRegistry.class) {
                        shared = registry.EntryRegistry.instance;
                        if (shared == null) {
                            shared = new registry.EntryRegistry(0);
                            registry.EntryRegistry.instance = shared;
                        }
                    }
                }
                return new registry.RegistryBundle(entries, shared);
            }
        }
    }

    /**
     * Kind 0 maps a Cursor to whether it has any rows. Kinds 1 and 2 return a TimedEntry's time or
     * value as a Long. Kind 4 returns the time, with one sentinel mapped to 0. Any other kind
     * passes a TrackEntry's items to ImmutableList.s.
     */
    @Override
    public Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Cursor) obj).getCount() > 0;
            case 1:
                return Long.valueOf(((timing.TimedEntry) obj).time);
            case 2:
                return Long.valueOf(((timing.TimedEntry) obj).value);
            case 4:
                timing.TimedEntry entry = (timing.TimedEntry) obj;
                long time = entry.time;
                // -9223372036854775807 is Long.MIN_VALUE + 1; only that exact value becomes 0,
                // while for example a time of 5000 stays 5000.
                return Long.valueOf(time == -9223372036854775807L ? 0L : time);
            default: {
                return ImmutableList.s(((tracks.TrackEntry) obj).items);
            }
        }
    }

    @Override
    public void onEventFlags(Object obj, playback.PlaybackFlags flags) {
        analytics.AnalyticsEvent event = (analytics.AnalyticsEvent) obj;
    }

    /**
     * Kind 12 forwards the result and string to RemoteConfig.b, and every other kind forwards them
     * to RemoteConfig.h.
     */
    @Override
    public void callback(RequestResult requestResult, String str) {
        switch (this.kind) {
            case 12:
                ModuleRemoteConfig.RemoteConfig.b(requestResult, str);
                return;
            default:
                ModuleRemoteConfig.RemoteConfig.h(requestResult, str);
                return;
        }
    }

}
