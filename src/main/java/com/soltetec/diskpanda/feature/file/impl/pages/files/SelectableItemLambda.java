/*
 * Wraps two grid-item composables behind one Function4 that receives an item scope, an item, the
 * Composer and a boxed changed-flags int. When variant is 0, it draws FileThumbNoFileNameGridItem,
 * treating selection as a Set and onItemAction as a Function1. Any other value draws
 * CreateMovieListGridItem, treating selection as a Function0 and onItemAction as a Function9.
 * Callers must pair the variant with matching field types, or the casts in invoke throw
 * ClassCastException.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SelectableItemLambda implements Function4 {
  // Selects which lambda body this instance runs.
  public final int variant;

  public final Object selection;

  public final boolean selectionMode;

  public final Function1 onItemClick;

  /**
   * Typed as the kotlin.Function base so that either arity fits. invoke casts it to the arity its
   * variant expects.
   */
  public final kotlin.Function onItemAction;

  /**
   * Nothing checks that selection and action match the variant, so a mismatch shows up only at
   * invoke.
   */
  public SelectableItemLambda(Object selection, boolean z, Function1 function1, kotlin.Function action, int i) {
    this.variant = i;
    this.selection = selection;
    this.selectionMode = z;
    this.onItemClick = function1;
    this.onItemAction = action;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
    switch (variant) {
      case 0:
        FileListContentKt.FileThumbNoFileNameGridItem((LazyGridItemScope) p0, (FileItemDto) p1, this.selectionMode, (Set) this.selection, this.onItemClick, (Function1) this.onItemAction, (Composer) p2, ((Integer) p3).intValue());
        return Unit.INSTANCE;
      default:
        // This call passes selection before selectionMode, the reverse of the file grid item's
        // order, and casts the action to Function9.
        CreateMovieListScreenKt.CreateMovieListGridItem((LazyGridItemScope) p0, (CreateMovieListMediaItem) p1, (kotlin.jvm.functions.Function0) this.selection, this.selectionMode, this.onItemClick, (kotlin.jvm.functions.Function9) this.onItemAction, (Composer) p2, ((Integer) p3).intValue());
        return Unit.INSTANCE;
    }
  }
}
