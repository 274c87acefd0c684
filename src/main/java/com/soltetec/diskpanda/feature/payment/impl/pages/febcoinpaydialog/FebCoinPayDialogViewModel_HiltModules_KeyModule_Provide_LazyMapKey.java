package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog;

/**
 * Lazy map key holding the class name of {@link FebCoinPayDialogViewModel}.
 */
public final class FebCoinPayDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Refers to the view model type so that it is kept alongside the string key below.
   */
  static FebCoinPayDialogViewModel keepFieldType;

  /**
   * This string must match the view model's fully qualified class name, since the key is looked up
   * by name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogViewModel";
}
