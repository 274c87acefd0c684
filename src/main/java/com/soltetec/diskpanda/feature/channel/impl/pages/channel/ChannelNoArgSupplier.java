/*
 * Turns a numeric id into a no-argument function whose invoke calls one of 30 static helpers
 * spread across the channel, channel profile and channel renew screen classes and returns that
 * helper's result unchanged. The id is fixed in the constructor, so each instance always calls the
 * same helper; there is no other state and nothing is passed to the helper.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ComposableSingletons$ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ComposableSingletons$ChannelRenewScreenKt;

public final class ChannelNoArgSupplier implements kotlin.jvm.functions.Function0 {
    public final int switchId;

    /**
     * Any int is accepted and nothing checks the range; invoke maps every id outside 0 to 28 to
     * the final helper.
     */
    public ChannelNoArgSupplier(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        // The ids are the contract with the code that builds these suppliers, so inserting or
        // renumbering a case silently changes which helper every existing id calls.
        switch (this.switchId) {
            case 0:
                return ChannelScreenKt.doNothing();
            case 1:
                return ComposableSingletons$ChannelArticleItemKt.emptyDefaultAction();
            case 2:
                return ComposableSingletons$ChannelArticleItemKt.emptyDismissAction();
            case 3:
                return ComposableSingletons$ChannelArticleItemKt.emptySelectAction();
            case 4:
                return ComposableSingletons$ChannelArticleItemKt.emptyClickAction();
            case 5:
                return ChannelProfileEntryProviderKt.noOp();
            case 6:
                return ChannelProfileEntryProviderKt.noOpWithoutArgs();
            case 7:
                return ChannelProfileScreenKt.previewDefault();
            case 8:
                return ChannelProfileScreenKt.listPreview();
            case 9:
                return ChannelProfileScreenKt.ratingPreview();
            case 10:
                return ChannelProfileScreenKt.badgePreview();
            case 11:
                return ChannelProfileScreenKt.noOpAction();
            case 12:
                return ChannelProfileScreenKt.sectionPreview();
            case 13:
                return ChannelProfileScreenKt.emptyStatePreview();
            case 14:
                return ChannelProfileScreenKt.fillerPreview();
            case 15:
                return ChannelProfileScreenKt.tagPreview();
            case 16:
                return ChannelProfileScreenKt.loadingPlaceholder();
            case 17:
                // These two targets are static methods on the view model class, so no view model
                // instance is needed or captured.
                return ChannelProfileViewModel.cancelFollowDone();
            case 18:
                return ChannelProfileViewModel.followChannelDone();
            case 19:
                return ComposableSingletons$ChannelProfileScreenKt.emptyCallback();
            case 20:
                return ComposableSingletons$ChannelProfileScreenKt.noOpCallback();
            case 21:
                return ChannelRenewScreenKt.noOpClick();
            case 22:
                return ChannelRenewScreenKt.noOpDismiss();
            case 23:
                return ComposableSingletons$ChannelRenewScreenKt.emptyLambda0();
            case 24:
                return ComposableSingletons$ChannelRenewScreenKt.emptyLambda1();
            case 25:
                return ComposableSingletons$ChannelRenewScreenKt.emptyLambda2();
            case 26:
                return ComposableSingletons$ChannelRenewScreenKt.emptyLambda3();
            case 27:
                return ComposableSingletons$ChannelRenewScreenKt.emptyLambda4();
            case 28:
                return ComposableSingletons$ChannelRenewScreenKt.emptyLambda5();
            // Reached for 29 and for every other id not listed above, including negatives; for
            // example, both 29 and -1 call emptyLambda6.
            default:
                return ComposableSingletons$ChannelRenewScreenKt.emptyLambda6();
        }
    }
}
