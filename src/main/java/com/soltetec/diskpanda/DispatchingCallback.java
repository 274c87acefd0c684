/*
 * Wraps one target object and an integer kind so that a single class can serve as many different
 * callbacks: an RxJava Function and Action, a CameraX analyzer, a task completion listener, an
 * Activity Result callback, a VLC event listener, an accessibility listener, and several
 * file-select and offline ports. Only apply reads kind, using it to choose a static mapper. Every
 * other callback ignores kind, casts target to one fixed type and forwards to it. A caller must
 * therefore pair each instance with a target of the type that the invoked callback expects, and a
 * mismatch shows up only at call time as a ClassCastException.
 */
package com.soltetec.diskpanda;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.State;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;
import com.soltetec.diskpanda.core.network.rx.RxSubscribersKt;
import com.soltetec.diskpanda.feature.book.impl.internal.ui.ReadSessionJsonListCallbacks;
import com.soltetec.diskpanda.feature.book.impl.internal.ui.ReadSessionJsonListFragment;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ScrollReadView;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ScrollReadViewCallback;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener;
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineMoreActionPlatformPortImpl;
import com.soltetec.diskpanda.feature.offline.impl.internal.OfflineFileActionCoordinator;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectFilter;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectHandler;
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackFileSelectPlatformPortImpl;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.platform.PlayableProgressHandler;
import com.soltetec.diskpanda.platform.VideoPlaybackPlayableSupportKt;
import com.soltetec.diskpanda.platform.tts.MicrosoftPresenter;
import com.soltetec.diskpanda.platform.tts.MicrosoftPresenterAction;
import com.soltetec.diskpanda.service.MusicPlayService;
import com.soltetec.diskpanda.service.MyFireBaseMessagingService;
import com.soltetec.diskpanda.view.activity.MainActivity2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

/**
 * 实现多个回调接口的适配器，apply 按 kind 分派到对应的静态方法。
 */
public final class DispatchingCallback implements Function, Action, OfflineFileActionCoordinator.DeleteConfirmationHandler,
        FileSelectFilterListener, FileSelectSelectionListener, MediaPlayer.EventListener, OnCompleteListener,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, ActivityResultCallback, ImageAnalysis.Analyzer {
    /**
     * Read only by apply. The same instance may also be registered as any of the other callbacks,
     * and those paths give this value no meaning.
     */
    public final int kind;
    /**
     * Declared as Object because its real type depends on which callback or kind is used. Both
     * fields are final, so one instance always forwards to the same target.
     */
    public final Object target;

    /**
     * Arguments come in the order target then kind, the reverse of the field order. Swapping them
     * does not compile, because the second parameter is an int.
     */
    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Unlike apply, this ignores kind and always casts target to the scanner callback type.
     */
    @Override
    public void analyze(ImageProxy frame) {
        ((ImageAnalysis.Analyzer) target).analyze(frame);
    }

    /**
     * Returns whatever the chosen mapper returns, and passes value through untouched. For example,
     * kind 4 with a Function1 target calls ReadSessionViewModel.mapTextResult(target, value). Kind
     * 4 with any other target type throws ClassCastException before the mapper runs.
     */
    @Override
    public Object apply(Object value) {
        // A switch on an int with no range check: any unlisted value, including negative ones,
        // takes the default branch instead of failing.
        switch (kind) {
            // The only case that passes target without a cast, so MyApplication.mapInitResult
            // receives it as a plain Object.
            case 0:
                return MyApplication.mapInitResult(target, value);
            case 2:
                return ReadSessionJsonListFragment.mapSessionList((ReadSessionJsonListCallbacks) target, value);
            case 3:
                return ReadSessionJsonListFragment.mapSessionDetail((ReadSessionJsonListCallbacks) target, value);
            case 4:
                return ReadSessionViewModel.mapTextResult((Function1) target, value);
            case 5:
                return ReadSessionViewModel.mapGridResult((Function1) target, value);
            case 6:
                return ReadSessionViewModel.mapScrollResult((Function1) target, value);
            case 7:
                return ReadSessionViewModel.mapTransactionResult((Function1) target, value);
            case 8:
                return ScrollReadView.mapPageContent((ScrollReadViewCallback) target, value);
            case 9:
                return ScrollReadView.mapChapterContent((ScrollReadViewCallback) target, value);
            case 13:
                return VideoPlaybackPlayableSupportKt.mapNavigationResult((Function1) target, value);
            case 14:
                return VideoPlaybackPlayableSupportKt.mapPlayableProgress((PlayableProgressHandler) target, value);
            case 15:
                return VideoPlaybackPlayableSupportKt.mapPlayableState((PlayableProgressHandler) target, value);
            case 16:
                return VideoPlaybackPlayableSupportKt.mapPagerResult((Function1) target, value);
            // Unlike the other cases, target here is a list rather than a callback, and it is cast
            // to the raw ArrayList type.
            case 17:
                return VideoPlaybackPlayableSupportKt.mapPlayableList((ArrayList) target, value);
            case 18:
                return MicrosoftPresenter.mapVoices((MicrosoftPresenterAction) target, value);
            case 19:
                return MicrosoftPresenter.mapSpeech((MicrosoftPresenterAction) target, value);
            case 20:
                return MicrosoftPresenter.mapSpeechResult((MicrosoftPresenterAction) target, value);
            case 23:
                return MyFireBaseMessagingService.mapTicketDetail((Function1) target, value);
            // Every kind without its own case, including 1, 10 to 12, 21 and 22, falls through to
            // the speed-test mapper and casts target to Function1.
            default:
                return MainActivity2.mapSpeedTestResult((Function1) target, value);
        }
    }

    /**
     * Passes all five arguments through unchanged, in the same order, to the static dispatcher,
     * with target cast to PlaybackFileSelectHandler.
     */
    @Override
    public void fileSelect(ArrayList files, String type, String path, String extra, boolean flag) {
        PlaybackFileSelectPlatformPortImpl.dispatchFileSelect((PlaybackFileSelectHandler) target, files, type, path,
                extra, flag);
    }

    /**
     * The target must be the MainActivity2 instance itself. The completed Task is handed over
     * whether it succeeded or failed, and this line does not inspect it.
     */
    @Override
    public void onComplete(Task result) {
        MainActivity2.handleTaskResult((MainActivity2) target, result);
    }

    /**
     * Reads the State's current value on each result instead of keeping a function captured at
     * construction, so a newer Function1 placed in the State is the one invoked.
     */
    @Override
    public void onActivityResult(Object result) {
        ((kotlin.jvm.functions.Function1) ((State) target).getValue()).invoke(result);
    }

    /**
     * Every VLC event reaches the service unfiltered, so any choice of which event types matter is
     * made in MusicPlayService.handleVlcEvent.
     */
    @Override
    public void onEvent(MediaPlayer.Event event) {
        ((MusicPlayService) target).handleVlcEvent(event);
    }

    /**
     * The boolean returned by the filter becomes this listener's answer unchanged.
     */
    @Override
    public boolean onSelect(FilePreviewModel model, String path, String name, int position) {
        return PlaybackFileSelectPlatformPortImpl.filterFileSelect((PlaybackFileSelectFilter) target, model, path,
                name, position);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The cast to SearchBar checks the target's type; after that, only the View method below
        // is used.
        View searchBar = (SearchBar) target;
        // Follows the touch-exploration state directly: the bar can take focus from touch while
        // exploration is on, and loses that ability when it turns off.
        searchBar.setFocusableInTouchMode(enabled);
    }

    /**
     * The target is a two-argument Kotlin function. Both the file list and the onConfirm callback
     * go to the static helper, which decides whether and when onConfirm runs.
     */
    @Override
    public void requestConfirmation(List files, kotlin.jvm.functions.Function0 onConfirm) {
        OfflineMoreActionPlatformPortImpl.requestDeleteConfirmation((kotlin.jvm.functions.Function2) target, files, onConfirm);
    }

    /**
     * Serves as an RxJava Action. The work is delegated to RxSubscribersKt.runAction with the
     * target as a zero-argument Kotlin function.
     */
    @Override
    public void run() {
        RxSubscribersKt.runAction((kotlin.jvm.functions.Function0) target);
    }
}
