/*
 * Ten four-argument navigation callbacks in one class, selected by kind. Each passes the stored
 * Navigator first and the four cast arguments after it to a static helper in account, channel,
 * join-channel, files, message-shell, music or playback code, and returns that helper's result.
 * Several kinds unbox Integer or Boolean arguments with intValue or booleanValue. A null there
 * throws NullPointerException, while a null String, DTO or ArrayList is passed through. Kind 7 is
 * the only one whose arguments include a Composer.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.main.impl.bridge.MessageShellNavEntriesRegisterHostPortImpl;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabNavEntryProviderKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackAppBoundOverlayNavEntryKt;

import java.util.ArrayList;

public final class NavigatorEntryDispatcher4 implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * Every branch hands this same instance to its helper as the first argument.
     */
    public final Navigator navigator;

    public NavigatorEntryDispatcher4(Navigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override // pr.p_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                return AccountStackNavEntryProviderKt.F(this.navigator, (String) obj, (String) obj2, (String) obj3, (String) obj4);
            case 1:
                // Kinds 1 and 3 take the same shape (String, DTO, int, boolean) but need different
                // DTO classes, so swapping their kinds fails the second cast.
                return ChannelProfileEntryProviderKt.l(this.navigator, (String) obj, (ChannelProfileSubPlanDto) obj2, ((Integer) obj3).intValue(), ((Boolean) obj4).booleanValue());
            case 2:
                return ChannelProfileEntryProviderKt.k(this.navigator, (String) obj, ((Integer) obj2).intValue(), (String) obj3, (String) obj4);
            case 3:
                return JoinChannelEntryProviderKt.e(this.navigator, (String) obj, (JoinChannelSubPackageDto) obj2, ((Integer) obj3).intValue(), ((Boolean) obj4).booleanValue());
            case 4:
                return FilesTabNavBindingsHostPortImpl.n(this.navigator, (String) obj, (String) obj2, (String) obj3, (String) obj4);
            case 5:
                // Kind 5 requires the fourth argument to be an ArrayList itself; any other List
                // implementation fails the cast.
                return FilesTabNavBindingsHostPortImpl.b(this.navigator, (String) obj, (String) obj2, (String) obj3, (ArrayList) obj4);
            case 6:
                return FilesTabNavBindingsHostPortImpl.g(this.navigator, (String) obj, (String) obj2, ((Integer) obj3).intValue(), ((Integer) obj4).intValue());
            case 7:
                return MessageShellNavEntriesRegisterHostPortImpl.b(this.navigator, ((Boolean) obj).booleanValue(), (kotlin.jvm.functions.Function0) obj2, (androidx.compose.runtime.Composer) obj3, ((Integer) obj4).intValue());
            case 8:
                return MusicTabNavEntryProviderKt.c(this.navigator, (AllMusicFileItem) obj, ((Boolean) obj2).booleanValue(), (String) obj3, (String) obj4);
            // Taken by kind 9 and above and by negative kinds alike.
            default:
                return PlaybackAppBoundOverlayNavEntryKt.d(this.navigator, (String) obj, (String) obj2, (String) obj3, (String) obj4);
        }
    }
}
