/*
 * Produces AddCloudDownloadPlatformPortImpl objects wired with an Android Context, the file
 * preferences repository and the app storage paths. create() stores the three providers, and get()
 * resolves each one and passes the results to newInstance(), which is the only place the
 * constructor is called.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.repository.file.FilePreferencesRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

import dagger.internal.Factory;

public final class AddCloudDownloadPlatformPortImpl_Factory implements Factory<AddCloudDownloadPlatformPortImpl> {
  private final Factory<Context> appContextProvider;

  private final Factory<FilePreferencesRepository> filePreferencesRepositoryProvider;

  private final Factory<AppStoragePaths> appStoragePathsProvider;

  private AddCloudDownloadPlatformPortImpl_Factory(Factory<Context> appContextProvider,
      Factory<FilePreferencesRepository> filePreferencesRepositoryProvider,
      Factory<AppStoragePaths> appStoragePathsProvider) {
    this.appContextProvider = appContextProvider;
    this.filePreferencesRepositoryProvider = filePreferencesRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public AddCloudDownloadPlatformPortImpl get() {
    // The argument order here must match newInstance() and the constructor. Changing the
    // constructor's parameters means updating get(), create() and newInstance() together.
    return newInstance(appContextProvider.get(), filePreferencesRepositoryProvider.get(), appStoragePathsProvider.get());
  }

  public static AddCloudDownloadPlatformPortImpl_Factory create(
      Factory<Context> appContextProvider,
      Factory<FilePreferencesRepository> filePreferencesRepositoryProvider,
      Factory<AppStoragePaths> appStoragePathsProvider) {
    return new AddCloudDownloadPlatformPortImpl_Factory(appContextProvider, filePreferencesRepositoryProvider, appStoragePathsProvider);
  }

  /**
   * This static entry point skips the providers entirely and creates a new object on every call.
   */
  public static AddCloudDownloadPlatformPortImpl newInstance(Context appContext,
      FilePreferencesRepository filePreferencesRepository, AppStoragePaths appStoragePaths) {
    return new AddCloudDownloadPlatformPortImpl(appContext, filePreferencesRepository, appStoragePaths);
  }
}
