/*
 * Dagger members injector that sets the appStoragePaths field of an existing WebUploadFileService
 * from one provider. create builds it, injectMembers performs the assignment, and the static
 * injectAppStoragePaths can also make it directly.
 */
package com.soltetec.diskpanda.service;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebUploadFileService_MembersInjector implements dagger.MembersInjector {
  private final dagger.internal.Provider appStoragePathsProvider;

  private WebUploadFileService_MembersInjector(dagger.internal.Provider appStoragePathsProvider) {
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  public static dagger.MembersInjector create(
      dagger.internal.Provider appStoragePathsProvider) {
    return new WebUploadFileService_MembersInjector(appStoragePathsProvider);
  }

  // Raw-interface bridge; an argument that is not a WebUploadFileService throws
  // ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((WebUploadFileService) instance);
  }

  // Calls get on every injection, so the instance received depends on how the provider is bound.
  public void injectMembers(WebUploadFileService instance) {
    injectAppStoragePaths(instance, (AppStoragePaths) appStoragePathsProvider.get());
  }

  public static void injectAppStoragePaths(WebUploadFileService instance,
      AppStoragePaths appStoragePaths) {
    instance.appStoragePaths = appStoragePaths;
  }
}
