/*
 * Adapts one-argument callbacks from many screens to a single Function1 class. Each instance pairs
 * a MutableState with an id, and invoke casts its argument to the type that id expects, then
 * forwards it with the state to a static handler in another file. The handlers span the PDF
 * editor, video preview, login, playback, cast, settings, share and upload screens. The id is
 * fixed at construction, so an instance always routes to the same handler and returns that
 * handler's result unchanged.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFileScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvPlayerSurfaceKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.PlainVideoFilePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoCoverPlayHostKt;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageScreenKt;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls;
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerBarKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitleOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitleUploadOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SubtitleSearchWebRequest;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PdfEditorScreenDispatcher implements Function1 {
    // Selects which screen callback this instance forwards to.
    public final int id;
    /**
     * Handed to every handler as-is; this class never reads or writes it, so what happens to it is
     * decided in the target file.
     */
    public final MutableState state;

    /**
     * Arguments come state first, then id, the reverse of the field order; the id is not validated
     * here.
     */
    public PdfEditorScreenDispatcher(MutableState state, int i) {
        this.id = i;
        this.state = state;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj without a check, so a value of the wrong type for this id throws
        // ClassCastException, and a null in the Boolean cases throws NullPointerException on
        // unboxing.
        switch (this.id) {
            case 0:
                // Only this handler takes the argument before the state; every other case passes
                // the state first.
                return PdfEditorScreenKt.onContextReady((Context) obj, this.state);
            case 1:
                return BoundTvPlayerSurfaceKt.onFlagChanged(this.state, ((Boolean) obj).booleanValue());
            case 2:
                return BoundTvPlayerSurfaceKt.onControlsReady(this.state, (VideoPlaybackControls) obj);
            case 3:
                return PlainVideoFilePreviewKt.onFlagChanged(this.state, ((Boolean) obj).booleanValue());
            case 4:
                // This case matches the shape of a DisposableEffect body, which receives the scope
                // and must return a DisposableEffectResult, here whatever the handler returns.
                return VideoCoverPlayHostKt.onDisposableEffect(this.state, (DisposableEffectScope) obj);
            case 5:
                return LoginRootNavHostKt.onValueChanged(this.state, (String) obj);
            case 6:
                return ChooseLoginLanguageScreenKt.onLanguageSelected(this.state, (String) obj);
            case 7:
                return CastMiniControllerBarKt.onFlagChanged(this.state, ((Boolean) obj).booleanValue());
            case 8:
                return TransCodeSubtitleOverlayKt.onListChanged(this.state, (List) obj);
            case 9:
                return TransCodeSubtitleOverlayKt.onValueChanged(this.state, (String) obj);
            case 10:
                return TransCodeSubtitleUploadOverlayKt.onListChanged(this.state, (List) obj);
            case 11:
                return TransCodeSubtitleUploadOverlayKt.onValueChanged(this.state, (String) obj);
            case 12:
                // Cases 12 and 13 take the same request type but go to two different handlers of
                // one screen, so swapping these ids still compiles yet changes behavior.
                return SearchUploadSubtitleScreenKt.onSearchRequest(this.state, (SubtitleSearchWebRequest) obj);
            case 13:
                return SearchUploadSubtitleScreenKt.onRequestSelected(this.state, (SubtitleSearchWebRequest) obj);
            case 14:
                return SearchUploadSubtitleScreenKt.onValueChanged(this.state, (String) obj);
            case 15:
                return CastPlayListScreenKt.onListChanged(this.state, (List) obj);
            case 16:
                return SimpleUrlPlaybackScreenKt.onFlagChanged(this.state, ((Boolean) obj).booleanValue());
            case 17:
                return TestSpeedScreenKt.onValueChanged(this.state, (String) obj);
            case 18:
                return CopyLinkScreenKt.onLinkItem(this.state, (SharedLinkItem) obj);
            case 19:
                return SharedLinkScreenKt.onLinkItem(this.state, (SharedLinkItem) obj);
            case 20:
                return ShareMemberDetailScreenKt.onFlagChanged(this.state, ((Boolean) obj).booleanValue());
            // Any id outside 0 to 20, negative or larger, lands here rather than failing.
            default:
                return ChooseUploadFileScreenKt.onFlagChanged(this.state, ((Boolean) obj).booleanValue());
        }
    }
}
