package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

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
    // Any kind from 8 upward navigates to the traffic flow page, so kinds must stay within 0 to 8
    // to reach a distinct target.
    switch (this.kind) {
      case 0:
        return ChooseDownloadQualityEntryProviderKt.navigateToNoHighData(this.navigator);
      case 1:
        return ChooseDownloadQualityEntryProviderKt.navigateToChooseDownloadPath(this.navigator);
      case 2:
        return ChooseDownloadQualityEntryProviderKt.navigateToChooseDownloadLanguage(this.navigator);
      case 3:
        return FileMoreActionEntryProviderKt.clearBackStack(this.navigator);
      case 4:
        return MainTabFileActionStackNavEntriesAssemblyKt.openPayDialog(this.navigator);
      case 5:
        return MainTabFileActionStackNavEntriesAssemblyKt.openPayDialogForStorage(this.navigator);
      case 6:
        return MainTabFileActionStackNavEntriesAssemblyKt.openSpacePaymentDialog(this.navigator);
      case 7:
        return MainTabFileActionStackNavEntriesAssemblyKt.openManageStorage(this.navigator);
      default:
        return NoHighDataEntryProviderKt.navigateToTrafficFlow(this.navigator);
    }
  }
}
