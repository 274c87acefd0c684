package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FilesSlideNavKey;

import pr.ComposableFunction4;

/**
 * 导航条目构建代码块的分发器，按 kind 构建 FilesNavKey 或 FilesSlideNavKey 的条目。
 */
public final class FilesNavEntryDispatcher implements pr.ComposableArticleSlot {
  public final Navigator navigator;
  public final pr.ContextMenuAction folderMenuAction;
  public final pr.Function2 onItemOpen;
  public final pr.Function1 onSortChange;
  public final pr.ComposableBlockSlot onFilter;
  public final ComposableFunction4 content;
  public final pr.Function2 onSelect;
  public final pr.Function0 onBack;
  public final pr.Function1 onRefresh;
  public final ComposableFunction4 contentSlot;
  public final pr.ContextMenuAction menuAction;
  public final ComposableFunction4 contentSlot2;
  public final pr.ComposableBlockSlot onNavigate;
  public final pr.ComposableBlockSlot onLongPress;
  public final int kind;

  /**
   * Each parameter is stored under the same name, and both branches forward all fourteen callbacks
   * in this exact order, so reordering parameters here silently changes which callback each target
   * receives.
   */
  public FilesNavEntryDispatcher(
      Navigator navigator,
      pr.ContextMenuAction folderMenuAction,
      pr.Function2 onItemOpen,
      pr.Function1 onSortChange,
      pr.ComposableBlockSlot onFilter,
      ComposableFunction4 content,
      pr.Function2 onSelect,
      pr.Function0 onBack,
      pr.Function1 onRefresh,
      ComposableFunction4 contentSlot,
      pr.ContextMenuAction menuAction,
      ComposableFunction4 contentSlot2,
      pr.ComposableBlockSlot onNavigate,
      pr.ComposableBlockSlot onLongPress,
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
    switch (this.kind) {
      case 0:
        return FilesNavEntryProviderKt.filesNavKeyEntry(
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
            (int) (Integer) p3);
      default:
        return FilesNavEntryProviderKt.filesSlideNavEntry(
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
            (int) (Integer) p3);
    }
  }
}
