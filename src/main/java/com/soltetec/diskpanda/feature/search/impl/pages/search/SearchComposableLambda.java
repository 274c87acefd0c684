/*
 * Captures four values at construction and, when invoked, passes them along with the two call
 * arguments to one of nine functions spread across the search screen, the theater detail pages and
 * the music home-screen widgets. The four slots are untyped, and each mode reads them as different
 * types, so the constructor must put the right object in each slot for the mode it sets. Most
 * modes read the call arguments as (Composer, Integer). Mode 2 reads them as a folder list item
 * and a List. Casts are unchecked, so a wrong slot layout only fails when invoke runs.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailState;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailState;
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
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository;
import com.soltetec.diskpanda.widget.repository.MusicTopTracksRepository;

import java.util.List;

// Two-argument lambda shared by several screens and widgets; mode selects the target and how the captured values are cast.
public final class SearchComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; for modes 0 to 8 it also fixes how the four slots below are
     * cast.
     */
    public final int mode;
    /**
     * The main model: a State for the widget modes, a MutableState for mode 7, the detail state
     * for modes 1 and 3, a TheaterFolderViewModel for mode 2, and a file-extension result for mode
     * 0.
     */
    public final Object first;
    /**
     * A repository for the widget modes, a FilePreviewModel for mode 7, a Context for modes 1 and
     * 3, a Function2 for mode 2 and nav callbacks for mode 0.
     */
    public final Object second;
    /**
     * Holds a State in modes 4 to 8 and the default, but a Function1 in modes 0 to 3.
     */
    public final Object state;
    /**
     * A Context for most widget modes, a State for mode 7, a MutableState for modes 1 and 3, a
     * Function3 for mode 2 and a Function1 for mode 0.
     */
    public final Object third;

    /**
     * The parameter order (first, second, state, third) is the order in which mode 0 and the
     * widget modes pass the slots on, so these callers can keep positions in line.
     */
    public SearchComposableLambda(final Object first, final Object second, final Object state, final Object third, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
    }

    /**
     * Matches modes 1 and 3, which read state as pr.k_2, second as Context and third as MutableState.
     */
    public SearchComposableLambda(final Object first, final kotlin.jvm.functions.Function1 state, final Context second, final MutableState third, final int mode) {
        this.mode = mode;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
    }

    /**
     * Always sets mode 2; its parameter order (state, first, second, third) is the order
     * onFileClick receives them in.
     */
    public SearchComposableLambda(final kotlin.jvm.functions.Function1 state, final TheaterFolderViewModel first, final kotlin.jvm.functions.Function2 second, final kotlin.jvm.functions.Function3 third) {
        this.mode = 2;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            // Reached by any mode outside 0 to 8, so for example 9 or -1 renders the top-tracks
            // widget content.
            default: {
                return MusicTopTracksAppWidget.composeTopTracksContent((State)this.first, (MusicTopTracksRepository)this.second, (State)this.state, (Context)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 7: {
                return MusicPlayRecommendAppWidget.playButtonArea((MutableState)this.first, (FilePreviewModel)this.second, (State)this.state, (State)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 8: {
                return MusicStationAppWidget.buildOfflineList((State)this.first, (MusicStationWidgetRepository)this.second, (State)this.state, (Context)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 3: {
                // Modes 1 and 3 pass state before second, which differs from the slot order; this
                // matches the second constructor's layout.
                return TvShowDetailScreenKt.successContent((TvShowDetailState.Success)this.first, (kotlin.jvm.functions.Function1)this.state, (Context)this.second, (MutableState)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 6: {
                return MusicNewAddedAppWidget.offlineMediaList((State)this.first, (MusicNewAddedRepository)this.second, (State)this.state, (Context)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 2: {
                // Unlike every other mode, the call arguments here are a clicked folder item and a
                // List, not a Composer and an Integer.
                return TheaterFolderScreenKt.onFileClick((kotlin.jvm.functions.Function1)this.state, (TheaterFolderViewModel)this.first, (kotlin.jvm.functions.Function2)this.second, (kotlin.jvm.functions.Function3)this.third, (TheaterFolderListItem)o, (List)o2);
            }
            case 5: {
                return MusicHiResAppWidget.renderControlRow((State)this.first, (MusicHiResRepository)this.second, (State)this.state, (Context)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 4: {
                return FavoriteMusicAppWidget.composeFavoriteContent((State)this.first, (MusicFavoriteRepository)this.second, (State)this.state, (Context)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 1: {
                return MovieDetailScreenKt.movieDetailScreen((MovieDetailState)this.first, (kotlin.jvm.functions.Function1)this.state, (Context)this.second, (MutableState)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 0: {
                return SearchScreenKt.FileExtItem((SearchResult.FileExt)this.first, (SearchScreenNavCallbacks)this.second, (kotlin.jvm.functions.Function1)this.state, (kotlin.jvm.functions.Function1)this.third, (androidx.compose.runtime.Composer)o, (Integer)o2);
            }
        }
    }
}
