/*
 * Packs the paging list content of four screens into one Function3, which Compose calls with a
 * ColumnScope, a Composer and an int. The paging items and item content callback are fixed at
 * construction. invoke unpacks its three untyped arguments and forwards them, with those fields,
 * to the screen function that kind selects.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListScreenKt;

import kotlin.jvm.functions.Function3;

// Shared paging list content lambda; kind selects which screen's content is rendered.
public final class GenreMediaListRouteContent implements Function3 {
  /**
   * 0 picks the genre media list, 1 the movie genre list and 2 the theater media list. Any other
   * value, including a negative one, picks the theater recent list.
   */
  public final int kind;

  public final LazyPagingItems pagingItems;

  public final Function3 content;

  public GenreMediaListRouteContent(LazyPagingItems pagingItems, Function3 content, int kind) {
    this.kind = kind;
    this.pagingItems = pagingItems;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int i = kind;
    ColumnScope columnAbsoluteAlignReactiveTrackingScope = (ColumnScope) p1;
    Composer composer = (Composer) p2;
    // The third argument must be a boxed Integer: null throws NullPointerException on unboxing,
    // and another type throws ClassCastException.
    int intValue = ((Integer) p3).intValue();
    switch (i) {
      case 0:
        return GenreMediaListScreenKt.genreMediaListContent(pagingItems, content, columnAbsoluteAlignReactiveTrackingScope, composer, intValue);
      case 1:
        return MovieGenreListScreenKt.movieGenreListContent(pagingItems, content, columnAbsoluteAlignReactiveTrackingScope, composer, intValue);
      case 2:
        return TheaterMediaListScreenKt.theaterMediaListContent(pagingItems, content, columnAbsoluteAlignReactiveTrackingScope, composer, intValue);
      default:
        return TheaterRecentListScreenKt.theaterRecentListContent(pagingItems, content, columnAbsoluteAlignReactiveTrackingScope, composer, intValue);
    }
  }
}
