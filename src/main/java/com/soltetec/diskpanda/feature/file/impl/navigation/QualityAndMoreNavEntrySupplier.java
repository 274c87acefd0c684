/*
 * Turns a kind chosen at construction into a no-argument navigation action on the captured
 * navigator. The actions cover the download quality, path and language pages, back-stack clearing,
 * the payment and storage pages, and traffic flow.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class QualityAndMoreNavEntrySupplier implements kotlin.jvm.functions.Function0 {
  public final Navigator navigator;
  public final int kind;

  public QualityAndMoreNavEntrySupplier(Navigator navigator, int kind) {
    this.kind = kind;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke() {
    // Each branch calls its helper with only the navigator and returns Unit, so none of these
    // actions reports an outcome to the caller.
    switch (this.kind) {
      case 0:
        ChooseDownloadQualityEntryProviderKt.navigateToNoHighData(this.navigator);
        return Unit.INSTANCE;
      case 1:
        ChooseDownloadQualityEntryProviderKt.navigateToChooseDownloadPath(this.navigator);
        return Unit.INSTANCE;
      case 2:
        ChooseDownloadQualityEntryProviderKt.navigateToChooseDownloadLanguage(this.navigator);
        return Unit.INSTANCE;
      case 3:
        FileMoreActionEntryProviderKt.clearBackStack(this.navigator);
        return Unit.INSTANCE;
      // Kinds 4 and 5 make the same call and both open the pay dialog.
      case 4:
        MainTabFileActionStackNavEntriesAssemblyKt.openPayDialog(this.navigator);
        return Unit.INSTANCE;
      case 5:
        MainTabFileActionStackNavEntriesAssemblyKt.openPayDialog(this.navigator);
        return Unit.INSTANCE;
      case 6:
        MainTabFileActionStackNavEntriesAssemblyKt.openSpacePaymentDialog(this.navigator);
        return Unit.INSTANCE;
      case 7:
        MainTabFileActionStackNavEntriesAssemblyKt.openManageStorage(this.navigator);
        return Unit.INSTANCE;
      // Every kind of 8 or more navigates to traffic flow.
      default:
        NoHighDataEntryProviderKt.navigateToTrafficFlow(this.navigator);
        return Unit.INSTANCE;
    }
  }
}
