/*
 * Adapts seven composable functions that all take the same four ints and a Modifier to the
 * two-argument Kotlin function type, so one class can be passed wherever a (Composer, Int) content
 * lambda is expected. The constructor captures the layout values once. invoke then takes the
 * Composer and an int from the caller and forwards them, after the captured values in a fixed
 * order, to the function that caseId selects.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.common.CustomKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; caseId selects which function invoke forwards to.
public final class MyAccountCardLambda implements Function2 {
    public final int caseId;
    public final int heightPx;
    public final Modifier modifier;
    public final int spacingPx;
    public final int widthPx;
    public final int marginPx;

    /**
     * The last argument is caseId, not the first. The other four ints and the modifier are passed
     * on in the order widthPx, heightPx, modifier, marginPx, spacingPx, whatever order the fields
     * are declared in.
     */
    public MyAccountCardLambda(int i, int i2, Modifier modifier, int i3, int i4, int i5) {
        this.caseId = i5;
        this.widthPx = i;
        this.heightPx = i2;
        this.modifier = modifier;
        this.marginPx = i3;
        this.spacingPx = i4;
    }

    @Override // pr.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 5 each pick a specific target. Any other value, such as 6 or -1, falls to
        // the default and calls TvShowDetailScreenKt.seasonTitle.
        switch (this.caseId) {
            case 0:
                // obj must be a Composer and obj2 an Integer. A wrong type throws
                // ClassCastException, and a null obj2 throws NullPointerException when it is
                // unboxed.
                return MyAccountScreenKt.vipTagContent(this.widthPx, this.heightPx, this.modifier, this.marginPx, this.spacingPx, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return UserCardScreenKt.vipTagEntry(this.widthPx, this.heightPx, this.modifier, this.marginPx, this.spacingPx, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CustomKt.invokeVipTag(this.widthPx, this.heightPx, this.modifier, this.marginPx, this.spacingPx, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return HomeTabFileContentKt.fileContentBadge(this.widthPx, this.heightPx, this.modifier, this.marginPx, this.spacingPx, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return EpisodeDownloadScreenKt.seasonSelect(this.widthPx, this.heightPx, this.modifier, this.marginPx, this.spacingPx, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return PlaybackEpisodeListOverlayKt.episodeListItem(this.widthPx, this.heightPx, this.modifier, this.marginPx, this.spacingPx, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TvShowDetailScreenKt.seasonTitle(this.widthPx, this.heightPx, this.modifier, this.marginPx, this.spacingPx, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
