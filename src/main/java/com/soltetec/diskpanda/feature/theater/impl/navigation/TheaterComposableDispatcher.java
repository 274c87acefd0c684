/*
 * Three-argument Kotlin function that forwards to one of thirty composable or helper bodies chosen
 * by caseIndex, which is fixed at construction, so one class can stand in for many lambdas. Most
 * branches take a layout scope or item, a Composer and an Integer of change flags, and return the
 * callee's result. Case 4 takes no Composer. Cases 20 to 24 take Glance scopes rather than Compose
 * foundation ones, and case 25 holds its body inline.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.media.impl.components.ComposableSingletons$SeasonSelectContentKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.ComposableSingletons$MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.ComposableSingletons$TheaterRecentListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.ComposableSingletons$TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.ComposableSingletons$TicketsUiComponentsKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.ComposableSingletons$TicketCreateScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.ComposableSingletons$TicketDetailScreenKt;
import com.soltetec.diskpanda.widget.ComposableSingletons$AppWidgetFavoriteReceiverKt;
import com.soltetec.diskpanda.widget.ComposableSingletons$AppWidgetKt;
import com.soltetec.diskpanda.widget.ComposableSingletons$AppWidgetMusicHiResReceiverKt;
import com.soltetec.diskpanda.widget.ComposableSingletons$AppWidgetMusicTopTracksReceiverKt;
import com.soltetec.diskpanda.widget.ComposableSingletons$AppWidgetNewAddedReceiverKt;

public final class TheaterComposableDispatcher implements kotlin.jvm.functions.Function3 {
  public final int caseIndex;
  public TheaterComposableDispatcher(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // Each cast must match what the chosen branch expects; a mismatched argument throws
    // ClassCastException before the callee runs.
    switch(this.caseIndex) {
      case 0:
        return ComposableSingletons$TheaterStackNavEntryProviderKt.movieListItem((TheaterMovieListsMovieItem)p1, (Composer)p2, (Integer)p3);
      case 1:
        return ComposableSingletons$TheaterStackNavEntryProviderKt.topRecommend((kotlin.jvm.functions.Function0)p1, (Composer)p2, (Integer)p3);
      case 2:
        return ComposableSingletons$MovieDetailScreenKt.spacerItem((LazyItemScope)p1, (Composer)p2, (Integer)p3);
      case 3:
        return ComposableSingletons$MovieDetailScreenKt.starIcon((String)p1, (Composer)p2, (Integer)p3);
      case 4:
        // Unlike its neighbours, this branch takes an Integer and two Strings and passes them in
        // that order, with no Composer.
        return OfflineMediaListEntryProviderKt.ignoreStringPair((Integer)p1, (String)p2, (String)p3);
      case 5:
        return ComposableSingletons$TheaterRecentListScreenKt.clearButtonContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 6:
        return ComposableSingletons$TvShowDetailScreenKt.firstScopeContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 7:
        return ComposableSingletons$TvShowDetailScreenKt.secondScopeContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 8:
        return ComposableSingletons$TvShowDetailScreenKt.thirdScopeContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 9:
        return ComposableSingletons$TvShowDetailScreenKt.fourthScopeContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 10:
        return ComposableSingletons$TvShowDetailScreenKt.firstGridItemContent((LazyGridItemScope)p1, (Composer)p2, (Integer)p3);
      case 11:
        return ComposableSingletons$TvShowDetailScreenKt.secondGridItemContent((LazyGridItemScope)p1, (Composer)p2, (Integer)p3);
      case 12:
        return ComposableSingletons$TvShowDetailScreenKt.thirdGridItemContent((LazyGridItemScope)p1, (Composer)p2, (Integer)p3);
      case 13:
        return ComposableSingletons$TvShowDetailScreenKt.listItemContent((LazyItemScope)p1, (Composer)p2, (Integer)p3);
      case 14:
        return ComposableSingletons$TicketCreateScreenKt.submitButtonContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 15:
        return ComposableSingletons$TicketCreateScreenKt.deleteButtonContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 16:
        return ComposableSingletons$TicketDetailScreenKt.okButtonContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 17:
        return ComposableSingletons$TicketDetailScreenKt.noDataItemContent((LazyItemScope)p1, (Composer)p2, (Integer)p3);
      case 18:
        return ComposableSingletons$TicketDetailScreenKt.reopenButtonSecondContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 19:
        return ComposableSingletons$TicketDetailScreenKt.reopenButtonContent((RowScope)p1, (Composer)p2, (Integer)p3);
      case 20:
        // Cases 20 to 24 cast p1 to the Glance RowScope or ColumnScope. These are distinct types
        // from the Compose foundation RowScope used elsewhere in this switch.
        return ComposableSingletons$AppWidgetFavoriteReceiverKt.buildLogoAndAvatar((androidx.glance.layout.RowScope)p1, (Composer)p2, (Integer)p3);
      case 21:
        return ComposableSingletons$AppWidgetKt.columnLogoContent((androidx.glance.layout.ColumnScope)p1, (Composer)p2, (Integer)p3);
      case 22:
        return ComposableSingletons$AppWidgetMusicHiResReceiverKt.rowLogoHiRes((androidx.glance.layout.RowScope)p1, (Composer)p2, (Integer)p3);
      case 23:
        return ComposableSingletons$AppWidgetMusicTopTracksReceiverKt.rowLogoTopTracks((androidx.glance.layout.RowScope)p1, (Composer)p2, (Integer)p3);
      case 24:
        return ComposableSingletons$AppWidgetNewAddedReceiverKt.rowLogoNewAdded((androidx.glance.layout.RowScope)p1, (Composer)p2, (Integer)p3);
      case 25:
        {
          // Case 25 wraps a composable content lambda: p1 is the content, p2 the Composer and p3
          // the incoming change flags.
          kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)p1;
          Composer it = (Composer)p2;
          int changed = ((Integer)p3).intValue();
          // When bits 1 and 2 are both clear, h(content) decides whether 4 or 2 is added. Example:
          // changed 0 with h returning false gives 2. With changed 18, 18 & 6 = 2, so h is not
          // called.
          if ((changed & 6) == 0) {changed |= ((ComposerImpl)it).h(content) ? 4 : 2;};
          // Mask 19 keeps bits 0, 1 and 4. The result is false only when bits 1 and 4 are set and
          // bit 0 is clear. Tracing: 18 & 19 = 18 gives false, 2 & 19 = 2 gives true, and 19 & 19
          // = 19 gives true.
          boolean skipping = (changed & 19) != 18;
          // The Composer must be a ComposerImpl; any other implementation throws
          // ClassCastException here.
          ComposerImpl composerImpl = (ComposerImpl)it;
          // W receives bit 0 of the flags and the computed boolean, and its result alone decides
          // whether content runs or Z is called instead.
          if (composerImpl.W((changed & 1), skipping)) {
          // 0xe keeps bits 1 to 3 only, so content gets neither bit 0 nor any higher bits; 18 & 14
          // gives 2.
          content.invoke(it, changed & 0xe);
        } else {composerImpl.Z();};
          return Unit.INSTANCE;
        }
      case 26:
        return ComposableSingletons$SeasonSelectContentKt.seasonItem((LazyGridItemScope)p1, (Composer)p2, (Integer)p3);
      case 27:
        return ComposableSingletons$SeasonSelectContentKt.yearItem((LazyGridItemScope)p1, (Composer)p2, (Integer)p3);
      case 28:
        return ComposableSingletons$TicketsUiComponentsKt.okButtonContent((RowScope)p1, (Composer)p2, (Integer)p3);
      // Any index of 29 or more, or below 0, renders the cancel button content.
      default:
        return ComposableSingletons$TicketsUiComponentsKt.cancelButtonContent((RowScope)p1, (Composer)p2, (Integer)p3);
    }
  }
}
