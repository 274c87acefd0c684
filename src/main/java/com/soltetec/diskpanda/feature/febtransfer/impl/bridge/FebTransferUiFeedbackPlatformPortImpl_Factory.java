/*
 * Builds FebTransferUiFeedbackPlatformPortImpl for Dagger from an application Context and a
 * FebTransferToastPlatformPort. The toast port is requested through its api interface, so whatever
 * binding the component supplies for that interface is injected here. get resolves both providers
 * in order and passes them to newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferUiFeedbackPlatformPortImpl_Factory implements Factory<FebTransferUiFeedbackPlatformPortImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<FebTransferToastPlatformPort> toastPlatformPortProvider;

  private FebTransferUiFeedbackPlatformPortImpl_Factory(Provider<Context> appContextProvider,
      Provider<FebTransferToastPlatformPort> toastPlatformPortProvider) {
    this.appContextProvider = appContextProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public FebTransferUiFeedbackPlatformPortImpl get() {
    // The context is resolved first and the toast port second, matching the constructor. Each call
    // yields a separate feedback port.
    return newInstance(appContextProvider.get(), toastPlatformPortProvider.get());
  }

  public static FebTransferUiFeedbackPlatformPortImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<FebTransferToastPlatformPort> toastPlatformPortProvider) {
    return new FebTransferUiFeedbackPlatformPortImpl_Factory(appContextProvider, toastPlatformPortProvider);
  }

  public static FebTransferUiFeedbackPlatformPortImpl newInstance(Context appContext,
      FebTransferToastPlatformPort toastPlatformPort) {
    return new FebTransferUiFeedbackPlatformPortImpl(appContext, toastPlatformPort);
  }
}
