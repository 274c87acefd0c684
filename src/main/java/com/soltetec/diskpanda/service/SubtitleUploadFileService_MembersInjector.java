/*
 * Sets the single appStoragePaths field of an existing SubtitleUploadFileService from one
 * provider. create wraps that provider. Each injectMembers call asks it for an object, casts the
 * object to AppStoragePaths and assigns it through the static helper, which can also be called
 * alone.
 */
package com.soltetec.diskpanda.service;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import dagger.MembersInjector;

public final class SubtitleUploadFileService_MembersInjector implements MembersInjector<SubtitleUploadFileService> {
  private final dagger.internal.Provider appStoragePathsProvider;

  private SubtitleUploadFileService_MembersInjector(
      dagger.internal.Provider appStoragePathsProvider) {
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  public static MembersInjector<SubtitleUploadFileService> create(
      dagger.internal.Provider appStoragePathsProvider) {
    return new SubtitleUploadFileService_MembersInjector(appStoragePathsProvider);
  }

  /**
   * An object of the wrong type fails the cast with ClassCastException, while a null result is
   * stored as is.
   */
  @Override
  public void injectMembers(SubtitleUploadFileService instance) {
    injectAppStoragePaths(instance, (AppStoragePaths) appStoragePathsProvider.get());
  }

  public static void injectAppStoragePaths(SubtitleUploadFileService instance,
      AppStoragePaths appStoragePaths) {
    instance.appStoragePaths = appStoragePaths;
  }
}
