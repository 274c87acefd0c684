/*
 * Builds AppVideoPlaybackPaySuccessBridgeHostPort objects for Dagger. create wraps the provider of
 * the payment UI port, and each get asks that provider for a port and hands it to newInstance,
 * which constructs a fresh host port every time.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppVideoPlaybackPaySuccessBridgeHostPort_Factory implements Factory {
  private final Provider paymentUiPortProvider;

  private AppVideoPlaybackPaySuccessBridgeHostPort_Factory(
      Provider paymentUiPortProvider) {
    this.paymentUiPortProvider = paymentUiPortProvider;
  }

  @Override
  public AppVideoPlaybackPaySuccessBridgeHostPort get() {
    // The provider is untyped, so this cast fails at runtime if the provider yields anything other
    // than a PaymentUiPort.
    return newInstance((PaymentUiPort) paymentUiPortProvider.get());
  }

  public static AppVideoPlaybackPaySuccessBridgeHostPort_Factory create(
      Provider paymentUiPortProvider) {
    return new AppVideoPlaybackPaySuccessBridgeHostPort_Factory(paymentUiPortProvider);
  }

  public static AppVideoPlaybackPaySuccessBridgeHostPort newInstance(PaymentUiPort paymentUiPort) {
    return new AppVideoPlaybackPaySuccessBridgeHostPort(paymentUiPort);
  }
}
