/*
 * Adapts a Function1 that takes a boxed int to eight handlers: invoke unboxes p1, switches on
 * caseIndex, and passes the captured params and action plus that int to the chosen handler,
 * returning its result unchanged. All three fields are final and set only in the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoBrowseTranscodeOverlayKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import t2.ChannelRenewParams;

// Shared int callback; caseIndex selects which screen handler receives the value.
public final class ScreenRouteOneArgFunction implements Function1 {
    public final int caseIndex;
    public final ChannelRenewParams params;
    public final Function0 action;

    public ScreenRouteOneArgFunction(ChannelRenewParams params, Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.params = params;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int index = caseIndex;
        // Unboxing runs before the switch, so a null p1 throws NullPointerException and a
        // non-Integer p1 throws ClassCastException, whichever case would have been taken.
        int intValue = (Integer) p1;
        switch (index) {
            case 0:
                return ChannelSubScreenKt.onCreateTagMatched(params, action, intValue);
            case 1:
                return ChannelRenewScreenKt.onButtonClick(params, action, intValue);
            case 2:
                return ChannelRenewScreenKt.onRechargeClick(params, action, intValue);
            case 3:
                return JoinChannelScreenKt.onLearnMoreLinkClicked(params, action, intValue);
            case 4:
                return ShareInnerFileScreenKt.onParentLinkClick(params, action, intValue);
            // Cases 5 and 6 both call into VideoBrowseTranscodeOverlayKt and differ only in which
            // chip action function they call.
            case 5:
                return VideoBrowseTranscodeOverlayKt.invokeTranscodeQueueChipAction(params, action, intValue);
            case 6:
                return VideoBrowseTranscodeOverlayKt.invokeTranscodePromptChipAction(params, action, intValue);
            // Covers 7 and every value outside 0 to 6.
            default:
                return MusicFavoriteScreenKt.onTextButtonClick(params, action, intValue);
        }
    }
}
