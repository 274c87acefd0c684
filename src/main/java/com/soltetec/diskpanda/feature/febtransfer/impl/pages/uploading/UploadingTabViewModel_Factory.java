/*
 * Supplies UploadingTabViewModel objects from an UploadingStore provider, which is stored at
 * create() but only resolved when get() runs, then passed to the view model's constructor through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UploadingTabViewModel_Factory implements Factory<UploadingTabViewModel> {
  private final Provider<UploadingStore> storeProvider;

  @SuppressWarnings("KotlinInternalInJava")
  private UploadingTabViewModel_Factory(Provider<UploadingStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public UploadingTabViewModel get() {
    // A fresh view model is built on each call, while the store it wraps is whatever the provider
    // returns at that moment.
    return newInstance(storeProvider.get());
  }

  public static UploadingTabViewModel_Factory create(Provider<UploadingStore> storeProvider) {
    return new UploadingTabViewModel_Factory(storeProvider);
  }

  public static UploadingTabViewModel newInstance(UploadingStore store) {
    return new UploadingTabViewModel(store);
  }
}
