/*
 * Supplies the FebBoxSessionKeyCipher binding for Dagger from a context provider and an
 * AndroidFebBoxSessionKeyCipher provider. Each get call resolves both, asks the module's shared
 * INSTANCE to build the cipher, and rejects a null result before returning it.
 */
package com.soltetec.diskpanda.core.network.client;

import android.content.Context;

import com.soltetec.diskpanda.core.network.session.AndroidFebBoxSessionKeyCipher;
import com.soltetec.diskpanda.core.network.session.FebBoxSessionKeyCipher;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxNetworkClientProviderModule_ProvideFebBoxSessionKeyCipher$network_releaseFactory implements Factory {
  private final Provider contextProvider;

  private final Provider keystoreProvider;

  private FebBoxNetworkClientProviderModule_ProvideFebBoxSessionKeyCipher$network_releaseFactory(
      Provider contextProvider,
      Provider keystoreProvider) {
    this.contextProvider = contextProvider;
    this.keystoreProvider = keystoreProvider;
  }

  @Override
  public FebBoxSessionKeyCipher get() {
    // The keystore provider must yield an AndroidFebBoxSessionKeyCipher, or this cast throws
    // ClassCastException.
    return provideFebBoxSessionKeyCipher$network_release((Context) contextProvider.get(), (AndroidFebBoxSessionKeyCipher) keystoreProvider.get());
  }

  public static FebBoxNetworkClientProviderModule_ProvideFebBoxSessionKeyCipher$network_releaseFactory create(
      Provider contextProvider,
      Provider keystoreProvider) {
    return new FebBoxNetworkClientProviderModule_ProvideFebBoxSessionKeyCipher$network_releaseFactory(contextProvider, keystoreProvider);
  }

  public static FebBoxSessionKeyCipher provideFebBoxSessionKeyCipher$network_release(
      Context context, AndroidFebBoxSessionKeyCipher keystore) {
    // All construction logic sits in the module; this method only forwards the two arguments to
    // it.
    FebBoxSessionKeyCipher cipher = FebBoxNetworkClientProviderModule.INSTANCE.provideFebBoxSessionKeyCipher$network_release(context, keystore);
    // Throws NullPointerException if the module returned null, so no injection site ever receives
    // a null cipher.
    Preconditions.checkNotNullFromProvides(cipher);
    return cipher;
  }
}
