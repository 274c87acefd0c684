/*
 * Packs up to four captured values and a kind code into one Function3 that Compose or Glance can
 * call with a scope, a Composer and an Integer. invoke switches on kind and casts the captured
 * values to the parameter types of one of ten targets: a media item in the offline list, a movie
 * grid, two ticket detail sections, and six music widget rows or lists. Because the fields are
 * typed Object, a mismatch between kind and the constructor values only appears as a
 * ClassCastException when invoke runs.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.glance.layout.ColumnScope;

import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.core.model.ticket.Ticket;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListMediaInfoDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailUiState;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.widget.FavoriteMusicAppWidget;
import com.soltetec.diskpanda.widget.MusicHiResAppWidget;
import com.soltetec.diskpanda.widget.MusicNewAddedAppWidget;
import com.soltetec.diskpanda.widget.MusicPlayRecommendAppWidget;
import com.soltetec.diskpanda.widget.MusicStationAppWidget;
import com.soltetec.diskpanda.widget.MusicTopTracksAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicFavoriteRepository;
import com.soltetec.diskpanda.widget.repository.MusicHiResRepository;
import com.soltetec.diskpanda.widget.repository.MusicNewAddedRepository;
import com.soltetec.diskpanda.widget.repository.MusicRecommendRepository;
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository;
import com.soltetec.diskpanda.widget.repository.MusicTopTracksRepository;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FavoriteListContent implements Function3 {
    // Selects which lambda this instance runs; the captured values depend on it.
    public final int kind;
    /**
     * Its meaning depends on kind: for example, an AnimatedVisibilityScope for kind 0, a List for
     * kind 1, a Ticket for kind 2, and a State for every kind from 3 upward.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * invoke casts first through fourth by position, so the values must be passed in the order the
     * chosen target expects; kind values outside 0 to 8 all fall to the top-tracks widget row.
     */
    public FavoriteListContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The scope's type varies by kind: LazyItemScope for 0 and 2, LazyGridItemScope for 1, h2_2 for 3, ColumnScope for 7, and androidx.glance.layout.RowScope
     * for the rest.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scope;
                // The same StringBuilder instance is handed to every kind 0 call on this object,
                // so it is shared across those calls rather than recreated.
                return OfflineMediaListScreenKt.mediaInfoItem((AnimatedVisibilityScope) this.first, (OfflineMediaListMediaInfoDto) this.second, (StringBuilder) this.third, (Function3) this.fourth, itemScope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scope;
                // Kind 1 is the only grid case, so its scope must be a LazyGridItemScope.
                return TheaterMovieListsScreenKt.movieGridContent((List) this.first, (Function1) this.second, (Function0) this.third, (Function3) this.fourth, lazyGridItemScope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                // Kind 2 uses the list item scope like kind 0 but targets ticket detail, passing
                // the ticket, a String, a Function1 and the UI state in that order.
                return TicketDetailScreenKt.TicketDetailContent2((Ticket) this.first, (String) this.second, (Function1) this.third, (TicketDetailUiState) this.fourth, lazyItemScope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Kind 3 expects the Compose foundation RowScope, not the Glance RowScope used by
            // kinds 4, 5, 6, 8 and the default.
            case 3:
                // Unlike the other cases, first is an State state while third and fourth are MutableState
                // states.
                return TicketDetailScreenKt.TicketDetailBody((State) this.first, (TicketDetailViewModel) this.second, (MutableState) this.third, (MutableState) this.fourth, (RowScope) scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 4:
                // Kinds 4, 5, 6, 8 and the default share one layout of captured values: a State, a
                // widget repository, a second State and a Context.
                return FavoriteMusicAppWidget.composeFavoriteRow((State) this.first, (MusicFavoriteRepository) this.second, (State) this.third, (Context) this.fourth, (androidx.glance.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 5:
                return MusicHiResAppWidget.renderPlayControls((State) this.first, (MusicHiResRepository) this.second, (State) this.third, (Context) this.fourth, (androidx.glance.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 6:
                return MusicNewAddedAppWidget.musicControlRow((State) this.first, (MusicNewAddedRepository) this.second, (State) this.third, (Context) this.fourth, (androidx.glance.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 7:
                // Kind 7 differs from the other widget cases: it runs in a Glance ColumnScope and
                // captures a FilePreviewModel second and the repository fourth, with no Context.
                return MusicPlayRecommendAppWidget.recommendList((State) this.first, (FilePreviewModel) this.second, (State) this.third, (MusicRecommendRepository) this.fourth, (ColumnScope) scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 8:
                return MusicStationAppWidget.buildPlayerRow((State) this.first, (MusicStationWidgetRepository) this.second, (State) this.third, (Context) this.fourth, (androidx.glance.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                // Reached for 9 and for any other unmatched value, negative ones included.
                return MusicTopTracksAppWidget.renderRow((State) this.first, (MusicTopTracksRepository) this.second, (State) this.third, (Context) this.fourth, (androidx.glance.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
