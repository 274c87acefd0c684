package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.di.AppFebBoxOkHttpClientProvider;

/**
 * Wraps an AppFebBoxOkHttpClientProvider source. Each get() reads it again and builds a new
 * AppLoginSplashApiClientResetPort.
 */
public final class AppLoginSplashApiClientResetPort_Factory implements hq.e_2 {
  private final hq.e_2 okHttpClientProvider;

  private AppLoginSplashApiClientResetPort_Factory(
      hq.e_2 okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppLoginSplashApiClientResetPort get() {
    // Throws ClassCastException if the source yields anything other than
    // AppFebBoxOkHttpClientProvider.
    return newInstance((AppFebBoxOkHttpClientProvider) okHttpClientProvider.get());
  }

  public static AppLoginSplashApiClientResetPort_Factory create(
      hq.e_2 okHttpClientProvider) {
    return new AppLoginSplashApiClientResetPort_Factory(okHttpClientProvider);
  }

  /**
   * Passes the client provider itself, not a client taken from it, to the port.
   */
  public static AppLoginSplashApiClientResetPort newInstance(
      AppFebBoxOkHttpClientProvider okHttpClientProvider) {
    return new AppLoginSplashApiClientResetPort(okHttpClientProvider);
  }
}
