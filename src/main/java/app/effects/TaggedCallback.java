/*
 * Packs many unrelated single-method callbacks into one class, for subtitles, camera frames,
 * window insets, PDF errors, accessibility, media-session controllers, dependency injection and
 * keyboard content commits. Each instance holds an object target and an integer kind. Every
 * callback method casts target to the type it expects and forwards the call to it. Methods with
 * more than one behaviour switch on kind, and any kind a switch does not list falls through to its
 * default branch. The class keeps no mutable state of its own, so all effects land on the target
 * or on the callback's arguments. A kind must be paired with a target of the matching type, or the
 * cast throws ClassCastException.
 */
package app.effects;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.impl.z0_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.m2_2;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.common.collect.q0_2;
import com.google.common.collect.r1_2;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.u_2;
import com.telnono.pdfeditor.PdfViewer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import me.ag2s.epublib.util.commons.io.IOConsumer;
import me.ag2s.epublib.util.commons.io.ProxyInputStream;

import accessibility.AccessibilityViewAction;
import accessibility.TouchExplorationListener;
import app.adapter.TaggedAdapter;
import codec.CodecInfo;
import codec.CodecUtil;
import codec.PriorityProvider;
import collect.ButtonIndex;
import compat.ContentInfoBuilder;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import core.AppHandle;
import encoding.CueEncoder;
import extractor.CaptionUtil;
import extractor.StreamMetadata;
import extractor.TimestampConverter;
import format.Format;
import graphics.Insets;
import heartbeat.HeartbeatConsumer;
import heartbeat.HeartbeatController;
import input.ContentCommitListener;
import inputmethod.ContentInfoImpl;
import io.IOConsumers;
import layout.InsetsListener;
import layout.InsetsTracker;
import logging.Logger;
import output.SampleWriter;
import platform.UserAgentPublisher;
import preview.TextureViewImpl;
import processing.SettableSurface;
import processing.SurfaceOutputImpl;
import reader.ReadTapState;
import subtitle.CueGroup;
import subtitle.EncodedSample;
import subtitle.SubtitleCollector;
import util.ByteReader;
import util.Checks;
import util.Consumer;
import util.LogUtil;
import util.Util;
import video.SeiReader;

import tasks.CommandButton;
import tasks.ConnectionCallback;
import tasks.ConnectionState;
import tasks.Controller;
import tasks.ControllerImpl;
import tasks.ControllerInfo;
import tasks.ControllerListener;
import tasks.ControllerTask;
import media.player.tasks.PlayerState;
import tasks.PositionInfo;
import tasks.PositionInfos;
import tasks.ResultHandler;
import tasks.SessionBinder;
import tasks.SessionCommand;
import tasks.SessionDispatcher;
import tasks.SessionError;
import tasks.SessionRequest;
import tasks.SessionStub;
import tasks.SessionTask;
import tasks.SessionToken;

/**
 * Each implemented interface contributes one callback, and only the kind/target pair chosen at
 * construction decides which of them is meaningful for a given instance.
 */
public final class TaggedCallback implements
        androidx.camera.core.impl.y0_2,
        Consumer,
        AccessibilityViewAction,
        ComponentFactory,
        OnErrorListener,
        ContentCommitListener,
        OnApplyWindowInsetsListener,
        TouchExplorationListener,
        androidx.concurrent.futures.j_2,
        IOConsumer,
        TimestampConverter,
        SampleWriter,
        PriorityProvider,
        ControllerTask,
        SessionTask {
  /**
   * Selects the branch inside methods that switch; methods without a switch ignore it.
   */
  public final int kind;
  /**
   * Cast afresh in every callback to whatever type the selected branch needs.
   */
  public final Object target;

    /**
     * The first argument is discarded; only target and taggedKind are stored.
     */
    public TaggedCallback(int ignored, Object target, int taggedKind) {
        this.kind = taggedKind;
        this.target = target;
    }

    public TaggedCallback(Object target, int taggedKind) {
        this.kind = taggedKind;
        this.target = target;
    }

  /**
   * Kinds 26 and 28 return the player's own result directly; every other kind treats target as a
   * ConnectionCallback.
   */
  @Override
  public Object apply(final SessionStub player, final ControllerInfo timeline, int index) {
        switch (kind) {
            case 26:
                return player.handleItems(timeline, (ImmutableList) this.target);

            case 28:
                return player.handleRequest(timeline, (SessionRequest) this.target);
        }
        // Reached for any kind other than 26 or 28, so target must be a ConnectionCallback here.
        final ConnectionCallback callback = (ConnectionCallback) this.target;
        // A released player gets neither registration nor dispatch, but the same u_2.b value is
        // still returned.
        if (!player.isReleased()) {
            // Registration happens before dispatch so the callback is already attached to the
            // session when the ResultHandler runs.
            callback.register(player.session, timeline);
            SessionDispatcher.dispatch(
                    player,
                    timeline,
                    index,
                    new ResultHandler(0));
        }
        return u_2.b;
    }

    /**
     * Kinds 2, 3 and 15 are handled explicitly; any other kind treats target as a Surface and
     * result as a PlayerState.
     */
    @Override
    public void accept(Object result) {
        try {
            switch (kind) {
                // Encodes a decoded cue group into a sample stamped with the group's start time.
                case 2: {
                    final SubtitleCollector decoder = (SubtitleCollector) target;
                    final CueGroup sample = (CueGroup) result;
                    final EncodedSample mediaSample =
                            new EncodedSample(
                                    sample.startTimeUs,
                                    CueEncoder.encode(sample.durationUs, sample.cues));
                    // The sample is always stored, even when it is not emitted below.
                    decoder.samples.add(mediaSample);
                    // Emits only when no output start time is set (the sentinel value) or the cue
                    // ends at or after it; for example, with outputStartTimeUs 5000000 a cue
                    // ending at 4000000 is kept but not output, while one ending at 5000000 is
                    // output.
                    if (decoder.outputStartTimeUs == -9223372036854775807L
                            || sample.endTimeUs >= decoder.outputStartTimeUs) {
                        decoder.output(mediaSample);
                    }
                    break;
                }
                case 3:
                    ((q0_2) target).a(((CueGroup) result));
                    break;
                // Hands the IOException to the stream's own handler.
                case 15: {
                    final ProxyInputStream stream = (ProxyInputStream) target;
                    stream.handleIOException(
                            (IOException) result);
                    break;
                }
                default: {
                    final Surface surface = (Surface) target;
                    ((PlayerState) result).setVideoSurface(surface);
                    break;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

  /**
   * Chains this consumer with after through IOConsumers rather than composing the calls here.
   */
  @Override public IOConsumer andThen(IOConsumer after) {
    return IOConsumers.andThen(this, after);
  }


  /**
   * Scales input by sampleRate / 1000000 and clamps the result to a valid sample index.
   */
  @Override
  public long toPresentationTime(long input) {
      final StreamMetadata transformer = (StreamMetadata) target;
      // Multiplication comes before division so no precision is lost; for example, input 2000000
      // at sampleRate 44100 gives 88200, and with totalSamples 50000 the result is clamped to
      // 49999.
      return Util.clamp(input * transformer.sampleRate / 1000000L, 0L, transformer.totalSamples - 1L);
  }

  /**
   * Kind 0 forwards the image to an ImageTracker; any other kind only inspects image.c() and
   * closes what it returns.
   */
  @Override
  public void c(z0_2 image) {
    try {
      switch (kind) {
          case 0: {
              final ImageTracker analyzer = (ImageTracker) target;
              // Only the counter update is guarded by the tracker's lock; handleImage runs outside
              // it, so a slow handler does not block other holders of the lock.
              synchronized (analyzer.lock) {
                  analyzer.imageCount++;
              }
              analyzer.handleImage(image);
              break;
          }
          default: {
              try {
                  // A non-null result is logged as an inadvertent acquisition and closed
                  // immediately.
                  final AutoCloseable stale = image.c();
                  if (stale != null) {
                      i3_2.y();
                      Logger.warn("CaptureNode",
                              "Discarding ImageProxy which was inadvertently acquired: " + stale);
                      stale.close();
                  }
              } catch (IllegalStateException closed) {
                  // The reader is already closed; nothing to discard.
              }
              break;
          }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Both branches feed the same SeiReader outputs; kind 17 uses consume and all other kinds use
   * consumeAll.
   */
  @Override
  public void writeSample(long position, ByteReader buffer) {
        switch (kind) {
            case 17:
                CaptionUtil.consume(position, buffer, ((SeiReader) target).outputs);
                return;

            default:
                CaptionUtil.consumeAll(position, buffer, ((SeiReader) target).outputs);
        }
  }

  /**
   * Ranks a CodecInfo against the Format in target, returning 1 for a full match and 0 otherwise.
   */
  @Override public int matchPriority(Object candidate) {
    final Format session = (Format) target;
    final CodecInfo record = (CodecInfo) candidate;
    // The mime check accepts either the format's own sample mime type or CodecUtil's alternative
    // for it. Short-circuiting means supportsFormat and supportsProfile run only after a mime
    // match. The ternary binds last, so the whole conjunction chooses between 1 and 0.
    return (record.mimeType.equals(session.sampleMimeType) || record.mimeType.equals(CodecUtil.alternativeMimeType(session)))
        && record.supportsFormat(session, false)
        && record.supportsProfile(session) ? 1 : 0;
  }

  /**
   * Recomputes padding and margin from the incoming insets and notifies the tracker's listeners
   * only when either value changes.
   */
  @Override public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    InsetsTracker manager = (InsetsTracker) this.target;
    ArrayList<InsetsListener> listeners = manager.listeners;

    m2_2 windowCompat = insets.a;
    // Padding and margin are each built from the same two arguments, 519 and 64, passed to
    // different accessors.
    Insets newPadding = Insets.combine(windowCompat.g(519), windowCompat.g(64));
    Insets newMargin = Insets.combine(windowCompat.h(519), windowCompat.h(64));
    // If both values equal the stored ones, nothing is written and no listener is called.
    if (!newPadding.equals(manager.padding) || !newMargin.equals(manager.margin)) {
      manager.padding = newPadding;
      manager.margin = newMargin;
      // Iterating from the end means a listener that removes itself from the list during
      // onInsetsChanged does not cause another listener to be skipped.
      for (int i = listeners.size() - 1; i >= 0; --i) {
        InsetsListener listener = listeners.get(i);
        // Each listener's fields are updated before its callback runs, so onInsetsChanged can read
        // the new values.
        listener.padding = newPadding;
        listener.margin = newMargin;
        listener.onInsetsChanged();
      }
    }
    // The insets are returned as received, so they stay available to other handlers.
    return insets;
  }


  /**
   * Passes the error and the viewer to PdfViewer's static handler.
   */
  @Override public void onError(Throwable t) {
    PdfViewer.onPdfLoadError((PdfViewer) target, t);
  }

  /**
   * Acts only when the state has an edit text whose input type is 0; otherwise the icon's
   * accessibility importance is left alone.
   */
  @Override public void onTouchExplorationStateChanged(boolean enabled) {
    ReadTapState state = (ReadTapState) target;
    final TextView inputView = state.editText;

    if (inputView != null && inputView.getInputType() == 0) {
              // Chooses one importance value while touch exploration is enabled and the other
              // while it is disabled.
              state.iconView.setImportantForAccessibility(
                  enabled ? 2 : 1);
    }
  }

  /**
   * Returns whatever the drag handle's c() returns.
   */
  @Override public boolean onDragHandleTouch(View v) {
    BottomSheetDragHandleView handle = (BottomSheetDragHandleView) target;
    return handle.c();
  }

  /**
   * Stores the completer on the target and returns a label describing the future.
   */
  @Override public Object s(androidx.concurrent.futures.i_2 future) {
    switch (kind) {
        case 13: {
            final SettableSurface newSurface = (SettableSurface) target;
            // The label includes the target's hash code, so futures for different surfaces can be
            // told apart.
            newSurface.completer = future;
            return "SettableFuture hashCode: " + newSurface.hashCode();
        }

        case 14:
            ((SurfaceOutputImpl) target).closeCompleter = future;
            return "SurfaceOutputImpl close future complete";

        // Any kind other than 13 or 14 treats target as a TextureViewImpl.
        default:
            ((TextureViewImpl) target).nextFrameCompleter.set(future);
            return "textureViewImpl_waitForNextFrame";
    }
  }

  /**
   * Kinds 21 to 24 apply single updates to an already connected controller; the default branch
   * handles the initial connection result.
   */
  @Override
  public void onPlayerConnected(ControllerImpl controllerImplLegacy) {
        switch (kind) {
            case 21: {
                final PositionInfo newPositionInfo = (PositionInfo) target;
                // Position updates are skipped while calls are pending, so a reply to one of those
                // calls is not overtaken by this update.
                if (controllerImplLegacy.isConnected()
                        && controllerImplLegacy.pendingCalls.isEmpty()) {
                    final PositionInfo oldPositionInfo = controllerImplLegacy.playerInfo.positionInfo;
                    // Only a strictly newer update that matches the old position is applied; for
                    // example, an old eventTimeMs of 1000 is replaced by 1200 if the two match,
                    // but an update stamped 900 is ignored.
                    if (oldPositionInfo.eventTimeMs < newPositionInfo.eventTimeMs
                            && PositionInfos.matches(newPositionInfo, oldPositionInfo)) {
                        controllerImplLegacy.playerInfo = controllerImplLegacy.playerInfo.withPositionInfo(newPositionInfo);
                    }
                }
                break;
            }
            case 22: {
                final SessionError error = (SessionError) target;
                if (controllerImplLegacy.isConnected()) {
                    final Controller controller = controllerImplLegacy.getInstance();
                    // Listener callbacks must run on the application handler's looper; calling
                    // from any other thread fails this check.
                    Checks.checkState(Looper.myLooper() == controller.applicationHandler.getLooper());
                    controller
                            .listener
                            .onError(controllerImplLegacy.getInstance(), error);
                }
                break;
            }
            case 23: {
                final android.app.PendingIntent intent = (android.app.PendingIntent) target;
                // The listener is notified only when the activity intent actually changes.
                if (controllerImplLegacy.isConnected()
                        && !Objects.equals(
                        controllerImplLegacy.sessionActivity, intent)) {
                    controllerImplLegacy.sessionActivity = intent;
                    final Controller controller = controllerImplLegacy.getInstance();
                    Checks.checkState(Looper.myLooper() == controller.applicationHandler.getLooper());
                    controller
                            .listener
                            .onSessionActivityChanged(controllerImplLegacy.getInstance(), intent);
                }
                break;
            }
            case 24: {
                final Bundle session = (Bundle) target;
                if (controllerImplLegacy.isConnected()) {
                    // The previous values are captured so change notifications can be decided
                    // after both values are recomputed.
                    final r1_2 previousLayout = controllerImplLegacy.mediaButtonPreferences;
                    final r1_2 previousWsIntersect = controllerImplLegacy.customLayout;

                    controllerImplLegacy.sessionExtras = session;
                    controllerImplLegacy.mediaButtonPreferences =
                            ControllerImpl.resolveMediaButtonPreferences(
                                    controllerImplLegacy.originalMediaButtonPreferences,
                                    controllerImplLegacy.originalCustomLayout,
                                    controllerImplLegacy.sessionCommands,
                                    controllerImplLegacy.availableCommands,
                                    session
                            );

                    // Must run after mediaButtonPreferences is recomputed, because the custom
                    // layout is derived from the new preferences.
                    controllerImplLegacy.customLayout =
                            ControllerImpl.resolveCustomLayout(
                                    controllerImplLegacy.mediaButtonPreferences,
                                    controllerImplLegacy.originalCustomLayout,
                                    controllerImplLegacy.sessionExtras,
                                    controllerImplLegacy.sessionCommands,
                                    controllerImplLegacy.availableCommands
                            );

                    final boolean sameLayout = controllerImplLegacy.mediaButtonPreferences.equals(previousLayout);
                    final boolean sameWsIntersect = controllerImplLegacy.customLayout.equals(previousWsIntersect);

                    final Controller controller = controllerImplLegacy.getInstance();
                    Checks.checkState(Looper.myLooper() == controller.applicationHandler.getLooper());
                    final ControllerListener dispatcher = controller.listener;
                    // The extras listener always fires, while the two layout callbacks fire only
                    // for values that differ from the captured previous ones.
                    dispatcher.onExtrasChanged(controllerImplLegacy.getInstance(), session);

                    if (!sameWsIntersect) {
                        dispatcher
                                .onCustomLayoutChanged(
                                        controllerImplLegacy.getInstance(),
                                        controllerImplLegacy.customLayout);
                    }
                    if (!sameLayout) {
                        dispatcher
                                .onMediaButtonPreferencesChanged(
                                        controllerImplLegacy.getInstance(),
                                        controllerImplLegacy.mediaButtonPreferences);
                    }
                }
                break;
            }
            default: {
                final ConnectionState params = (ConnectionState) this.target;
                final SessionToken sessionInfo = controllerImplLegacy.token;
                // A binder that is already set marks an earlier connection result, so a second
                // result releases the controller instead of reconnecting.
                if (controllerImplLegacy.binder != null) {
                    LogUtil.w("MCImplBase",
                            "Cannot be notified about the connection result many times."
                                    + " Probably a bug or malicious app.");

                    controllerImplLegacy.getInstance().release();
                    return;
                }
                SessionBinder deviceInfo = params.binder;
                ImmutableList availableCommands = params.commandButtons;
                Bundle tokenExtras = params.sessionExtras;

                // The binder is stored before linkToDeath, so even if linking fails below, any
                // later result takes the duplicate branch above.
                controllerImplLegacy.binder = deviceInfo;
                controllerImplLegacy.sessionActivity = params.sessionActivity;
                controllerImplLegacy.sessionCommands = params.sessionCommands;
                controllerImplLegacy.playerCommandsFromSession = params.playerCommandsFromSession;
                controllerImplLegacy.playerCommandsFromPlayer = params.playerCommandsFromPlayer;
                // The available commands are derived from both the session's and the player's
                // command sets.
                controllerImplLegacy.availableCommands =
                        ControllerImpl.combineCommands(
                                controllerImplLegacy.playerCommandsFromSession,
                                controllerImplLegacy.playerCommandsFromPlayer);

                controllerImplLegacy.originalCustomLayout = params.customLayout;
                controllerImplLegacy.originalMediaButtonPreferences = params.mediaButtonPreferences;
                // Same resolution order as kind 24: preferences first, then the custom layout from
                // the resolved preferences.
                controllerImplLegacy.mediaButtonPreferences =
                        ControllerImpl.resolveMediaButtonPreferences(
                                controllerImplLegacy.originalMediaButtonPreferences,
                                controllerImplLegacy.originalCustomLayout,
                                controllerImplLegacy.sessionCommands,
                                controllerImplLegacy.availableCommands,
                                tokenExtras);

                controllerImplLegacy.customLayout =
                        ControllerImpl.resolveCustomLayout(
                                controllerImplLegacy.mediaButtonPreferences,
                                controllerImplLegacy.originalCustomLayout,
                                tokenExtras,
                                controllerImplLegacy.sessionCommands,
                                controllerImplLegacy.availableCommands);

                ButtonIndex normalizedPrimary =
                        new ButtonIndex(4, 15);
                for (int i = 0; i < availableCommands.size(); i++) {
                    CommandButton button =
                            (CommandButton) availableCommands.get(i);
                    SessionCommand id = button.command;
                    if (id != null && id.code == 0) {
                        normalizedPrimary.put(id.action, button);
                    }
                }
                normalizedPrimary.build(true);
                controllerImplLegacy.playerInfo = params.playerInfo;

                // The connection's platform token is preferred; the original session token's token
                // is the fallback, and no platform controller is created when both are null.
                android.media.session.MediaSession.Token resolvedToken = params.platformToken;
                if (resolvedToken == null) {
                    resolvedToken = sessionInfo.impl.getPlatformToken();
                }
                if (resolvedToken != null) {
                    controllerImplLegacy.platformController =
                            new android.media.session.MediaController(
                                    controllerImplLegacy.context, resolvedToken);
                }
                // linkToDeath throws RemoteException when the remote process has already died; the
                // controller is then released before connectedToken is built or notifyConnected is
                // called.
                try {
                    params.binder
                            .asBinder()
                            .linkToDeath(controllerImplLegacy.deathRecipient, 0);
                } catch (RemoteException e) {
                    controllerImplLegacy.getInstance().release();
                    return;
                }

                // The new token combines the UID and package name from the original token with the
                // versions, binder, extras and resolved platform token from the connection result.
                controllerImplLegacy.connectedToken =
                        new SessionToken(sessionInfo.impl.getUid(),
                                params.sessionVersion,
                                params.interfaceVersion,
                                sessionInfo.impl.getPackageName(),
                                params.binder,
                                params.tokenExtras,
                                resolvedToken);

                controllerImplLegacy.sessionExtras = tokenExtras;
                // Called last, so listeners see every connection field already populated.
                controllerImplLegacy.getInstance().notifyConnected();
                break;
            }
        }
  }

    /**
     * Builds a HeartbeatController from the container's lookups; the Executor comes from the
     * lookup keyed by the Qualified in target.
     */
    @Override public Object createComponent(com.google.firebase.messaging.q_2 container) {
        final Qualified dep =
                (Qualified) target;
        return new HeartbeatController(container.a(Context.class),
                ((AppHandle) container.a(AppHandle.class))
                        .getKey(), container.J(HeartbeatConsumer.class),
                container.e(UserAgentPublisher.class),
                (java.util.concurrent.Executor) container.c(dep));
    }

    /**
     * Converts content committed by an input method into a ContentInfo for the edit text in
     * target.
     */
    public boolean onCommitContent(
            TaggedAdapter connection,
            int flags,
            Bundle opts) {
        final AppCompatEditText target = (AppCompatEditText) this.target;
        // Permission handling applies only on API level 25 and above, and only when bit 1 of flags
        // is set.
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags & 1) != 0) {
                try {
                    ((ContentInfoImpl) connection.target).requestPermission();
                } catch (Exception exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME;"
                            + " requestPermission() failed", exception);
                    // Without the permission the content is not inserted and false is returned.
                    return false;
                }
                Parcelable contentUri = (Parcelable) ((ContentInfoImpl) connection.target).getInputContentInfo();
                // The caller's Bundle is copied rather than modified, and a missing Bundle is
                // replaced by an empty one.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    opts = new Bundle(opts);
                }
                // Attaches the input content info so the receiver can reach it through the extras.
                opts.putParcelable(
                        "androidx.core.view.extra.INPUT_CONTENT_INFO",
                        contentUri);
            }
        }
        // The clip holds exactly one item, the content URI, under the content's description.
        final ClipData clip = new ClipData(((ContentInfoImpl) connection.target).getDescription(), new ClipData.Item(((ContentInfoImpl) connection.target).getContentUri()));
        final androidx.core.view.d_2 builder;
        // API level 31 and above use ContentInfoBuilder; older levels fill the compat builder's
        // fields directly. Both receive the same clip and the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilder(clip, 2);
        } else {
            final androidx.core.view.e_2 compatBuilder = new androidx.core.view.e_2();
            compatBuilder.b = clip;
            compatBuilder.c = 2;
            builder = compatBuilder;
        }

        builder.a(((ContentInfoImpl) connection.target).getLinkUri());
        builder.setExtras(opts);
        // Returns true only when g1_2.l, called with the edit text and the built content, returns
        // null.
        return androidx.core.view.g1_2.l(target, builder.build()) == null;
    }

    // Lets checked exceptions pass through methods whose interfaces do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
