/*
 * Three-argument Kotlin function bound to the root nav bindings. Depending on caseIndex, it either
 * renders a genre list item or forwards a navigation request. Cases 0 and 3 draw an item with a
 * click thunk, cases 1 and 2 open IMDb media with a fixed type, and the default hands a
 * recent-play click to the bindings.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListItemContentKt;

import kotlin.Unit;

public final class TheaterStackBindingsDispatcher implements kotlin.jvm.functions.Function3 {
  public final int caseIndex;
  public final TheaterStackRootNavBindings bindings;
  public TheaterStackBindingsDispatcher(TheaterStackRootNavBindings bindings, int caseIndex) {
    this.caseIndex = caseIndex;
    this.bindings = bindings;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch(this.caseIndex) {
      case 0:
        {
          GenreMediaItem item = (GenreMediaItem)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          // The flags are masked with 14, keeping bits 1 to 3 only, so 22 & 14 gives 6. The thunk
          // gets index 0 here and 1 in case 3, and both indexes run the same navigation.
          GenreMediaListItemContentKt.GenreMediaListItemContent(item, new GenreMediaItemThunk(this.bindings, item, 0), null, composer, i & 14, 4);
          return Unit.INSTANCE;
        }
      case 1:
        {
          // The three Strings are forwarded in order around a fixed type of 1; case 2 does the
          // same but passes 2.
          this.bindings.navigateImdbMedia((String)p1, (String)p2, 1, (String)p3);
          return Unit.INSTANCE;
        }
      case 2:
        {
          this.bindings.navigateImdbMedia((String)p1, (String)p2, 2, (String)p3);
          return Unit.INSTANCE;
        }
      case 3:
        {
          GenreMediaItem item = (GenreMediaItem)p1;
          Composer composer = (Composer)p2;
          int i = ((Integer)p3).intValue();
          GenreMediaListItemContentKt.GenreMediaListItemContent(item, new GenreMediaItemThunk(this.bindings, item, 1), null, composer, i & 14, 4);
          return Unit.INSTANCE;
        }
      default:
        {
          // Any index outside 0 to 3, including negatives, ends up here.
          LifecycleOwner lifecycleOwner = (LifecycleOwner)p1;
          kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1)p2;
          TheaterHomeImdbDto dto = (TheaterHomeImdbDto)p3;
          this.bindings.TheaterHomeRecentPlayClick(lifecycleOwner, onAction, dto);
          return Unit.INSTANCE;
        }
    }
  }
}
