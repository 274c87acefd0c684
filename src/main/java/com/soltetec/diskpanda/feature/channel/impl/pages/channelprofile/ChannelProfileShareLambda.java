/*
 * Turns a label, a boolean and a no-argument callback into a composable Function2 that draws one
 * row-style element chosen by kind. The choices are the channel profile title row, the join
 * channel billing tab, the share-link expiry option row, the share dialog option and switch rows,
 * and the member permission sheet row. invoke() passes the four captured values, then the Composer
 * and the unboxed change flags, in the same order for all six targets.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class ChannelProfileShareLambda implements Function2 {
    // Selects which composable body invoke() forwards to.
    public final int kind;
    public final String text;
    public final boolean flag;
    /**
     * Only stored and passed on; invoke() never calls it itself.
     */
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    /**
     * Parameter order differs from the order used in invoke(). Here flags and kind come first,
     * while targets receive text, flag, action and then flags, so callers must follow this
     * constructor's order, not the targets'.
     */
    public ChannelProfileShareLambda(int flags, int kind, String text, kotlin.jvm.functions.Function0 action, boolean flag) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Kinds 0 to 4 each select a fixed target. Every other value, including negatives, renders
        // the permission sheet row.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ChannelProfileScreenKt.profileTitleRow(text, flag, action, flags, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return JoinChannelScreenKt.renderBillingTab(text, flag, action, flags, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return CreateShareLinkScreenKt.expireOptionRowContent(text, flag, action, flags, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ShareDialogScreenKt.shareOptionRow(text, flag, action, flags, composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ShareDialogScreenKt.shareSwitchRow(text, flag, action, flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ShareMemberDetailScreenKt.showPermissionSheetRow(text, flag, action, flags, composer, intValue);
                }
        }
    }
}
