/*
 * Adapts two-argument callbacks for the home-directory manager and for opening a file in another
 * app. kind chooses the helper and also decides how the untyped target is cast.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropPlatformPort;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现；target 的类型随 kind 而定。
 */
public final class HomeDirectoryEntryBinder implements kotlin.jvm.functions.Function2 {
  /**
   * This field holds a HomeDirectoryManagerViewModel for kinds 0 and 1 and a
   * MainTabFileActionStackFileInteropPlatformPort for any other kind. A target that does not match
   * its kind fails with ClassCastException at invoke.
   */
  public final Object target;
  public final int kind;

  public HomeDirectoryEntryBinder(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    switch (this.kind) {
      case 0:
        // Kind 0 takes a Boolean and an Integer, while kind 1 takes two Integers.
        HomeDirectoryManagerEntryProviderKt.updateDirectoryEnabled(
            (HomeDirectoryManagerViewModel) this.target,
            (Boolean) p1,
            (Integer) p2);
        return Unit.INSTANCE;
      case 1:
        HomeDirectoryManagerEntryProviderKt.updateDirectoryOrder(
            (HomeDirectoryManagerViewModel) this.target,
            (Integer) p1,
            (Integer) p2);
        return Unit.INSTANCE;
      default:
      // Both Strings are forwarded in the order received.
      MainTabFileActionStackNavEntriesAssemblyKt.openFileWithOtherApp(
        (MainTabFileActionStackFileInteropPlatformPort) this.target, (String) p1, (String) p2);
      return Unit.INSTANCE;
    }
  }
}
