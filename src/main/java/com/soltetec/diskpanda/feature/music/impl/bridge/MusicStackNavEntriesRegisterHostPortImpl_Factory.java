/*
 * Builds MusicStackNavEntriesRegisterHostPortImpl for Dagger from a single provider of
 * MusicStackNavBindingsHostPortImpl, so the graph must be able to produce the bindings host before
 * this object can be made.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  private final Provider bindingsHostProvider;

  private MusicStackNavEntriesRegisterHostPortImpl_Factory(
      Provider bindingsHostProvider) {
    this.bindingsHostProvider = bindingsHostProvider;
  }

  @Override
  public MusicStackNavEntriesRegisterHostPortImpl get() {
    // Each get asks the provider afresh and casts its value to the concrete bindings host class
    // rather than to an interface.
    return newInstance((MusicStackNavBindingsHostPortImpl) bindingsHostProvider.get());
  }

  public static MusicStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider bindingsHostProvider) {
    return new MusicStackNavEntriesRegisterHostPortImpl_Factory(bindingsHostProvider);
  }

  public static MusicStackNavEntriesRegisterHostPortImpl newInstance(
      MusicStackNavBindingsHostPortImpl bindingsHost) {
    return new MusicStackNavEntriesRegisterHostPortImpl(bindingsHost);
  }
}
