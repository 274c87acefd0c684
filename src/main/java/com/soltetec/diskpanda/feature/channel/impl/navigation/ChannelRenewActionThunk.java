/*
 * Wraps a ChannelRenewViewModel in no-argument callbacks, one per renew-screen action, so UI code
 * can hold a ready-made handler for each. Kind 0 calls canSubmit from the misc bindings. Kinds 1
 * to 8 call picture, background, save and submit functions in ChannelRenewScreenKt, and any other
 * value closes the renew screen. Each call's result is returned unchanged.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;

import kotlin.jvm.functions.Function0;

// No-argument action bound to the renew view model; kind selects the action.
public final class ChannelRenewActionThunk implements Function0 {
    public final int kind;
    public final ChannelRenewViewModel model;

    public ChannelRenewActionThunk(ChannelRenewViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Only this kind calls into ChannelMiscStackNavBindingsKt; every other kind goes
                // to ChannelRenewScreenKt.
                return ChannelMiscStackNavBindingsKt.canSubmit(model);
            case 1:
                return ChannelRenewScreenKt.saveAndExit(model);
            case 2:
                return ChannelRenewScreenKt.removePicture(model);
            case 3:
                return ChannelRenewScreenKt.loadPicture(model);
            case 4:
                return ChannelRenewScreenKt.savePictureURL(model);
            case 5:
                return ChannelRenewScreenKt.removeBg(model);
            case 6:
                return ChannelRenewScreenKt.loadBackground(model);
            case 7:
                return ChannelRenewScreenKt.saveBackgroundURL(model);
            case 8:
                return ChannelRenewScreenKt.submitRenew(model);
            // Any kind outside 0 to 8, including negatives, falls through to closeRenew.
            default:
                return ChannelRenewScreenKt.closeRenew(model);
        }
    }
}
