/*
 * Holds PayDialogViewModel's fully qualified class name, which serves as the lazy map key for the
 * BindsModule factory binding.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

public final class PayDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static PayDialogViewModel keepFieldType;

  /**
   * Lazy key for {@link PayDialogViewModel}
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel";
}
