/*
 * Holds the lazy class key of the BindsModule map entry as a string, the fully qualified name of
 * SpacePaymentDialogViewModel, beside a static field declared with that type.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SpacePaymentDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SpacePaymentDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogViewModel";
}
