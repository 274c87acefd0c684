/*
 * Two-argument function that forwards to one of sixteen composable functions. Each target receives
 * two captured strings, a modifier and the captured changed and defaults ints, followed by the
 * Composer and change-flags Integer supplied when invoke is called. The kind stored at
 * construction selects the target: kinds 0 through 14 each name one function, and every other
 * value goes to the default. Nothing is read or converted before the switch, so the casts of the
 * two call arguments happen only inside the chosen branch.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.PhotoItemKt;
import com.soltetec.diskpanda.core.ui.player.audio.LanguageBadgeKt;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailGeneralSectionKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileItemsKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components.CustomSiteFaviconKt;

import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {

    /**
     * first and second are passed, in that order, as the leading two arguments of whichever target
     * kind selects.
     */
    public final String first;
    public final String second;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    /**
     * Not range-checked: any value outside 0 to 14, negatives included, reaches the default
     * branch.
     */
    public final int kind;

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public ScreenComposableLambda(String first, String second, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: kind 7 calls homeTabFileItemContent, while kind 15 or -1 falls through to
        // renderLanguageBadge.
        switch (this.kind) {
            case 0:
                // Each branch casts obj to Composer and obj2 to Integer itself, so an argument of
                // another type throws ClassCastException only when that branch runs.
                return CustomSiteFaviconKt.callCustomSiteFavicon(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 1:
                return PhotoItemKt.photoItemContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 2:
                return ChannelSubScreenKt.recomposeFebCoinPlanItem(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 3:
                return FollowUserListKt.renderFollowUserArticle(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 4:
                return TransactionsDetailScreenKt.transactionDetailRowContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 5:
                return TorrentContentScreenKt.torrentContentItemContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 6:
                return FileDetailGeneralSectionKt.fileDetailGeneralRowContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 7:
                return HomeTabFileItemsKt.homeTabFileItemContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 8:
                return MusicArtistListScreenKt.artistListItemRestart(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 9:
                return AudioDetailScreenKt.renderGeneralRow(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 10:
                // Kinds 10 and 11 call two different functions from the same class, so swapping
                // the two values changes which item is rendered.
                return MusicHomeScreenKt.fansLikeTitleItemContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 11:
                return MusicHomeScreenKt.artistsItemContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 12:
                return OfflineMusicScreenKt.offlineMusicItemContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 13:
                return OfflineMusicArtistScreenKt.renderOfflineArtistListItem(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 14:
                return PlaybackEpisodeListOverlayKt.episodeListItemContent(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            // Default for every kind not matched above, including any value added later without
            // its own case.
            default:
                return LanguageBadgeKt.renderLanguageBadge(this.first, this.second, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
