/*
 * Zero-argument callback that opens the media page for one genre list item through the stored
 * bindings, tagging the request with the source "THEATER_LIST_ITEM".
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem;

import kotlin.Unit;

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
        // A null IMDb id or poster becomes an empty string, so navigateImdbMedia gets no null for
        // them, while the type goes through unchanged. Both branches make the same call, so
        // caseIndex does not change the outcome.
        this.bindings.navigateImdbMedia(this.item.getImdbId() != null ? this.item.getImdbId() : "", this.item.getPoster() != null ? this.item.getPoster() : "", this.item.getType(), "THEATER_LIST_ITEM");
        return Unit.INSTANCE;
      default:
        this.bindings.navigateImdbMedia(this.item.getImdbId() != null ? this.item.getImdbId() : "", this.item.getPoster() != null ? this.item.getPoster() : "", this.item.getType(), "THEATER_LIST_ITEM");
        return Unit.INSTANCE;
    }
  }
}
