/*
 * Dispatches one of ten navigation entries from the account, file, music, settings and share
 * features through a single Function3 over a nav key, a Composer and an Integer. An instance holds
 * a navigator, two Function1 callbacks and a kind chosen by the caller. invoke switches on kind,
 * casts a to the matching nav key type and hands the navigator and both callbacks to that entry's
 * content function. Every branch returns Unit, so callers rely only on the rendering side effects.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.runtime.Composer;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubListNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.HideFileNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.IgnoredFileFolderNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.SharedLinkFilesNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.HomeDirectoryManagerNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.HomeDirectoryManagerEntryProviderKt;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistsNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagsNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineTracksNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistsEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTagsEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.OfflineTracksEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.api.navigation.PrivacyManagerNavKey;
import com.soltetec.diskpanda.feature.settings.impl.navigation.PrivacyManagerEntryProviderKt;
import com.soltetec.diskpanda.feature.share.api.navigation.ManageLinksNavKey;
import com.soltetec.diskpanda.feature.share.impl.navigation.ManageLinksEntryProviderKt;

import kotlin.Unit;

public final class AccountListEntryBuilder implements kotlin.jvm.functions.Function3 {
    // Selects which entry this instance renders
    public final int kind;
    public final Navigator navigator;
    public final kotlin.jvm.functions.Function1 checkUpdateAllFavoriteChannels;
    /**
     * Both callbacks go unchanged to whichever content function kind selects; this class never
     * calls them itself.
     */
    public final kotlin.jvm.functions.Function1 fileCategoryScreenListUpdate;

    /**
     * kind is stored as given and is never validated. Values 0 through 8 pick an explicit case,
     * and every other value, including 9 or a negative number, renders the manage-links entry.
     */
    public AccountListEntryBuilder(Navigator navigator, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.kind = i;
        this.navigator = navigator;
        this.checkUpdateAllFavoriteChannels = function1;
        this.fileCategoryScreenListUpdate = function12;
    }

    @Override // pr.o_2
    public final Object invoke(Object a, Object b, Object c) {
        // Example: kind 5 casts a to MusicArtistsNavKey and calls renderMusicArtistsEntry. If a is
        // a key of another type for that kind, the cast throws ClassCastException, and a null c
        // throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                // This callee, like those in cases 4 and 6, takes the favorite-channels callback
                // before the navigator. The argument order here therefore follows each callee
                // rather than one shared pattern.
                ChannelSubListEntryProviderKt.channelSubListEntryContent(this.checkUpdateAllFavoriteChannels, this.navigator, this.fileCategoryScreenListUpdate, (ChannelSubListNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 1:
                HideFileEntryProviderKt.hideFileContent(this.navigator, this.checkUpdateAllFavoriteChannels, this.fileCategoryScreenListUpdate, (HideFileNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 2:
                IgnoredFileFolderEntryProviderKt.ignoredFileFolderContent(this.navigator, this.checkUpdateAllFavoriteChannels, this.fileCategoryScreenListUpdate, (IgnoredFileFolderNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 3:
                SharedLinkFilesEntryProviderKt.sharedLinkFilesScreenEntry(this.navigator, this.checkUpdateAllFavoriteChannels, this.fileCategoryScreenListUpdate, (SharedLinkFilesNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 4:
                HomeDirectoryManagerEntryProviderKt.homeDirectoryManagerEntryContent(this.checkUpdateAllFavoriteChannels, this.navigator, this.fileCategoryScreenListUpdate, (HomeDirectoryManagerNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 5:
                MusicArtistsEntryProviderKt.renderMusicArtistsEntry(this.navigator, this.checkUpdateAllFavoriteChannels, this.fileCategoryScreenListUpdate, (MusicArtistsNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 6:
                MusicTagsEntryProviderKt.musicTagsContent(this.checkUpdateAllFavoriteChannels, this.navigator, this.fileCategoryScreenListUpdate, (MusicTagsNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 7:
                OfflineTracksEntryProviderKt.offlineTracksEntryContent(this.navigator, this.checkUpdateAllFavoriteChannels, this.fileCategoryScreenListUpdate, (OfflineTracksNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 8:
                PrivacyManagerEntryProviderKt.privacyManagerContent(this.navigator, this.checkUpdateAllFavoriteChannels, this.fileCategoryScreenListUpdate, (PrivacyManagerNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            // Covers kind 9 and any value outside 0 through 8.
            default:
                ManageLinksEntryProviderKt.ManageLinksContent(this.navigator, this.checkUpdateAllFavoriteChannels, this.fileCategoryScreenListUpdate, (ManageLinksNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Has the same effect as the first constructor with the navigator and the first callback
     * swapped. Navigator and Function1 are distinct types, so call sites can pass these two in
     * either order without an ambiguous overload.
     */
    public AccountListEntryBuilder(kotlin.jvm.functions.Function1 function1, Navigator navigator, kotlin.jvm.functions.Function1 function12, int i) {
        this.kind = i;
        this.checkUpdateAllFavoriteChannels = function1;
        this.navigator = navigator;
        this.fileCategoryScreenListUpdate = function12;
    }
}
