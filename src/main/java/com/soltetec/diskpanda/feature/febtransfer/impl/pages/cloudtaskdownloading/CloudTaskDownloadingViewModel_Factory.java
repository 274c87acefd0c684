/*
 * Builds CloudTaskDownloadingViewModel for Dagger from four dependencies: an Android Context, the
 * downloading store, the user profile store and the cloud-task-created notifier. The factory keeps
 * one provider per dependency. get() asks each provider for a value and hands all four to
 * newInstance(), which calls the constructor. create() assembles the factory from providers, while
 * newInstance() accepts ready values directly.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCreatedNotifier;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudTaskDownloadingViewModel_Factory implements Factory<CloudTaskDownloadingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CloudTaskDownloadingStore> storeProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<CloudTaskCreatedNotifier> cloudTaskCreatedNotifierProvider;

  private CloudTaskDownloadingViewModel_Factory(Provider<Context> contextProvider,
      Provider<CloudTaskDownloadingStore> storeProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<CloudTaskCreatedNotifier> cloudTaskCreatedNotifierProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.cloudTaskCreatedNotifierProvider = cloudTaskCreatedNotifierProvider;
  }

  @Override
  public CloudTaskDownloadingViewModel get() {
    // Providers are queried in constructor order: context, store, user profile store, then
    // notifier. Each call yields a new view model.
    return newInstance(contextProvider.get(), storeProvider.get(), userProfileStoreProvider.get(), cloudTaskCreatedNotifierProvider.get());
  }

  public static CloudTaskDownloadingViewModel_Factory create(
      Provider<Context> contextProvider, Provider<CloudTaskDownloadingStore> storeProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<CloudTaskCreatedNotifier> cloudTaskCreatedNotifierProvider) {
    // Argument order matches the private constructor. Every parameter has a distinct type, so a
    // swap fails to compile.
    return new CloudTaskDownloadingViewModel_Factory(contextProvider, storeProvider, userProfileStoreProvider, cloudTaskCreatedNotifierProvider);
  }

  /**
   * Static, so a view model can be built from concrete values without any providers.
   */
  public static CloudTaskDownloadingViewModel newInstance(Context context,
      CloudTaskDownloadingStore store, UserProfileStore userProfileStore,
      CloudTaskCreatedNotifier cloudTaskCreatedNotifier) {
    return new CloudTaskDownloadingViewModel(context, store, userProfileStore, cloudTaskCreatedNotifier);
  }
}
