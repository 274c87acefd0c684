/*
 * Turns a numeric id into a one-argument function whose invoke casts its argument to the type the
 * chosen helper takes and returns that helper's result. The 30 targets are static helpers from the
 * channel, channel profile, chat, file-choosing and join-channel screen classes. They take
 * Strings, Booleans, Integers, DTOs, a Context, a View or an e2.e_2. The id is fixed at
 * construction, so an instance always applies the same helper and keeps no other state.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import android.content.Context;
import android.view.View;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ComposableSingletons$ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ComposableSingletons$ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ComposableSingletons$ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ComposableSingletons$ChooseSendFilePermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.ComposableSingletons$JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;

public final class ChannelValueMapper implements kotlin.jvm.functions.Function1 {
    public final int switchId;

    /**
     * No range check is made; ids outside 0 to 28 all select the default branch.
     */
    public ChannelValueMapper(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.switchId) {
            // Ids 0 to 5 call helpers from the channel screen classes, 6 to 19 the channel profile
            // classes, 20 to 24 the chat screen, 25 to 27 the file-choosing screens, and 28 and
            // the default the join-channel screen.
            case 0:
                return ChannelScreenKt.ignoreShareLinkItem((SearchArticleShareLinkItem) value);
            case 1:
                return ComposableSingletons$ChannelArticleItemKt.matchesFilter((String) value);
            case 2:
                return ComposableSingletons$ChannelArticleItemKt.onShareLinkItemClick((SearchArticleShareLinkItem) value);
            case 3:
                return ComposableSingletons$ChannelArticleItemKt.onShareLinkItemSelect((SearchArticleShareLinkItem) value);
            case 4:
                return ComposableSingletons$ChannelArticleItemKt.getFileTypeIcon((String) value);
            case 5:
                return ComposableSingletons$ChannelArticleItemKt.matchesSearch((String) value);
            case 6:
                return ChannelProfileEntryProviderKt.ignoreValue((String) value);
            case 7:
                return ChannelProfileScreenKt.createHeaderView((Context) value);
            case 8:
                return ChannelProfileScreenKt.titlePreview((String) value);
            case 9:
                return ChannelProfileScreenKt.viewPreview((View) value);
            case 10:
                return ChannelProfileScreenKt.labelPreview((String) value);
            case 11:
                return ChannelProfileScreenKt.noOpStringAction((String) value);
            case 12:
                return ChannelProfileScreenKt.subtitlePreview((String) value);
            case 13:
                return ChannelProfileScreenKt.flagPreview((Boolean) value);
            case 14:
                return ChannelProfileScreenKt.toggleStatePreview((Boolean) value);
            case 15:
                return ChannelProfileScreenKt.articlePreview((ChannelProfileArticleItem) value);
            case 16:
                return ChannelProfileScreenKt.articleItemPreview((ChannelProfileArticleItem) value);
            case 17:
                return ChannelProfileScreenKt.stringPreview((Integer) value);
            case 18:
                return ChannelProfileScreenKt.shareLinkPreview((SearchArticleShareLinkItem) value);
            case 19:
                return ComposableSingletons$ChannelProfileScreenKt.noOpBooleanAction((Boolean) value);
            case 20:
                return ComposableSingletons$ChatScreenKt.onSearchChange((String) value);
            case 21:
                return ComposableSingletons$ChatScreenKt.onArticleSelect((UserArticleDto) value);
            case 22:
                return ComposableSingletons$ChatScreenKt.onMessageClick((ChannelMessageDto) value);
            case 23:
                return ComposableSingletons$ChatScreenKt.onTitleChange((String) value);
            case 24:
                return ComposableSingletons$ChatScreenKt.onInputChange((String) value);
            case 25:
                return ComposableSingletons$ChoosePublishFilesScreenKt.ignoreIndex((Integer) value);
            case 26:
                return ComposableSingletons$ChoosePublishFilesScreenKt.ignoreFilePreview((ChannelFilePreviewDto) value);
            case 27:
                return ComposableSingletons$ChooseSendFilePermissionScreenKt.noopIndexAction((Integer) value);
            case 28:
                return ComposableSingletons$JoinChannelScreenKt.noOpBooleanLambda2((Boolean) value);
            // Ids 29 and above and any negative id end here, so each of them needs an e2.e_2
            // argument.
            default:
                return JoinChannelScreenKt.drawBackgroundWaves((e2.e_2) value);
        }
    }
}
