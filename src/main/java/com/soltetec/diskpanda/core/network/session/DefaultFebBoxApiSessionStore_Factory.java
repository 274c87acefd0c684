/*
 * Dagger factory for DefaultFebBoxApiSessionStore: each get reads one Context and one
 * FebBoxSessionKeyCipher from its two providers and passes them to newInstance, which builds a
 * fresh store without caching.
 */
package com.soltetec.diskpanda.core.network.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFebBoxApiSessionStore_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider cipherProvider;

  private DefaultFebBoxApiSessionStore_Factory(Provider contextProvider,
      Provider cipherProvider) {
    this.contextProvider = contextProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public DefaultFebBoxApiSessionStore get() {
    // The context provider is read before the cipher provider; both values are cast from raw
    // providers, so a wrong binding shows up here as ClassCastException.
    return newInstance((Context) contextProvider.get(), (FebBoxSessionKeyCipher) cipherProvider.get());
  }

  public static DefaultFebBoxApiSessionStore_Factory create(Provider contextProvider,
      Provider cipherProvider) {
    return new DefaultFebBoxApiSessionStore_Factory(contextProvider, cipherProvider);
  }

  public static DefaultFebBoxApiSessionStore newInstance(Context context,
      FebBoxSessionKeyCipher cipher) {
    return new DefaultFebBoxApiSessionStore(context, cipher);
  }
}
