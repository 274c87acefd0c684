/*
 * Assembles MainTabFileActionStackNavEntriesPlatformPortImpl from two collaborators, a
 * PaymentNavigationPort and a FileSelectActionToastPlatformPort. create stores both providers.
 * get() resolves them and passes them to newInstance, which forwards them to the constructor in
 * the same order. The two parameter types differ, so a swapped argument fails to compile instead
 * of passing unnoticed.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentNavigationPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabFileActionStackNavEntriesPlatformPortImpl_Factory implements Factory<MainTabFileActionStackNavEntriesPlatformPortImpl> {
  private final Provider<PaymentNavigationPort> paymentNavigationPortProvider;

  private final Provider<FileSelectActionToastPlatformPort> toastPlatformPortProvider;

  private MainTabFileActionStackNavEntriesPlatformPortImpl_Factory(
      Provider<PaymentNavigationPort> paymentNavigationPortProvider,
      Provider<FileSelectActionToastPlatformPort> toastPlatformPortProvider) {
    this.paymentNavigationPortProvider = paymentNavigationPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public MainTabFileActionStackNavEntriesPlatformPortImpl get() {
    // Java evaluates arguments left to right, so the payment provider is asked before the toast
    // provider. If the first one throws, the second is never asked and no object is built.
    return newInstance(paymentNavigationPortProvider.get(), toastPlatformPortProvider.get());
  }

  public static MainTabFileActionStackNavEntriesPlatformPortImpl_Factory create(
      Provider<PaymentNavigationPort> paymentNavigationPortProvider,
      Provider<FileSelectActionToastPlatformPort> toastPlatformPortProvider) {
    return new MainTabFileActionStackNavEntriesPlatformPortImpl_Factory(paymentNavigationPortProvider, toastPlatformPortProvider);
  }

  /**
   * Usable without providers, for example when both ports are already built.
   */
  public static MainTabFileActionStackNavEntriesPlatformPortImpl newInstance(
      PaymentNavigationPort paymentNavigationPort,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new MainTabFileActionStackNavEntriesPlatformPortImpl(paymentNavigationPort, toastPlatformPort);
  }
}
