/*
 * Holds every argument of one of two list composables so the call can be replayed as a Function2
 * that receives the Composer. When variant is 0, invoke draws FileThumbStaggeredList; any other
 * value draws FileThumbNoFileNameList. Both targets receive the same seven captured values plus
 * the computed flags and $uiModel. The second invoke argument is not read, and each call returns
 * Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileListContentLambda implements Function2 {
  public final boolean $canPreview;

  public final Function2 $fileActions;

  public final Function1 $form;

  public final Function1 $leadingActions;

  public final Modifier $modifier;

  public final LazyPagingItems $pagingItems;

  // Selects which lambda body this instance runs.
  public final int variant;

  public final int $session;

  public final Set $timeWindowMillis;

  public final int $uiModel;

  /**
   * Argument order differs from field order. The last int selects the variant, and the two ints
   * before it become $session and $uiModel.
   */
  public FileListContentLambda(LazyPagingItems pagingItems, boolean z, Set set, Function1 function1, Function1 function12, Function2 function2, Modifier modifier, int i, int i2, int i3) {
    this.variant = i3;
    this.$pagingItems = pagingItems;
    this.$canPreview = z;
    this.$timeWindowMillis = set;
    this.$leadingActions = function1;
    this.$form = function12;
    this.$fileActions = function2;
    this.$modifier = modifier;
    this.$session = i;
    this.$uiModel = i2;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // Only 0 has its own case, so 1 and any other number take the default branch.
    switch (this.variant) {
      case 0:
        // Sets bit 0 of $session before updateChangedFlags normalizes it, which is how the Compose
        // runtime marks a replayed call as forced. p1 is ignored, and the flags come only from the
        // captured $session.
        FileListContentKt.FileThumbStaggeredList(this.$pagingItems, this.$canPreview, this.$timeWindowMillis, this.$leadingActions, this.$form, this.$fileActions, this.$modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.$session | 1), this.$uiModel);
        return Unit.INSTANCE;
      default:
        FileListContentKt.FileThumbNoFileNameList(this.$pagingItems, this.$canPreview, this.$timeWindowMillis, this.$leadingActions, this.$form, this.$fileActions, this.$modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.$session | 1), this.$uiModel);
        return Unit.INSTANCE;
    }
  }
}
