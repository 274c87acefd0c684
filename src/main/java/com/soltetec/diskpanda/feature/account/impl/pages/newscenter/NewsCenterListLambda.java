/*
 * Lets three paging list composables share one two-argument function class. It captures the paging
 * items and an item click callback. invoke treats p1 as the Composer and p2 as an Integer, and
 * forwards them with both captured values. The target is the news center list for id 0, the music
 * artist grid for id 1, and the tickets list for any other id.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One class backs several composable lambdas; id selects which target is called.
public final class NewsCenterListLambda implements Function2 {
  public final LazyPagingItems items;

  public final Function1 onItemClick;

  public final int id;

  public NewsCenterListLambda(LazyPagingItems items, Function1 onItemClick, int id) {
    this.id = id;
    this.items = items;
    this.onItemClick = onItemClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only 0 and 1 are matched, so ids 2 and 7 both end in the tickets branch.
    switch(this.id) {
      case 0: {
        Composer composer = (Composer)p1;
        // A p2 that is not an Integer makes this cast throw a ClassCastException.
        int force = ((Integer)p2).intValue();
        return NewsCenterScreenKt.pagingListContent(this.items, this.onItemClick, composer, force);
      }
      case 1: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        return MusicArtistListScreenKt.musicArtistGridContent(this.items, this.onItemClick, composer, force);
      }
      default: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        return TicketsListScreenKt.ticketsPagingList(this.items, this.onItemClick, composer, force);
      }
    }
  }
}
