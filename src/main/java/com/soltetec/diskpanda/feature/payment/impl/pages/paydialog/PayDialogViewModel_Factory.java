/*
 * Builds PayDialogViewModel instances from a PayDialogNavKey that the caller supplies, plus three
 * injected dependencies. create() stores the Context, PaymentStore and AppExternalLinks providers.
 * Each get() call reads all three providers again and hands the results, with the key, to
 * newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStore;
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey;

import dagger.internal.Provider;

public final class PayDialogViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentStore> paymentStoreProvider;

  private final Provider<AppExternalLinks> appExternalLinksProvider;

  private PayDialogViewModel_Factory(Provider<Context> contextProvider,
      Provider<PaymentStore> paymentStoreProvider,
      Provider<AppExternalLinks> appExternalLinksProvider) {
    this.contextProvider = contextProvider;
    this.paymentStoreProvider = paymentStoreProvider;
    this.appExternalLinksProvider = appExternalLinksProvider;
  }

  public PayDialogViewModel get(PayDialogNavKey key) {
    // The key goes first, ahead of the resolved dependencies, to match the constructor's parameter
    // order.
    return newInstance(key, contextProvider.get(), paymentStoreProvider.get(), appExternalLinksProvider.get());
  }

  public static PayDialogViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PaymentStore> paymentStoreProvider,
      Provider<AppExternalLinks> appExternalLinksProvider) {
    return new PayDialogViewModel_Factory(contextProvider, paymentStoreProvider, appExternalLinksProvider);
  }

  /**
   * It is static, so a caller that already holds all four values can build a view model without
   * providers.
   */
  public static PayDialogViewModel newInstance(PayDialogNavKey dialog, Context context,
      PaymentStore paymentStore, AppExternalLinks appExternalLinks) {
    return new PayDialogViewModel(dialog, context, paymentStore, appExternalLinks);
  }
}
