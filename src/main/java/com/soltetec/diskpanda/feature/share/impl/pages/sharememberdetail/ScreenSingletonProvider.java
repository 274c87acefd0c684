/*
 * Wraps one of thirty zero-argument static functions in a Function0, chosen by an index fixed at
 * construction. The targets come from the share member, share rules, share-to-user, unshared,
 * theater and ticket detail screens. Many of them are named as empty or no-op actions,
 * placeholders and state builders. An instance holds only its index, so the same instance can
 * serve every caller that needs that index. invoke returns whatever the target returns, as an
 * Object.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ComposableSingletons$ShareRulesScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ComposableSingletons$ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.ComposableSingletons$UnSharedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

// No-argument lambda shared by several screens; the index selects the target function.
public final class ScreenSingletonProvider implements kotlin.jvm.functions.Function0 {
    /**
     * 0 to 28 map to explicit branches; every other value falls to the ticket detail cleanup in
     * the default branch.
     */
    public final int dispatchIndex;

    public ScreenSingletonProvider(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each invoke calls the target again and returns its result
        // unchanged.
        switch (dispatchIndex) {
            case 0:
                return ComposableSingletons$ShareMemberDetailScreenKt.emptyClickAction();
            case 1:
                return ComposableSingletons$ShareMemberDetailScreenKt.emptyDismissAction();
            case 2:
                return ShareMemberDetailScreenKt.noOpResult();
            case 3:
                return ShareMemberDetailScreenKt.noOpAction();
            case 4:
                return ShareMembersScreenKt.noOpPreviewDismiss();
            case 5:
                return ShareMembersScreenKt.noOpPreviewAction();
            case 6:
                return ShareMembersScreenKt.noOpAction();
            case 7:
                return ShareMembersScreenKt.noOpPreviewCallback();
            case 8:
                return ComposableSingletons$ShareRulesScreenKt.emptyClickAction();
            case 9:
                return ComposableSingletons$ShareRulesScreenKt.emptyDismissAction();
            case 10:
                return ComposableSingletons$ShareToUserScreenKt.emptyClickAction();
            case 11:
                return ComposableSingletons$ShareToUserScreenKt.emptyDismissAction();
            case 12:
                return ComposableSingletons$ShareToUserScreenKt.emptyConfirmAction();
            case 13:
                return ShareToUserScreenKt.noOpUnit();
            case 14:
                return ComposableSingletons$UnSharedScreenKt.emptyClickAction();
            case 15:
                return ComposableSingletons$UnSharedScreenKt.emptyDismissAction();
            case 16:
                return UnSharedScreenKt.noOpAction();
            case 17:
                // Cases 17 to 22 cover the theater stack navigation entry and the movie detail
                // screen, and cases 24 to 28 the recent list and TV show detail screens.
                return TheaterStackNavEntryProviderKt.emptyEntry();
            case 18:
                return MovieDetailScreenKt.topContentAction();
            case 19:
                return MovieDetailScreenKt.imdbReview();
            case 20:
                return MovieDetailScreenKt.emptyPlaceholder();
            case 21:
                return MovieDetailScreenKt.landscapeTopContent();
            case 22:
                return MovieDetailScreenKt.emptyAction();
            case 23:
                // Because this class caches nothing, repeated invocations each go back to
                // createBooleanState rather than reusing an earlier result.
                return TheaterHomeScreenKt.createBooleanState();
            case 24:
                return TheaterRecentListScreenKt.doNothing();
            case 25:
                return TvShowDetailScreenKt.resetTvShowScreen();
            case 26:
                return TvShowDetailScreenKt.dismissSeasonSheet();
            case 27:
                return TvShowDetailScreenKt.placeholderContent();
            case 28:
                return TvShowDetailScreenKt.emptyContentState();
            default:
                // Also reached for negative or out-of-range indexes, not only 29.
                return TicketDetailScreenKt.ticketDetailScreenCleanup();
        }
    }
}
