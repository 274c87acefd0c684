/*
 * Holds one TheaterHomeItemDto and an item builder and applies them to a LazyListScope when
 * invoked. classId chooses between the offline row and the genre row, and both branches return
 * kotlin.Unit.INSTANCE once the row function has run.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto;

import kotlin.jvm.functions.Function1;

public final class TheaterHomeItemLambda implements Function1 {
  // Selects which row builder this lambda calls
  public final int classId;
  public final TheaterHomeItemDto $item;
  public final Function1 $itemBuilder;

  public /* synthetic */ TheaterHomeItemLambda(TheaterHomeItemDto item, Function1 itemBuilder, int classId) {
    this.classId = classId;
    this.$item = item;
    this.$itemBuilder = itemBuilder;
  }

  @Override
  public final Object invoke(Object p0) {
    Object result;
    // classId 0 calls offlineRowItems, and any other value calls genreRowItems. p0 is cast to
    // LazyListScope in both branches, so any other argument type throws ClassCastException.
    switch (this.classId) {
      case 0:
        TheaterHomeScreenKt.offlineRowItems(this.$item, this.$itemBuilder, (LazyListScope) p0);
        result = kotlin.Unit.INSTANCE;
        break;
      default:
        TheaterHomeScreenKt.genreRowItems(this.$item, this.$itemBuilder, (LazyListScope) p0);
        result = kotlin.Unit.INSTANCE;
        break;
    }
    return result;
  }
}
