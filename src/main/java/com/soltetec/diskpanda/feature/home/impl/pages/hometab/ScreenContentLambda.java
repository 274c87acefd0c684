/*
 * Wraps a state change as a no-argument callback: each instance keeps one MutableState and a
 * variant, and invoke calls the single target that the variant selects with that state. The thirty
 * targets are spread over the home tab, message, user, episode download and music screens, and
 * most come in show and hide pairs. Nothing checks that the state belongs to the target, so the
 * caller must pair each variant with the matching state holder.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenContentLambda implements Function0 {
    // Selects which state action this lambda forwards to.
    public final int variant;
    public final MutableState state;

    /**
     * Any variant outside 0 to 28 falls to the default branch; for example, 29 and -1 both call
     * hideRemarkDialog.
     */
    public ScreenContentLambda(MutableState state, int i) {
        this.variant = i;
        this.state = state;
    }

    /**
     * Returns whatever the selected target returns, without inspecting it.
     */
    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 to 3 open and close the home tab's title menu and its theater title menu.
            case 0:
                return HomeTabScreenContentKt.showTitleMenu(this.state);
            case 1:
                return HomeTabScreenContentKt.hideTitleMenu(this.state);
            case 2:
                return HomeTabScreenContentKt.showTheaterTitleMenu(this.state);
            case 3:
                return HomeTabScreenContentKt.hideTheaterTitleMenu(this.state);
            // Cases 4 to 7 belong to the message screen: two show calls, then two dismiss calls.
            case 4:
                return MessageScreenKt.showPopup(this.state);
            case 5:
                return MessageScreenKt.showStartDialog(this.state);
            case 6:
                return MessageScreenKt.dismissReadAllPopup(this.state);
            case 7:
                return MessageScreenKt.dismissStartDialog(this.state);
            // Case 8 is the only user tab action and has no matching hide case here.
            case 8:
                return UserTabScreenKt.showUserMenu(this.state);
            case 9:
                return EpisodeDownloadScreenKt.hideSeasonPicker(this.state);
            case 10:
                return EpisodeDownloadScreenKt.openSeasonSelector(this.state);
            case 11:
                return MusicScaffoldKt.showPlayerSheet(this.state);
            case 12:
                return MusicScaffoldKt.hidePlayerSheet(this.state);
            case 13:
                return MusicAlbumDetailScreenKt.showAlbumMenu(this.state);
            case 14:
                return MusicAlbumDetailScreenKt.hideAlbumMenu(this.state);
            case 15:
                return MusicAlbumDetailScreenKt.showAlbumDialog(this.state);
            case 16:
                return MusicAlbumDetailScreenKt.hideAlbumDialog(this.state);
            case 17:
                return AllMusicScreenKt.showMoreMenu(this.state);
            case 18:
                return AllMusicScreenKt.hideMoreMenu(this.state);
            case 19:
                return AllMusicScreenKt.openRemoveDialog(this.state);
            case 20:
                return AllMusicScreenKt.hideDialog(this.state);
            // For the artist detail screen the hide case comes before the show case, unlike the
            // pairs around it.
            case 21:
                return MusicArtistDetailScreenKt.hidePopup(this.state);
            case 22:
                return MusicArtistDetailScreenKt.showPopup(this.state);
            // Cases 23 to 28 and the default all act on the audio detail screen, so that screen
            // owns seven of the variants.
            case 23:
                return AudioDetailScreenKt.dismissEditTagsSheet(this.state);
            case 24:
                return AudioDetailScreenKt.showBottomSheet(this.state);
            case 25:
                return AudioDetailScreenKt.showRemarkFlag(this.state);
            case 26:
                return AudioDetailScreenKt.showRemarkDialog(this.state);
            case 27:
                return AudioDetailScreenKt.hideTagSheet(this.state);
            case 28:
                return AudioDetailScreenKt.hideDialog(this.state);
            default:
                return AudioDetailScreenKt.hideRemarkDialog(this.state);
        }
    }
}
