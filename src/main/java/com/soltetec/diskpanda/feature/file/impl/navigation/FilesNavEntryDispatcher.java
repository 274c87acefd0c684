/*
 * Builds the composable content for the files route and its slide variant from one set of fourteen
 * captured values: the navigator and thirteen callbacks. The entry system calls invoke with the
 * nav key, the Composer and the boxed changed flags. invoke forwards the captured values in
 * constructor order, then the cast key, the Composer and two flag ints. Both targets receive
 * identical arguments apart from the key, so any change to the callback list must be mirrored in
 * the constructor, the fields and both calls.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FilesSlideNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * 导航条目构建代码块的分发器，按 kind 构建 FilesNavKey 或 FilesSlideNavKey 的条目。
 */
public final class FilesNavEntryDispatcher implements kotlin.jvm.functions.Function3 {
  /**
   * These fields are passed by position, so their order in each call must match the target's
   * parameter list rather than these names.
   */
  public final Navigator navigator;
  public final kotlin.jvm.functions.Function5 folderMenuAction;
  public final kotlin.jvm.functions.Function2 onItemOpen;
  public final kotlin.jvm.functions.Function1 onSortChange;
  public final kotlin.jvm.functions.Function6 onFilter;
  public final Function4 content;
  public final kotlin.jvm.functions.Function2 onSelect;
  public final kotlin.jvm.functions.Function0 onBack;
  public final kotlin.jvm.functions.Function1 onRefresh;
  public final Function4 contentSlot;
  public final kotlin.jvm.functions.Function5 menuAction;
  public final Function4 contentSlot2;
  public final kotlin.jvm.functions.Function6 onNavigate;
  public final kotlin.jvm.functions.Function6 onLongPress;
  /**
   * Fixed at construction, kind decides which key type p1 is cast to. A dispatcher built with a
   * kind that does not match its route fails with ClassCastException on its first invoke.
   */
  public final int kind;

  public FilesNavEntryDispatcher(
      Navigator navigator,
      kotlin.jvm.functions.Function5 folderMenuAction,
      kotlin.jvm.functions.Function2 onItemOpen,
      kotlin.jvm.functions.Function1 onSortChange,
      kotlin.jvm.functions.Function6 onFilter,
      Function4 content,
      kotlin.jvm.functions.Function2 onSelect,
      kotlin.jvm.functions.Function0 onBack,
      kotlin.jvm.functions.Function1 onRefresh,
      Function4 contentSlot,
      kotlin.jvm.functions.Function5 menuAction,
      Function4 contentSlot2,
      kotlin.jvm.functions.Function6 onNavigate,
      kotlin.jvm.functions.Function6 onLongPress,
      int kind) {
    this.kind = kind;
    this.navigator = navigator;
    this.folderMenuAction = folderMenuAction;
    this.onItemOpen = onItemOpen;
    this.onSortChange = onSortChange;
    this.onFilter = onFilter;
    this.content = content;
    this.onSelect = onSelect;
    this.onBack = onBack;
    this.onRefresh = onRefresh;
    this.contentSlot = contentSlot;
    this.menuAction = menuAction;
    this.contentSlot2 = contentSlot2;
    this.onNavigate = onNavigate;
    this.onLongPress = onLongPress;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2, final Object p3) {
    // The only difference between the branches is the nav key type p1 is cast to: kind 0 expects a
    // FilesNavKey and every other value a FilesSlideNavKey.
    // The targets take fifteen parameters, so their changed flags span two ints; the key is the
    // fifteenth, and its flags move from this lambda's first slot to the fifth slot of the second.
    switch (this.kind) {
      case 0:
        // The first flag int is 0, so none of the fourteen captured arguments is marked as
        // changed. Mask 14 keeps bits 1 to 3 of p3 and drops bit 0. Example: p3 = 7 gives 14 & 7 =
        // 6, and 6 << 12 = 24576. A null p3 throws NullPointerException on unboxing.
        FilesNavEntryProviderKt.filesNavKeyEntry(
            this.navigator,
            this.folderMenuAction,
            this.onItemOpen,
            this.onSortChange,
            this.onFilter,
            this.content,
            this.onSelect,
            this.onBack,
            this.onRefresh,
            this.contentSlot,
            this.menuAction,
            this.contentSlot2,
            this.onNavigate,
            this.onLongPress,
            (FilesNavKey) p1,
            (Composer) p2,
            0,
            (14 & (int) (Integer) p3) << 12);
        return Unit.INSTANCE;
      default:
        // This call uses the same arguments and the same flag arithmetic as the one above; only
        // the target and the cast of p1 differ, so an edit to one call must be copied to the
        // other.
        FilesNavEntryProviderKt.filesSlideNavEntry(
            this.navigator,
            this.folderMenuAction,
            this.onItemOpen,
            this.onSortChange,
            this.onFilter,
            this.content,
            this.onSelect,
            this.onBack,
            this.onRefresh,
            this.contentSlot,
            this.menuAction,
            this.contentSlot2,
            this.onNavigate,
            this.onLongPress,
            (FilesSlideNavKey) p1,
            (Composer) p2,
            0,
            (14 & (int) (Integer) p3) << 12);
        return Unit.INSTANCE;
    }
  }
}
