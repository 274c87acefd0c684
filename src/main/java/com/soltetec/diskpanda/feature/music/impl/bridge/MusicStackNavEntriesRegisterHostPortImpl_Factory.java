package com.soltetec.diskpanda.feature.music.impl.bridge;

import hq.e_2;

/**
 * Each get builds a new register host around whatever bindings host the provider returns. Whether
 * that host is shared depends only on the provider.
 */
public final class MusicStackNavEntriesRegisterHostPortImpl_Factory implements e_2 {
  private final e_2 bindingsHostProvider;

  private MusicStackNavEntriesRegisterHostPortImpl_Factory(
      e_2 bindingsHostProvider) {
    this.bindingsHostProvider = bindingsHostProvider;
  }

  @Override
  public MusicStackNavEntriesRegisterHostPortImpl get() {
    // The cast to the concrete MusicStackNavBindingsHostPortImpl means a provider bound to another
    // implementation fails here at runtime.
    return newInstance((MusicStackNavBindingsHostPortImpl) bindingsHostProvider.get());
  }

  public static MusicStackNavEntriesRegisterHostPortImpl_Factory create(
      e_2 bindingsHostProvider) {
    return new MusicStackNavEntriesRegisterHostPortImpl_Factory(bindingsHostProvider);
  }

  public static MusicStackNavEntriesRegisterHostPortImpl newInstance(
      MusicStackNavBindingsHostPortImpl bindingsHost) {
    return new MusicStackNavEntriesRegisterHostPortImpl(bindingsHost);
  }
}
