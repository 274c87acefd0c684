/*
 * Dagger factory for PaymentRepository: create keeps the Context provider, and each get fetches a
 * Context from it and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.view.activity.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentRepository_Factory implements Factory {
  private final Provider contextProvider;

  private PaymentRepository_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRepository get() {
    // The provider's value must be a Context, or the cast throws.
    return newInstance((Context) contextProvider.get());
  }

  public static PaymentRepository_Factory create(Provider contextProvider) {
    return new PaymentRepository_Factory(contextProvider);
  }

  public static PaymentRepository newInstance(Context context) {
    return new PaymentRepository(context);
  }
}
