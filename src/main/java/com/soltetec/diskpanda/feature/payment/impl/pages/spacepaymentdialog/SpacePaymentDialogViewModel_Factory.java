/*
 * Builds SpacePaymentDialogViewModel instances for Dagger. The create method captures a
 * PaymentStore provider and a Context provider. Each get call pulls one value from each provider
 * and passes them to newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog;

import android.content.Context;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SpacePaymentDialogViewModel_Factory implements Factory<SpacePaymentDialogViewModel> {
  private final Provider<PaymentStore> paymentStoreProvider;

  private final Provider<Context> contextProvider;

  private SpacePaymentDialogViewModel_Factory(Provider<PaymentStore> paymentStoreProvider,
      Provider<Context> contextProvider) {
    this.paymentStoreProvider = paymentStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacePaymentDialogViewModel get() {
    // Both providers are read on every call, payment store first and then context, so each get
    // returns a new view model built from what the providers yield at that moment.
    return newInstance(paymentStoreProvider.get(), contextProvider.get());
  }

  public static SpacePaymentDialogViewModel_Factory create(
      Provider<PaymentStore> paymentStoreProvider, Provider<Context> contextProvider) {
    return new SpacePaymentDialogViewModel_Factory(paymentStoreProvider, contextProvider);
  }

  // A static path that skips the providers, for callers that already hold both dependencies.
  public static SpacePaymentDialogViewModel newInstance(PaymentStore paymentStore,
      Context context) {
    return new SpacePaymentDialogViewModel(paymentStore, context);
  }
}
