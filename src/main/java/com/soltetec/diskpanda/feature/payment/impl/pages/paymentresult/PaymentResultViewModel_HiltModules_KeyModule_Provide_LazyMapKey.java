/*
 * Holds PaymentResultViewModel's fully qualified class name, which serves as the lazy map key for
 * the KeyModule key-set entry.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult;

public final class PaymentResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentResultViewModel keepFieldType;

  /**
   * {@link com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultViewModel}
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultViewModel";
}
