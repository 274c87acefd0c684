package com.soltetec.diskpanda.feature.comment.impl.bridge;

import hq.e_2;

/**
 * Builds ReviewStackNavEntriesRegisterHostPortImpl from a bindings host.
 */
public final class ReviewStackNavEntriesRegisterHostPortImpl_Factory implements e_2 {
  private final e_2 bindingsHostProvider;

  private ReviewStackNavEntriesRegisterHostPortImpl_Factory(
      e_2 bindingsHostProvider) {
    this.bindingsHostProvider = bindingsHostProvider;
  }

  @Override
  public ReviewStackNavEntriesRegisterHostPortImpl get() {
    // Casts to the concrete ReviewStackNavBindingsHostPortImpl, not an interface, so the provider
    // must supply that exact class.
    return newInstance((ReviewStackNavBindingsHostPortImpl) bindingsHostProvider.get());
  }

  public static ReviewStackNavEntriesRegisterHostPortImpl_Factory create(
      e_2 bindingsHostProvider) {
    return new ReviewStackNavEntriesRegisterHostPortImpl_Factory(bindingsHostProvider);
  }

  public static ReviewStackNavEntriesRegisterHostPortImpl newInstance(
      ReviewStackNavBindingsHostPortImpl bindingsHost) {
    return new ReviewStackNavEntriesRegisterHostPortImpl(bindingsHost);
  }
}
