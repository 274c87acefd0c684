package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem;

/**
 * No-argument thunk bound to one item; index 0 navigates via the genre list and every other index
 * uses the media list route.
 */
public final class GenreMediaItemThunk implements kotlin.jvm.functions.Function0 {
  public final int caseIndex;
  public final TheaterStackRootNavBindings bindings;
  public final GenreMediaItem item;
  public GenreMediaItemThunk(TheaterStackRootNavBindings bindings, GenreMediaItem item, int caseIndex) {
    this.caseIndex = caseIndex;
    this.bindings = bindings;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    switch(this.caseIndex) {
      case 0:
        return GenreMediaListEntryProviderKt.navigateToGenreMediaItem(this.bindings, this.item);
      default:
        return TheaterMediaListEntryProviderKt.navigateToMediaItem(this.bindings, this.item);
    }
  }
}
