package com.soltetec.diskpanda.core.network.session;

import android.content.Context;

import hq.e_2;

/**
 * Builds a fresh AndroidFebBoxSessionKeyCipher from the Context provider each time get() is
 * called.
 */
public final class AndroidFebBoxSessionKeyCipher_Factory implements e_2 {
  private final e_2 contextProvider;

  private AndroidFebBoxSessionKeyCipher_Factory(e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFebBoxSessionKeyCipher get() {
    // The provider must yield an android Context or this cast throws.
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidFebBoxSessionKeyCipher_Factory create(e_2 contextProvider) {
    return new AndroidFebBoxSessionKeyCipher_Factory(contextProvider);
  }

  public static AndroidFebBoxSessionKeyCipher newInstance(Context context) {
    return new AndroidFebBoxSessionKeyCipher(context);
  }
}
