/*
 * Supplies Dagger with AddShareFileStoreImpl objects built from four dependencies: an open-share
 * repository, an app-info port, a time-format port and a Gson instance. create() wraps the four
 * providers once. Each get() then asks every provider for a value and passes the four values to
 * newInstance, which calls the constructor. Callers that already hold the dependencies can call
 * newInstance directly and bypass the providers.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.share.repository.OpenShareRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareAppInfoPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareTimeFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddShareFileStoreImpl_Factory implements Factory<AddShareFileStoreImpl> {
  private final Provider<OpenShareRepository> openShareRepositoryProvider;

  private final Provider<ShareAppInfoPort> shareAppInfoPortProvider;

  private final Provider<ShareTimeFormatPort> shareTimeFormatPortProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The constructor is private, so instances come only from create(). None of the providers is
   * checked here, so a null provider fails only when get() calls it.
   */
  private AddShareFileStoreImpl_Factory(Provider<OpenShareRepository> openShareRepositoryProvider,
      Provider<ShareAppInfoPort> shareAppInfoPortProvider,
      Provider<ShareTimeFormatPort> shareTimeFormatPortProvider, Provider<Gson> gsonProvider) {
    this.openShareRepositoryProvider = openShareRepositoryProvider;
    this.shareAppInfoPortProvider = shareAppInfoPortProvider;
    this.shareTimeFormatPortProvider = shareTimeFormatPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddShareFileStoreImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // The new operator makes every call return a distinct store, whatever the providers themselves
    // return.
    return newInstance(openShareRepositoryProvider.get(), shareAppInfoPortProvider.get(), shareTimeFormatPortProvider.get(), gsonProvider.get());
  }

  public static AddShareFileStoreImpl_Factory create(Provider<OpenShareRepository> openShareRepositoryProvider,
      Provider<ShareAppInfoPort> shareAppInfoPortProvider,
      Provider<ShareTimeFormatPort> shareTimeFormatPortProvider, Provider<Gson> gsonProvider) {
    return new AddShareFileStoreImpl_Factory(openShareRepositoryProvider, shareAppInfoPortProvider, shareTimeFormatPortProvider, gsonProvider);
  }

  /**
   * The parameter order here follows the AddShareFileStoreImpl constructor's order.
   */
  public static AddShareFileStoreImpl newInstance(OpenShareRepository openShareRepository,
      ShareAppInfoPort shareAppInfoPort, ShareTimeFormatPort shareTimeFormatPort, Gson gson) {
    return new AddShareFileStoreImpl(openShareRepository, shareAppInfoPort, shareTimeFormatPort, gson);
  }
}
