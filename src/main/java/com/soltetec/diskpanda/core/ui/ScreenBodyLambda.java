/*
 * Stores a String, a Modifier and two ints, and replays them into one of twenty-three composables
 * when invoked with a Composer and an Integer. Every target takes the same argument list in the
 * same order: label, modifier, paddingA, paddingB, then the Composer and the Integer. One class
 * can therefore stand in for all of them, and the selector alone decides which runs. Selectors 0
 * to 21 each have a case, and every other value reaches the audio-track section header.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.binding.PlayerBadgeComposeKt;
import com.soltetec.diskpanda.core.ui.player.core.StandardTextBadgeKt;
import com.soltetec.diskpanda.core.ui.player.mapper.PlayerBadgeContentKt;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailBackgroundKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack.AudioTrackSectionHeaderKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenBodyLambda implements Function2 {
    // Chooses which composable invoke() forwards to.
    public final int selector;
    /**
     * May be any String, and this class passes it on without checking for null or empty.
     */
    public final String label;
    /**
     * Forwarded unchanged as the second argument of every target.
     */
    public final Modifier modifier;
    /**
     * Passed through as the third argument of every target, and nothing here checks its range.
     */
    public final int paddingA;
    /**
     * Passed through as the fourth argument of every target.
     */
    public final int paddingB;

    /**
     * The constructor order differs from the field order: the two ints come first, then the
     * selector, the Modifier and finally the String. paddingA is the first int and paddingB the
     * second.
     */
    public ScreenBodyLambda(int paddingA, int paddingB, int selector, Modifier modifier, String label) {
        this.selector = selector;
        this.label = label;
        this.modifier = modifier;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                // Cases 0 and 1 target composables in this same package, and the remaining cases
                // call into feature and player modules.
                return ButtonComponentsKt.primaryColorBtnLambda(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 1: {
                return FileTagsKt.invokeFileTagText(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 2: {
                // Cases 2 to 4 share PlayerBadgeContentKt, so choosing the wrong one of these
                // three still compiles and simply calls another function of the same file.
                return PlayerBadgeContentKt.updateBitrateBadgeContent(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 3: {
                return PlayerBadgeContentKt.updateStringBadgeContent(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 4: {
                return PlayerBadgeContentKt.updateMetricBadgeContent(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 5: {
                return ChannelSubScreenKt.recomposeTitleItem(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 6: {
                // Cases 6 and 7 both call ArticleDetailBackgroundKt with the same arguments, and
                // only the function name differs.
                return ArticleDetailBackgroundKt.renderBackgroundRetained(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 7: {
                return ArticleDetailBackgroundKt.renderBackgroundContent(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 8: {
                return TorrentContentScreenKt.torrentContentText(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 9: {
                return RecentScreenKt.timeDescriptionWrapper(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 10: {
                return MessageScreenKt.timeDesc(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 11: {
                return AudioDetailScreenKt.renderInfoText(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 12: {
                return SearchScreenKt.suggestionItem(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 13: {
                return SearchTabContentKt.renderAlphaBtn(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 14: {
                // Cases 14 and 15 share OfflineMediaListScreenKt, and cases 16 and 17 share
                // TheaterHomeScreenKt.
                return OfflineMediaListScreenKt.seasonEpisodeTitleContent(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 15: {
                return OfflineMediaListScreenKt.tagTextContent(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 16: {
                return TheaterHomeScreenKt.festivalPosterEntry(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 17: {
                return TheaterHomeScreenKt.movieGenrePoster(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 18: {
                return TvShowDetailScreenKt.markWatchItem(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 19: {
                // Cases 19 to 21 go to the player core and binding packages, not to the mapper
                // used by cases 2 to 4.
                return PlayerBadgeComposeKt.AudioCodecBadgeContentUpdate(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 20: {
                return StandardTextBadgeKt.bitrateBadgeContent(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 21: {
                return StandardTextBadgeKt.metricBadgeContent(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
        // Serves selector 22 and any value outside 0 to 21. For example, selector 30 would also
        // land here instead of failing.
        return AudioTrackSectionHeaderKt.recomposeAudioTrackSectionHeader(this.label, this.modifier, this.paddingA, this.paddingB, (Composer) obj, ((Integer) obj2).intValue());
    }
}
