/*
 * Holds PaymentResultViewModel's fully qualified class name, which serves as the lazy map key for
 * the BindsModule factory binding.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult;

public final class PaymentResultViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static PaymentResultViewModel keepFieldType;

  /**
   * Lazy key for {@link PaymentResultViewModel}
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultViewModel";
}
