/*
 * Function2 that builds one of eight navigation stack entries for a
 * ChannelStackNavBindingsHostPortImpl. invoke() casts its arguments to b9.e_2 and Navigator before
 * switching, so both casts run for every case. caseId 0 to 6 select the profile, chat, channel
 * renew, publish article, search article dialog, TTS controller and choose-publish-files entries.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.navigation.Navigator;

public final class StackNavBiFunction implements kotlin.jvm.functions.Function2 {
    // Selects which stack entry invoke() builds.
    public final int caseId;
    public final ChannelStackNavBindingsHostPortImpl host;

    public StackNavBiFunction(ChannelStackNavBindingsHostPortImpl host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseId = this.caseId;
        // Because these casts come before the switch, wrong argument types fail the same way
        // whatever caseId is.
        b9.e_2 entryScope = (b9.e_2) first;
        Navigator navigator = (Navigator) second;
        switch (caseId) {
            case 0:
                return ChannelStackNavBindingsHostPortImpl.profileStackEntry(this.host, entryScope, navigator);
            case 1:
                return ChannelStackNavBindingsHostPortImpl.chatStackEntry(this.host, entryScope, navigator);
            case 2:
                return ChannelStackNavBindingsHostPortImpl.channelRenewStackEntry(this.host, entryScope, navigator);
            case 3:
                return ChannelStackNavBindingsHostPortImpl.publishArticleStackEntry(this.host, entryScope, navigator);
            case 4:
                return ChannelStackNavBindingsHostPortImpl.searchArticleDialogStackEntry(this.host, entryScope, navigator);
            case 5:
                return ChannelStackNavBindingsHostPortImpl.ttsControllerStackEntry(this.host, entryScope, navigator);
            case 6:
                return ChannelStackNavBindingsHostPortImpl.choosePublishFilesStackEntry(this.host, entryScope, navigator);
            // Every value outside 0 to 6, including negative ones, falls through to the sub-cover
            // entry instead of failing.
            default:
                return ChannelStackNavBindingsHostPortImpl.subCoverStackEntry(this.host, entryScope, navigator);
        }
    }
}
