/*
 * Supplies ReviewStackNavEntriesRegisterHostPortImpl, which depends on the concrete
 * ReviewStackNavBindingsHostPortImpl rather than on a port interface. create stores the provider.
 * get resolves it, casts it to that concrete class and constructs a new register host through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  private final Provider bindingsHostProvider;

  private ReviewStackNavEntriesRegisterHostPortImpl_Factory(
      Provider bindingsHostProvider) {
    this.bindingsHostProvider = bindingsHostProvider;
  }

  @Override
  public ReviewStackNavEntriesRegisterHostPortImpl get() {
    // Any object that is not a ReviewStackNavBindingsHostPortImpl fails this cast with
    // ClassCastException.
    return newInstance((ReviewStackNavBindingsHostPortImpl) bindingsHostProvider.get());
  }

  public static ReviewStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider bindingsHostProvider) {
    return new ReviewStackNavEntriesRegisterHostPortImpl_Factory(bindingsHostProvider);
  }

  public static ReviewStackNavEntriesRegisterHostPortImpl newInstance(
      ReviewStackNavBindingsHostPortImpl bindingsHost) {
    return new ReviewStackNavEntriesRegisterHostPortImpl(bindingsHost);
  }
}
