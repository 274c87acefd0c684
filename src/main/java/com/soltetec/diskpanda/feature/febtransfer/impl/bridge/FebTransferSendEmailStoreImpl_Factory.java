/*
 * Builds FebTransferSendEmailStoreImpl for Dagger from an Android Context and a
 * FebTransferRepository. create wraps the two providers and get resolves them on demand.
 * newInstance does the actual construction, so other wiring can call it directly with ready
 * instances and skip the providers.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferSendEmailStoreImpl_Factory implements Factory<FebTransferSendEmailStoreImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FebTransferRepository> febTransferRepositoryProvider;

  private FebTransferSendEmailStoreImpl_Factory(Provider<Context> contextProvider,
      Provider<FebTransferRepository> febTransferRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.febTransferRepositoryProvider = febTransferRepositoryProvider;
  }

  @Override
  public FebTransferSendEmailStoreImpl get() {
    // The context is resolved first and the repository second, matching the constructor's
    // parameter order. No instance is kept here, so every call yields a new store.
    return newInstance(contextProvider.get(), febTransferRepositoryProvider.get());
  }

  public static FebTransferSendEmailStoreImpl_Factory create(Provider<Context> contextProvider,
      Provider<FebTransferRepository> febTransferRepositoryProvider) {
    return new FebTransferSendEmailStoreImpl_Factory(contextProvider, febTransferRepositoryProvider);
  }

  public static FebTransferSendEmailStoreImpl newInstance(Context context,
      FebTransferRepository febTransferRepository) {
    return new FebTransferSendEmailStoreImpl(context, febTransferRepository);
  }
}
