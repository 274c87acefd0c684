/*
 * Adapts one-argument callbacks to a single captured MutableState. invoke() casts the incoming
 * value to the type its kind expects, then does one of four things: writes the value into the
 * state, calls a function stored in the state with it, sets a semantics property from the stored
 * text, or hands state and value to a screen helper. A value of the wrong type fails with
 * ClassCastException at the cast. Branches that do their own work return Unit, while helper
 * branches return the helper's result.
 */
package app.screen;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.b0_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;

import com.soltetec.diskpanda.compose.navigation.nav3.MainTabNav3HostKt;
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadColorPickerOverlayKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentItemsKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.DownloadRuleHintScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.PhotoViewImageKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchChromeKt;

import tools.ToolButtonClickListener;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import music.MusicPlayAction2;

import top.defaults.colorpicker.ColorPickerView;

import text.StringExtKt;

/** Callback Function1 lambdas over a captured MutableState. */
public final class ScreenCallbackLambda implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 through 28 have their own case, and every other value
     * runs the default branch.
     */
    public final int kind;
    public final MutableState state;

    public ScreenCallbackLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // Shared Unit result for the branches that finish here instead of returning a helper's
        // result.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return DownloadRuleHintScreenKt.updateRemembered(state, (Boolean) value);
            case 1:
                {
                    Float f = (Float) value;
                    // Calling getClass on the boxed float throws NullPointerException for a null
                    // argument, so a null never reaches the stored function.
                    f.getClass();
                    ((Function1) state.getValue()).invoke(f);
                    return unit;
                }
            case 2:
                {
                    Float f = (Float) value;
                    f.getClass();
                    // The stored function's result only has to be a Number: an Integer 2 comes
                    // back as 2.0f, boxed again as the Object result.
                    return ((Number) ((Function1) state.getValue()).invoke(f)).floatValue();
                }
            case 3:
                {
                    ToolButtonClickListener listener = (ToolButtonClickListener) value;
                    // useAlternate picks alternateValue when true and value when false, and the
                    // chosen one replaces whatever the state held.
                    state.setValue(listener.useAlternate ? listener.alternateValue : listener.value);
                    return unit;
                }
            case 4:
                {
                    List list = (List) value;
                    // Only this branch allows a null state; the list is then dropped and Unit is
                    // still returned.
                    if (state != null) {
                        state.setValue(list);
                    }
                    return unit;
                }
            case 5:
                {
                    // The state must already hold a Function1; the action is passed to it and the
                    // function's result is discarded.
                    MusicPlayAction2 action = (MusicPlayAction2) value;
                    ((Function1) state.getValue()).invoke(action);
                    return unit;
                }
            case 6:
                // Cases 6, 7, 8 and 10 all do the same thing: store the latest layout coordinates,
                // replacing any earlier ones.
                state.setValue((LayoutCoordinates) value);
                return unit;
            case 7:
                state.setValue((LayoutCoordinates) value);
                return unit;
            case 8:
                state.setValue((LayoutCoordinates) value);
                return unit;
            case 9:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                    // The property is set only when StringExtKt.isBlank reports the stored text as
                    // not blank; otherwise the receiver is left unchanged. The stored value must
                    // be a String for the cast below.
                    if (!StringExtKt.isBlank((CharSequence) state.getValue())) {
                        String text = (String) state.getValue();
                        KProperty[] properties = b0_2.a;
                        receiver.set(SemanticsProperties.M, text);
                    }
                    return unit;
                }
            case 10:
                state.setValue((LayoutCoordinates) value);
                return unit;
            case 11:
                // From here on, each helper gets the state first and the cast value second.
                return MainTabNav3HostKt.setBottomBarSuppressed(state, (Boolean) value);
            case 12:
                return EnterHideFilePswScreenKt.updatePassword(state, (String) value);
            case 13:
                return ReadSessionScreenKt.onLayoutCreated(state, (FrameLayout) value);
            case 14:
                return ReadChooseTimerOverlayKt.updateCustomInput(state, (String) value);
            case 15:
                return ReadChooseVoiceOverlayKt.updateFlag(state, (Boolean) value);
            case 16:
                return ReadColorPickerOverlayKt.applyHexToPicker(state, (ColorPickerView) value);
            case 17:
                return ChannelProfileScreenKt.bindHeaderView(state, (View) value);
            case 18:
                return CommentItemsKt.setReplyText(state, (String) value);
            case 19:
                return CommentItemsKt.setRootText(state, (String) value);
            case 20:
                return MediaCommentListContentKt.storeDisplayText(state, (String) value);
            case 21:
                return FileSelectActionScreenKt.updateMarkState(state, (Boolean) value);
            case 22:
                return FileSelectActionScreenKt.updateThirdState(state, (Boolean) value);
            case 23:
                return FileSelectActionScreenKt.updateFlagState(state, (Boolean) value);
            case 24:
                return PhotoViewImageKt.clearNotifiedView(state, (e0_2) value);
            case 25:
                return PhotoViewImageKt.storePhotoView(state, (ImageView) value);
            case 26:
                return VideoFileDetailPaneKt.updateDetailPaneState(state, (Boolean) value);
            case 27:
                // This branch reverses the usual order, passing the Context first and the state
                // second.
                return PdfNativePreviewKt.createPdfViewer((Context) value, state);
            case 28:
                return WebNativePreviewKt.createWebViewDisposable(state, (e0_2) value);
            default:
                // Any kind outside 0 through 28 lands here, and the value must be a Float.
                return FileSwitchChromeKt.dispatchDragDelta(state, (Float) value);
        }
    }
}
