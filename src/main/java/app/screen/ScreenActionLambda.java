/*
 * Turns a captured callback and a MutableState into a no-argument action. invoke() reads the fixed
 * kind and forwards both captured values, callback first and state second, to one screen helper,
 * then returns whatever that helper returns. All three fields are final, so one instance always
 * runs the same helper each time it is invoked.
 */
package app.screen;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.DownloadRuleHintScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.EditInputScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailRemarksSectionKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Callback Function0 lambdas wrapping captured callbacks and remembered state. */
public final class ScreenActionLambda implements Function0 {
    /**
     * Chooses the helper that invoke runs. Kinds 0 through 13 each have a case, and any other
     * value, negative ones included, runs the default branch, so kind 14 and kind 99 behave alike.
     */
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    /**
     * Parameters arrive as callback, state, kind, while the fields are assigned kind first. The
     * order of assignment has no effect because nothing reads the fields until invoke.
     */
    public ScreenActionLambda(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Each case passes the same two values to its helper and only the target differs; for
        // example, kind 3 calls confirmWithText(callback, state).
        switch (kind) {
            case 0:
                return DownloadRuleHintScreenKt.invokeWithRememberedAlt(callback, state);
            case 1:
                return DownloadRuleHintScreenKt.invokeWithRemembered(callback, state);
            case 2:
                return ChannelProfileScreenKt.headerStateRow(callback, state);
            case 3:
                return EditInputScreenKt.confirmWithText(callback, state);
            case 4:
                return FileSelectActionScreenKt.invokeSecondAction(callback, state);
            case 5:
                return FileSelectActionScreenKt.invokeThirdAction(callback, state);
            case 6:
                return FileSelectActionScreenKt.invokeFirstAction(callback, state);
            case 7:
                return FileDetailRemarksSectionKt.onEditClick(callback, state);
            case 8:
                return FileDetailRemarksSectionKt.onAddRemarkClick(callback, state);
            case 9:
                return TestSpeedScreenKt.submitFeedback(callback, state);
            case 10:
                return CopyLinkScreenKt.confirmEditModeChange(callback, state);
            case 11:
                return SharedLinkScreenKt.confirmMenuAction(callback, state);
            case 12:
                return ShareMembersScreenKt.invokeWithState(callback, state);
            case 13:
                return ChooseUploadFileScreenKt.notifyCallback(callback, state);
            default:
                return ChooseUploadFileScreenKt.notifyStateCallback(callback, state);
        }
    }
}
