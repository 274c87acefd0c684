/*
 * Forwards one argument to the home-directory manager helpers. Kind 0 adds a directory given as a
 * String, any other kind deletes the given HomeDirectoryItem, and both return Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryItem;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 添加或删除首页目录。
 */
public final class HomeDirectoryEntryFactory implements kotlin.jvm.functions.Function1 {
  public final HomeDirectoryManagerViewModel viewModel;
  public final int kind;

  public HomeDirectoryEntryFactory(HomeDirectoryManagerViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(final Object p1) {
    switch (this.kind) {
      case 0:
        {
          HomeDirectoryManagerEntryProviderKt.addDirectory(this.viewModel, (String) p1);
          return Unit.INSTANCE;
        }
      default:
        {
          // Every non-zero kind deletes, so a String arriving here throws ClassCastException
          // instead of being added.
          HomeDirectoryManagerEntryProviderKt.deleteDirectory(this.viewModel, (HomeDirectoryItem) p1);
          return Unit.INSTANCE;
        }
    }
  }
}
