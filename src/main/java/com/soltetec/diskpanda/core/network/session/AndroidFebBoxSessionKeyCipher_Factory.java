/*
 * Dagger factory for AndroidFebBoxSessionKeyCipher: create wraps a Context provider, and each get
 * call reads a Context from it and builds a new cipher through newInstance, so no instance is
 * cached here.
 */
package com.soltetec.diskpanda.core.network.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFebBoxSessionKeyCipher_Factory implements Factory {
  private final Provider contextProvider;

  private AndroidFebBoxSessionKeyCipher_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFebBoxSessionKeyCipher get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidFebBoxSessionKeyCipher_Factory create(Provider contextProvider) {
    return new AndroidFebBoxSessionKeyCipher_Factory(contextProvider);
  }

  public static AndroidFebBoxSessionKeyCipher newInstance(Context context) {
    return new AndroidFebBoxSessionKeyCipher(context);
  }
}
