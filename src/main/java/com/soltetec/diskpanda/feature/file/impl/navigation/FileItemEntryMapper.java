/*
 * Adapts one captured callback to several one-argument entry points. kind chooses which helper
 * receives the callback and the cast argument, and the helper's result is returned as is.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem;
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSaveBundleDto;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class FileItemEntryMapper implements kotlin.jvm.functions.Function1 {
  public final kotlin.jvm.functions.Function1 action;
  public final int kind;

  public FileItemEntryMapper(kotlin.jvm.functions.Function1 action, int kind) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke(final Object p1) {
    // p1 is cast to the type the chosen helper expects. Kind 0 and the default take a
    // ShareFileUpdateListItem, kind 1 a view-model factory, and kinds 2 and 3 a
    // MoveFileSaveBundleDto; a mismatched argument throws ClassCastException.
    switch (this.kind) {
      case 0:
        return FileNoticeEntryProviderKt.onNoticeOperatorClick(this.action, (ShareFileUpdateListItem) p1);
      case 1:
        return HomeDirectoryManagerEntryProviderKt.createHomeDirectoryManagerViewModel(this.action, (HomeDirectoryManagerViewModel.Factory) p1);
      case 2:
        return MainTabFileActionStackNavEntriesAssemblyKt.deliverParentId(this.action, (MoveFileSaveBundleDto) p1);
      case 3:
        return MainTabFileActionStackNavEntriesAssemblyKt.deliverSavePath(this.action, (MoveFileSaveBundleDto) p1);
      // Every kind outside 0 to 3 lands here, so an out-of-range kind runs the user-activity
      // operator click.
      default:
        return UserActivityEntryProviderKt.onOperatorClick(this.action, (ShareFileUpdateListItem) p1);
    }
  }
}
