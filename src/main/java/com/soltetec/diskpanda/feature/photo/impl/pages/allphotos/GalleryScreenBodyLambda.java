/*
 * Captures a gallery screen's arguments so that the screen can be drawn later as a two-argument
 * function. selector picks either the all-photos or the all-videos screen. invoke treats its first
 * argument as the Composer, ignores the second, and returns Unit in both cases.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GalleryScreenBodyLambda implements Function2 {
  public final int columnCount;

  public final Function1 scope;

  public final String title;

  public final LazyPagingItems pagingItems;

  public final Function0 onSelect;

  public final Function0 onOpen;

  public final Modifier modifier;

  public final int spacing;

  // Chooses which screen this instance renders.
  public final int selector;

  public GalleryScreenBodyLambda(String title, LazyPagingItems pagingItems, Function1 scope,
      Function0 onSelect, Function0 onOpen, Modifier modifier, int columnCount, int spacing,
      int selector) {
    this.selector = selector;
    this.title = title;
    this.pagingItems = pagingItems;
    this.scope = scope;
    this.onSelect = onSelect;
    this.onOpen = onOpen;
    this.modifier = modifier;
    this.columnCount = columnCount;
    this.spacing = spacing;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (selector) {
      case 0:
        // The second-to-last int is columnCount with its lowest bit set and then run through
        // updateChangedFlags. For example, 4 | 1 = 5, while an odd value such as 3 stays 3.
        // spacing is passed unchanged as the last argument.
        AllPhotosScreenKt.AllPhotosScreen(this.title, this.pagingItems, this.scope, this.onSelect, this.onOpen, this.modifier, ((Composer)p0), RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1), this.spacing);
        return Unit.INSTANCE;
      // Every selector other than 0 renders the videos screen with exactly the same arguments.
      default:
        AllVideosScreenKt.AllVideosScreen(this.title, this.pagingItems, this.scope, this.onSelect, this.onOpen, this.modifier, ((Composer)p0), RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1), this.spacing);
        return Unit.INSTANCE;
    }
  }
}
