/*
 * Re-invokes either the user-activity route or the user-activity screen with a Composer passed as
 * the first argument. Both use the same captured view model and callbacks. Kind 0 picks the route,
 * and any other value picks the screen.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityViewModel;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 调用用户动态页面的入口或界面。
 */
public final class UserActivityNavEntryDispatcher implements kotlin.jvm.functions.Function2 {
  public final UserActivityViewModel viewModel;
  public final kotlin.jvm.functions.Function0 onBack;
  public final kotlin.jvm.functions.Function1 onFileUpdateClick;
  public final kotlin.jvm.functions.Function1 onOperatorClick;
  public final kotlin.jvm.functions.Function1 onFileUpdateItem;
  public final kotlin.jvm.functions.Function6 content;
  public final kotlin.jvm.functions.Function8 onClick;
  /**
   * mode is stored as given; invoke ORs in bit 0 before passing the result through
   * updateChangedFlags. The field is final, so each invoke starts from the same value.
   */
  public final int mode;
  public final int kind;

  public UserActivityNavEntryDispatcher(
      UserActivityViewModel viewModel,
      kotlin.jvm.functions.Function0 onBack,
      kotlin.jvm.functions.Function1 onFileUpdateClick,
      kotlin.jvm.functions.Function1 onOperatorClick,
      kotlin.jvm.functions.Function1 onFileUpdateItem,
      kotlin.jvm.functions.Function6 content,
      kotlin.jvm.functions.Function8 onClick,
      int mode,
      int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.onBack = onBack;
    this.onFileUpdateClick = onFileUpdateClick;
    this.onOperatorClick = onOperatorClick;
    this.onFileUpdateItem = onFileUpdateItem;
    this.content = content;
    this.onClick = onClick;
    this.mode = mode;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // The second argument p2 is ignored, and the flags come only from mode. Example: mode 6
    // becomes 6 | 1 = 7 before updateChangedFlags.
    switch (this.kind) {
      case 0:
        // Both branches receive the same seven captured values in the same order; mode holds the
        // caller's changed flags, and the Composer and those flags always come last.
        UserActivityEntryProviderKt.UserActivityRoute(
            this.viewModel,
            this.onBack,
            this.onFileUpdateClick,
            this.onOperatorClick,
            this.onFileUpdateItem,
            this.content,
            this.onClick,
            (Composer) p1,
            RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
      // Any kind other than 0 calls the screen directly instead of going through the route.
      default:
        UserActivityScreenKt.UserActivityScreen(
            this.viewModel,
            this.onBack,
            this.onFileUpdateClick,
            this.onOperatorClick,
            this.onFileUpdateItem,
            this.content,
            this.onClick,
            (Composer) p1,
            RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
  }
}
