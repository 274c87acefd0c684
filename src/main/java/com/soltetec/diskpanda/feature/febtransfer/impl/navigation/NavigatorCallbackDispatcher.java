/*
 * Turns one captured Navigator into many one-argument navigation callbacks. The tag i, fixed when
 * the instance is built, selects which target receives the Navigator and the value passed to
 * invoke. invoke returns that target's result. The argument arrives untyped and is cast per tag.
 * Many tags expect a String, and the others expect a DTO, an ImageLabel, a TicketMessage, a
 * MusicArtistListItem or a List. The dispatcher itself holds nothing mutable; the Navigator is the
 * only state every tag shares.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import com.soltetec.diskpanda.core.model.ImageLabel;
import com.soltetec.diskpanda.core.model.ticket.TicketMessage;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.FileImageDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPortImpl$create$1;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeSubpagesStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.main.impl.bridge.MessageShellNavEntriesRegisterHostPortImplKt;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaActorDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaWorkDto;
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaItemDto;
import com.soltetec.diskpanda.feature.media.impl.navigation.ActorDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.ActorListEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.OfflineTheaterMediaNavHostKt;
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaEntryProviderKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityChildStackNavEntriesKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NavigatorCallbackDispatcher implements Function1 {
    // Selects which navigation callback this shared lambda class forwards to.
    public final int i;

    public final Navigator navigator;

    /**
     * Unlike NavEntryDispatcher, the constructor takes no captured object besides the Navigator.
     * The tag is the last argument.
     */
    public NavigatorCallbackDispatcher(Navigator navigator, int i) {
        this.i = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tags 0 to 28 are listed explicitly. Any other value reaches the default branch, which
        // calls navigateArtistItemDetail and casts the argument to MusicArtistListItem. Tags 0 and
        // 1 both take a String but call different functions, so the tag chosen at construction
        // decides which one runs.
        switch (this.i) {
            case 0: {
                Navigator navigator = this.navigator;
                // A non-String argument throws ClassCastException here. A null argument passes the
                // cast and reaches the target as null.
                String it = (String) obj;
                return FebTransferStackNavEntryProviderKt.onCloudTaskDetail(navigator, it);
            }
            case 1: {
                Navigator navigator = this.navigator;
                String it = (String) obj;
                return TransferRootEntryScreenKt.navigateToCloudTaskDetail(navigator, it);
            }
            case 2: {
                return FilesTabNavBindingsHostPortImpl.moreActionAction(this.navigator, (FileItemDto) obj);
            }
            case 3: {
                return FilesTabNavBindingsHostPortImpl.channelClickAction(this.navigator, (String) obj);
            }
            case 4: {
                return FileImageDetailEntryProviderKt.onImageLabelClick(this.navigator, (ImageLabel) obj);
            }
            case 5: {
                return HomeStackRootNavBindingsHostPortImpl$create$1.shareFolderNavigate(this.navigator, (FileItemDto) obj);
            }
            case 6: {
                return HomeStackRootNavBindingsHostPortImpl$create$1.homeFileNavigate(this.navigator, (FileItemDto) obj);
            }
            case 7: {
                return HomeSubpagesStackNavEntriesHostPortImpl.onTvShowsItemClick(this.navigator, (MediaListItemDto) obj);
            }
            case 8: {
                return HomeSubpagesStackNavEntriesHostPortImpl.onMoviesItemClick(this.navigator, (MediaListItemDto) obj);
            }
            case 9: {
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.navigateTicketMessageCallback(this.navigator, (TicketMessage) obj);
            }
            case 10: {
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.navigateDirectoryTitleCallback(this.navigator, (HomeDirectoryDto) obj);
            }
            case 11: {
                Navigator navigator = this.navigator;
                String it = (String) obj;
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.navigateDirCallback(navigator, it);
            }
            case 12: {
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.navigateDiscoveryCallback(this.navigator, (MusicHomeDiscoveryItem) obj);
            }
            case 13: {
                Navigator navigator = this.navigator;
                String it = (String) obj;
                return LoginRootNavHostKt.navigateToChooseLanguage(navigator, it);
            }
            case 14: {
                Navigator navigator = this.navigator;
                String it = (String) obj;
                return MessageShellNavEntriesRegisterHostPortImplKt.navigateToProfile(navigator, it);
            }
            case 15: {
                return ActorDetailEntryProviderKt.openActorComments(this.navigator, (String) obj);
            }
            case 16: {
                return ActorDetailEntryProviderKt.onWorkClick(this.navigator, (MediaWorkDto) obj);
            }
            case 17: {
                return ActorListEntryProviderKt.navigateToActorDetail(this.navigator, (MediaActorDto) obj);
            }
            case 18: {
                // Tags 18 and 19 both take an OfflineMediaItemDto but call different targets.
                return OfflineTheaterMediaNavHostKt.navigateToOfflineMediaItem(this.navigator, (OfflineMediaItemDto) obj);
            }
            case 19: {
                return OfflineMediaEntryProviderKt.onOfflineMediaClick(this.navigator, (OfflineMediaItemDto) obj);
            }
            case 20: {
                return AudioDetailActivityChildStackNavEntriesKt.navigateAddToMusicList(this.navigator, (String) obj);
            }
            case 21: {
                return AudioDetailActivityChildStackNavEntriesKt.navigateAlbumDetail(this.navigator, (String) obj);
            }
            case 22: {
                // Tags 22, 26 and 27 all take a String and call three different targets. Swapping
                // their numbers at a construction site would silently call a different target.
                return AudioDetailActivityChildStackNavEntriesKt.showMusicFileMore(this.navigator, (String) obj);
            }
            case 23: {
                return AudioDetailActivityChildStackNavEntriesKt.navigateArtistDetail(this.navigator, (String) obj);
            }
            case 24: {
                // The cast checks only that the argument is a List, not the type of its elements.
                return AudioDetailActivityChildStackNavEntriesKt.navigateMusicArtists(this.navigator, (List) obj);
            }
            case 25: {
                return AudioDetailActivityChildStackNavEntriesKt.navigateUpdateMusicListCover(this.navigator, (String) obj);
            }
            case 26: {
                return AudioDetailActivityChildStackNavEntriesKt.showMusicFileMoreTertiary(this.navigator, (String) obj);
            }
            case 27: {
                return AudioDetailActivityChildStackNavEntriesKt.showMusicFileMoreSecondary(this.navigator, (String) obj);
            }
            case 28: {
                return AudioDetailActivityChildStackNavEntriesKt.navigateAlbumDetailById(this.navigator, (String) obj);
            }
            default: {
                return AudioDetailActivityChildStackNavEntriesKt.navigateArtistItemDetail(this.navigator, (MusicArtistListItem) obj);
            }
        }
    }
}
