/*
 * Holds the lazy class key of the KeyModule set entry as the fully qualified name of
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
public final class SpacePaymentDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SpacePaymentDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogViewModel";
}
