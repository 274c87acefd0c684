/*
 * Carries the captured arguments of one of two grid-item composables behind a Function4. The grid
 * calls it with an item scope, an item, the Composer and a boxed changed-flags int. The
 * constructor used fixes the variant: the Set-based one sets 0 and draws
 * FileListContentKt.FileThumbGridItem, and the Function0-based one sets 1 and draws
 * MoviesScreenKt.MediaGridItem. Fields typed Object hold different kinds of value per variant and
 * are cast back in invoke.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MediaListLambda implements Function4 {
  // Selects which lambda body this instance runs.
  public final int variant;

  public final boolean isSelectionMode;

  public final Function1 onItemClick;

  /**
   * Holds a Set in variant 0 and a Function0 in variant 1. The cast in invoke depends on this
   * pairing.
   */
  public final Object selection;

  /**
   * Holds a Function1 in variant 0 and an AnimatedVisibilityScope in variant 1.
   */
  public final Object extraPrimary;

  /**
   * Holds a Function1 in variant 0 and a String in variant 1.
   */
  public final Object extraSecondary;

  public final boolean isEnabled;

  /**
   * The Set comes first in the parameter list, but the first Function1 after the boolean becomes
   * onItemClick. The other two Function1 values fill the extra slots.
   */
  public MediaListLambda(Set set, boolean z, Function1 function1, Function1 function12, Function1 function13, boolean z2) {
    this.variant = 0;
    this.isSelectionMode = z;
    this.onItemClick = function1;
    this.selection = set;
    this.extraPrimary = function12;
    this.extraSecondary = function13;
    this.isEnabled = z2;
  }

  /**
   * Here the Function0 goes into selection, and the animation scope and string go into the two
   * extra slots.
   */
  public MediaListLambda(boolean z, kotlin.jvm.functions.Function0 function0, Function1 function1, AnimatedVisibilityScope animation, String str, boolean z2) {
    this.variant = 1;
    this.isSelectionMode = z;
    this.selection = function0;
    this.onItemClick = function1;
    this.extraPrimary = animation;
    this.extraSecondary = str;
    this.isEnabled = z2;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
    // Only 0 has a case. Any other value, which the shown constructors only set to 1, skips the
    // switch and reaches the movie grid item below.
    switch (this.variant) {
      case 0:
        // p3 must be a non-null Integer. Unboxing null would throw before the item is drawn.
        FileListContentKt.FileThumbGridItem((LazyGridItemScope) p0, (FileItemDto) p1, this.isSelectionMode, (Set) this.selection, this.onItemClick, (Function1) this.extraPrimary, (Function1) this.extraSecondary, this.isEnabled, (Composer) p2, ((Integer) p3).intValue());
        return Unit.INSTANCE;
    }
    MoviesScreenKt.MediaGridItem((LazyGridItemScope) p0, (MediaListItemDto) p1, this.isSelectionMode, (kotlin.jvm.functions.Function0) this.selection, this.onItemClick, (AnimatedVisibilityScope) this.extraPrimary, (String) this.extraSecondary, this.isEnabled, (Composer) p2, ((Integer) p3).intValue());
    return Unit.INSTANCE;
  }
}
