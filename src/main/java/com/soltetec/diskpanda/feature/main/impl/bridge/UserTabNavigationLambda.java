/*
 * Runs one of many navigation actions from a single no-argument callback, with the action picked
 * by an integer id fixed at construction. Every branch passes the same stored navigator to a
 * static helper from the user-tab bridge or from the music, payment, photo or playback features.
 * invoke returns the helper's own result instead of Unit. Ids 0 through 28 have their own case,
 * and any other id runs the playback helper.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityChildStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.EditAudioDetailStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.navigation.PaymentStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoNavEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.navigation.AlbumCreationStackNavBindingsKt;
import com.soltetec.diskpanda.feature.photo.impl.navigation.PhotoTabEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.AlbumCreationStackEntryProviderKt;
import com.soltetec.diskpanda.feature.playback.impl.bridge.MainTabPlaybackStackNavEntriesRegisterHostPortImpl;

import kotlin.jvm.functions.Function0;

// Shared navigation callback; id selects which navigation action runs.
public final class UserTabNavigationLambda implements Function0 {
    /**
     * Never checked against the cases, so an id of 29, 100 or -1 silently runs the default branch
     * rather than failing.
     */
    public final int id;
    /**
     * The only state passed to the helpers; no branch reads anything else.
     */
    public final Navigator navigator;

    /**
     * Argument order is navigator first, then id. Keep existing ids stable, because callers choose
     * an action by its number.
     */
    public UserTabNavigationLambda(Navigator navigator, int i) {
        this.id = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Ids 0–10 go to UserTabNavigationPlatformPortImpl, 11 to
        // UserTabStackNavEntriesHostPortImpl, 12–21 to the music feature, 22 to payment, 23–28 to
        // photo, and everything else to playback.
        switch (this.id) {
            case 0:
                // The helper's return value goes straight back to the caller, so whatever each
                // helper returns is what invoke returns for that id.
                return UserTabNavigationPlatformPortImpl.navigateToNavigationSettings(this.navigator);
            case 1:
                return UserTabNavigationPlatformPortImpl.navigateToNotifications(this.navigator);
            case 2:
                return UserTabNavigationPlatformPortImpl.navigateToChannels(this.navigator);
            case 3:
                return UserTabNavigationPlatformPortImpl.navigateToUserCard(this.navigator);
            case 4:
                return UserTabNavigationPlatformPortImpl.navigateToTeamActivity(this.navigator);
            case 5:
                return UserTabNavigationPlatformPortImpl.navigateToSharedLinks(this.navigator);
            case 6:
                return UserTabNavigationPlatformPortImpl.navigateToSpacePayment(this.navigator);
            case 7:
                return UserTabNavigationPlatformPortImpl.navigateToHideFilePsw(this.navigator);
            case 8:
                return UserTabNavigationPlatformPortImpl.navigateToRecycleBin(this.navigator);
            case 9:
                // Id 9 calls the platform port's navigateToQrCode, which is a different helper
                // from the one id 11 calls on the stack host port.
                return UserTabNavigationPlatformPortImpl.navigateToQrCode(this.navigator);
            case 10:
                return UserTabNavigationPlatformPortImpl.navigateToPayDialog(this.navigator);
            case 11:
                // Same method name as id 9 but a different class, so a change to one QR route does
                // not reach the other.
                return UserTabStackNavEntriesHostPortImpl.navigateToQrCode(this.navigator);
            case 12:
                return AudioDetailActivityChildStackNavEntriesKt.openPhotosPickerForCover(this.navigator);
            case 13:
                return EditAudioDetailStackNavEntriesKt.navigateToChooseCover(this.navigator);
            case 14:
                return MusicListEntryProviderKt.favoriteAction(this.navigator);
            case 15:
                return MusicListEntryProviderKt.createMusicListAction(this.navigator);
            case 16:
                return MusicStackNavEntryProviderKt.openMusicStation(this.navigator);
            case 17:
                return MusicStackNavEntryProviderKt.openTopTracksCover(this.navigator);
            case 18:
                return MusicStackNavEntryProviderKt.openMusicStationCover(this.navigator);
            case 19:
                return MusicTabNavEntryProviderKt.openCreateMusicList(this.navigator);
            case 20:
                // A different entry point from id 19 (openCreateMusicList) and id 15
                // (createMusicListAction), although all three name creating a music list.
                return AddToMusicListScreenKt.navigateToCreateMusicList(this.navigator);
            case 21:
                return MusicScreenKt.navigateBack(this.navigator);
            case 22:
                return PaymentStackNavEntryProviderKt.navigateToCoinPayDialog(this.navigator);
            case 23:
                return PhotoNavEntryProviderKt.navigateToCreateAlbum(this.navigator);
            case 24:
                // Id 24 and id 26 both lead to a back action in the photo feature, but through
                // different helpers that may behave differently.
                return PhotoScreenKt.goBack(this.navigator);
            case 25:
                return AlbumCreationStackNavBindingsKt.navigateToCoverFilePicker(this.navigator);
            case 26:
                return PhotoTabEntryProviderKt.invokeGoBack(this.navigator);
            case 27:
                return PhotoTabEntryProviderKt.invokeCreateAlbum(this.navigator);
            case 28:
                return AlbumCreationStackEntryProviderKt.openFileSelect(this.navigator);
            default:
                // Catch-all branch: it runs for id 29 and for any id not matched above.
                return MainTabPlaybackStackNavEntriesRegisterHostPortImpl.openTrafficFlow(this.navigator);
        }
    }
}
