/*
 * Routes a one-argument navigation request to a helper chosen by kind. The captured navigator is
 * always passed first and the cast argument second, and each branch discards the helper's result
 * and returns Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class FileListNavEntryFactory implements kotlin.jvm.functions.Function1 {
  public final Navigator navigator;
  public final int kind;

  public FileListNavEntryFactory(Navigator navigator, int kind) {
    this.kind = kind;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(final Object p1) {
    // Kind 0 needs FileListNavArgs; the cast fails with ClassCastException if a different argument
    // arrives.
    switch (this.kind) {
      case 0:
        FilesNavEntryProviderKt.navigateToFileList(this.navigator, (FileListNavArgs) p1);
        return Unit.INSTANCE;
      case 1:
        // Kinds 1 and 3 receive a callback function as their argument rather than data, while kind
        // 2 and the default receive a String.
        MainTabFileActionStackNavEntriesAssemblyKt.chooseParentDirectory(this.navigator, (kotlin.jvm.functions.Function1) p1);
        return Unit.INSTANCE;
      case 2:
        MainTabFileActionStackNavEntriesAssemblyKt.openDownloadSubtitle(this.navigator, (String) p1);
        return Unit.INSTANCE;
      case 3:
        MainTabFileActionStackNavEntriesAssemblyKt.chooseSaveDirectory(this.navigator, (kotlin.jvm.functions.Function1) p1);
        return Unit.INSTANCE;
      // Any kind above 3 opens the channel profile.
      default:
        MainTabFileActionStackNavEntriesAssemblyKt.openChannelProfile(this.navigator, (String) p1);
        return Unit.INSTANCE;
    }
  }
}
