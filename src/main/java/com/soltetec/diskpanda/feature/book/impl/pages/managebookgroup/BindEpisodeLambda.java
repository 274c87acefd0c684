/*
 * Adapts one Function1 class to ten call sites. Each instance captures two MutableState objects
 * and an integer kind. invoke forwards both states, followed by its single argument, to the
 * screen-level function that kind selects. The argument is cast to the type that function expects,
 * so the kind fixed at construction must match what the caller passes in. Whatever the chosen
 * function returns is handed back unchanged.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.bradetro.videoplayer.model.CustomSubtitle;
import com.soltetec.diskpanda.feature.book.api.model.BookGroup;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseBookSourceOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadFontListOverlayKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda over two captured states; kind selects the screen lambda.
public final class BindEpisodeLambda implements Function1 {
    /**
     * Fixed at construction. Values 0 through 8 select a named case, and every other value,
     * including negatives, falls through to the theater folder handler.
     */
    public final int kind;
    /**
     * Both states go to the delegate in this order as its first two arguments; this class never
     * reads or writes their contents.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * Kind comes last in the parameter list although it is assigned first, and nothing here checks
     * its range.
     */
    public BindEpisodeLambda(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object argument) {
        // The switch runs on every call, so one instance always routes to the same delegate.
        switch (kind) {
            case 0:
                // Each cast throws ClassCastException when the argument is not the type this case
                // expects, for example a LazyListScope passed to an instance built with kind 0.
                return ManageBookGroupScreenKt.openGroupDialog(firstState, secondState, (BookGroup) argument);
            case 1:
                // Kinds 1 and 2 both take a LazyListScope, so the cast cannot tell these two kinds
                // apart.
                return ReadChooseBookSourceOverlayKt.sourceListContent(firstState, secondState, (LazyListScope) argument);
            case 2:
                return ReadFontListOverlayKt.fontListContent(firstState, secondState, (LazyListScope) argument);
            case 3:
                return FebTransferScreenKt.onTransferItemSelected(firstState, secondState, (FebTransferListItem) argument);
            case 4:
                return FebTransferLinksScreenKt.onLinkItemSelected(firstState, secondState, (FebTransferLinkItem) argument);
            case 5:
                // Kinds 5 and 8 take Android views and kind 6 takes a DisposableEffectScope; the
                // same two states are still passed first.
                return SingleImageNativePreviewKt.updateImageView(firstState, secondState, (ImageView) argument);
            case 6:
                return PdfEditorScreenKt.editorEffect(firstState, secondState, (DisposableEffectScope) argument);
            case 7:
                return SearchUploadSubtitleScreenKt.onSubtitleSelected(firstState, secondState, (CustomSubtitle) argument);
            case 8:
                return SimpleUrlPlaybackScreenKt.updatePlayerLayout(firstState, secondState, (FrameLayout) argument);
            // Default covers kind 9 and any out-of-range value, so an unexpected kind is never
            // rejected; it lands here and is cast to TheaterFolderListItem.
            default:
                return TheaterFolderScreenKt.onFolderItemSelected(firstState, secondState, (TheaterFolderListItem) argument);
        }
    }
}
