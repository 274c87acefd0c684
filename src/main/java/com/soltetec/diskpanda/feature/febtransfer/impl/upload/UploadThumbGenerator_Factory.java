/*
 * Supplies UploadThumbGenerator from four providers: the application context, the app storage
 * paths, the book DAO and the local-book platform port. create() records the providers. get()
 * resolves all four in constructor order and passes them to newInstance, which constructs a new
 * generator on each call. newInstance can also build one from ready objects without going through
 * any provider.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import android.content.Context;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.database.dao.BookDao;
import com.soltetec.diskpanda.feature.book.api.bridge.LocalBookPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UploadThumbGenerator_Factory implements Factory<UploadThumbGenerator> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<BookDao> bookDaoProvider;

  private final Provider<LocalBookPlatformPort> localBookPlatformPortProvider;

  @SuppressWarnings("KotlinInternalInJava")
  private UploadThumbGenerator_Factory(Provider<Context> appContextProvider,
      Provider<AppStoragePaths> appStoragePathsProvider, Provider<BookDao> bookDaoProvider,
      Provider<LocalBookPlatformPort> localBookPlatformPortProvider) {
    this.appContextProvider = appContextProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.bookDaoProvider = bookDaoProvider;
    this.localBookPlatformPortProvider = localBookPlatformPortProvider;
  }

  @Override
  public UploadThumbGenerator get() {
    // Each call resolves every provider, the DAO included, so how often a new DAO is created
    // depends on its binding, not on this factory.
    return newInstance(appContextProvider.get(), appStoragePathsProvider.get(), bookDaoProvider.get(), localBookPlatformPortProvider.get());
  }

  public static UploadThumbGenerator_Factory create(Provider<Context> appContextProvider,
      Provider<AppStoragePaths> appStoragePathsProvider, Provider<BookDao> bookDaoProvider,
      Provider<LocalBookPlatformPort> localBookPlatformPortProvider) {
    return new UploadThumbGenerator_Factory(appContextProvider, appStoragePathsProvider, bookDaoProvider, localBookPlatformPortProvider);
  }

  public static UploadThumbGenerator newInstance(Context appContext,
      AppStoragePaths appStoragePaths, BookDao bookDao,
      LocalBookPlatformPort localBookPlatformPort) {
    return new UploadThumbGenerator(appContext, appStoragePaths, bookDao, localBookPlatformPort);
  }
}
