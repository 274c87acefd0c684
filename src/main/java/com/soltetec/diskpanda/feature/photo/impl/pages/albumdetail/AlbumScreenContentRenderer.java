/*
 * Adapts a five-argument grid item renderer into the item callbacks of the album detail, album
 * list and my albums screens. invoke receives the grid scope, index, item, Composer and changed
 * flags as plain Objects. It casts each to its type, unboxes the index and the flags, and forwards
 * them with the wrapped $renderItem to the screen function chosen by classId.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListDto;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsScreenKt;

import kotlin.jvm.functions.Function5;

// Grid item callback shared by the album screens; classId selects the screen.
public final class AlbumScreenContentRenderer implements Function5 {
  public final int classId;

  /**
   * This is the caller's item renderer. Every branch passes it through unchanged as the first
   * argument.
   */
  public final Function5 $renderItem;

  public AlbumScreenContentRenderer(Function5 renderItem, int i) {
    this.classId = i;
    $renderItem = renderItem;
  }

  @Override
  public final Object invoke(Object scopeArg, Object indexArg, Object itemArg, Object composerArg, Object changedArg) {
    switch (this.classId) {
      // In case 0 the item stays an uncast Object, so any item type reaches the detail screen's
      // function. The other two branches require an AlbumListDto.
      case 0: {
        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        // Unboxing throws NullPointerException if indexArg is null, and the cast throws
        // ClassCastException if it is not an Integer. The same holds for changedArg.
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return AlbumDetailScreenKt.AlbumScreenContent$lambda$2$lambda$1($renderItem, scope, index, itemArg, composer, changed);
      }
      // Case 1 casts the item to AlbumListDto and renders through the album list screen.
      case 1: {
        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        int index = (Integer) indexArg;
        AlbumListDto dto = (AlbumListDto) itemArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return AlbumListScreenKt.AlbumListContent$lambda$5$lambda$4($renderItem, scope, index, dto, composer, changed);
      }
      // Any classId other than 0 or 1 renders through the my albums screen, with the item cast to
      // AlbumListDto.
      default: {
        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        int index = (Integer) indexArg;
        AlbumListDto dto = (AlbumListDto) itemArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MyAlbumsScreenKt.access$MyAlbumsContent$lambda$5$lambda$4($renderItem, scope, index, dto, composer, changed);
      }
    }
  }
}
