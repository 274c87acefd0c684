/*
 * Holds PayDialogViewModel's fully qualified class name, which serves as the lazy map key for the
 * KeyModule key-set entry.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

public final class PayDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayDialogViewModel keepFieldType;

  /**
   * {@link com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel}
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel";
}
