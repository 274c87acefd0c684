/*
 * Three-argument Kotlin function that turns a nav key, list item or visibility scope into screen
 * content for the theater stack. The navigator and bindings are fixed at construction. They are
 * forwarded, with the Composer and the unmasked change flags, to one of eight entry-provider
 * helpers chosen by caseIndex. Each branch casts p1 to its own type, so a dispatcher must only be
 * invoked with the argument kind its index expects. Every branch returns Unit.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.MovieGenre;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem;
import com.soltetec.diskpanda.feature.theater.api.navigation.GenreMediaListNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieGenreListNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFavoriteNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMediaListNavKey;

import kotlin.Unit;

public final class TheaterStackNavEntryDispatcher implements kotlin.jvm.functions.Function3 {
  public final int caseIndex;
  public final Navigator navigator;
  public final TheaterStackRootNavBindings bindings;
  /**
   * The two constructors set the same fields and differ only in whether navigator or bindings
   * comes first. A call picks one by the static types of its first two arguments.
   */
  public TheaterStackNavEntryDispatcher(Navigator navigator, TheaterStackRootNavBindings bindings, int caseIndex) {
    this.caseIndex = caseIndex;
    this.navigator = navigator;
    this.bindings = bindings;
  }

  public TheaterStackNavEntryDispatcher(TheaterStackRootNavBindings bindings, Navigator navigator, int caseIndex) {
    this.caseIndex = caseIndex;
    this.bindings = bindings;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // Item-rendering cases 0 and 3 pass bindings before navigator, while the key and scope cases
    // pass navigator first, and each helper's order must be kept.
    switch(this.caseIndex) {
      case 0:
        {
          FestivalMovieListItem item = (FestivalMovieListItem)p1;
          Composer composer = (Composer)p2;
          // The change flags are passed whole rather than masked.
          int i = ((Integer)p3).intValue();
          FestivalDetailEntryProviderKt.festivalMovieItemContent(this.bindings, this.navigator, item, composer, i);
          return Unit.INSTANCE;
        }
      case 1:
        {
          GenreMediaListNavKey key = (GenreMediaListNavKey)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          GenreMediaListEntryProviderKt.genreMediaListContent(this.navigator, this.bindings, key, composer, i);
          return Unit.INSTANCE;
        }
      case 2:
        {
          MovieGenreListNavKey key = (MovieGenreListNavKey)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          MovieGenreListEntryProviderKt.movieGenreListDestination(this.navigator, this.bindings, key, composer, i);
          return Unit.INSTANCE;
        }
      case 3:
        {
          MovieGenre genre = (MovieGenre)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          MovieGenreListEntryProviderKt.movieGenreItemContent(this.bindings, this.navigator, genre, composer, i);
          return Unit.INSTANCE;
        }
      case 4:
        {
          TheaterFavoriteNavKey key = (TheaterFavoriteNavKey)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          TheaterFavoriteEntryProviderKt.favoriteEntryContent(this.navigator, this.bindings, key, composer, i);
          return Unit.INSTANCE;
        }
      case 5:
        {
          TheaterMediaListNavKey key = (TheaterMediaListNavKey)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          TheaterMediaListEntryProviderKt.theaterMediaListContent(this.navigator, this.bindings, key, composer, i);
          return Unit.INSTANCE;
        }
      case 6:
        {
          // Case 6 and the default both take an AnimatedVisibilityScope: 6 renders the TV show
          // content and the default the movie content.
          AnimatedVisibilityScope scope = (AnimatedVisibilityScope)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          TheaterStackNavEntryProviderKt.theaterTvShowsMediaContent(scope, this.navigator, this.bindings, composer, i);
          return Unit.INSTANCE;
        }
      // Any index other than 0 to 6, including negatives, renders the movie media content.
      default:
        {
          AnimatedVisibilityScope scope = (AnimatedVisibilityScope)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          TheaterStackNavEntryProviderKt.theaterMovieMediaContent(scope, this.navigator, this.bindings, composer, i);
          return Unit.INSTANCE;
        }
    }
  }
}
