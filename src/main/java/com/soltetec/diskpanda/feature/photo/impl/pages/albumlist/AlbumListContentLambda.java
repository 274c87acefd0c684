/*
 * Wraps a scope function and an album list item as a no-argument function whose invoke passes both
 * to one of two screen-level album click handlers, chosen by selector.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist;

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListDto;
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlbumListContentLambda implements Function0 {
  // Chooses which screen's handler this instance runs.
  public final int selector;

  public final Function1 scope;

  public final AlbumListDto dto;

  public AlbumListContentLambda(Function1 scope, AlbumListDto dto, int selector) {
    this.selector = selector;
    this.scope = scope;
    this.dto = dto;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return AlbumListScreenKt.onAlbumItemSelected(this.scope, this.dto);
      // Any selector other than 0, including negatives, falls through to the my-albums handler, so
      // an unknown value never throws here.
      default:
        return MyAlbumsScreenKt.albumItemClickAction(this.scope, this.dto);
    }
  }
}
