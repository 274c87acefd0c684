/*
 * Builds CloudTaskDetailViewModel from an injected store plus a taskKey supplied at call time.
 * Because get() takes that key, this class does not implement Factory;
 * CloudTaskDetailViewModel_Factory_Impl forwards its create(taskKey) calls here.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailStore;

import dagger.internal.Provider;

public final class CloudTaskDetailViewModel_Factory {
  private final Provider<CloudTaskDetailStore> storeProvider;

  private CloudTaskDetailViewModel_Factory(Provider<CloudTaskDetailStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public CloudTaskDetailViewModel get(String taskKey) {
    // Each call pulls a store from the provider and builds a new view model for the given key.
    return newInstance(storeProvider.get(), taskKey);
  }

  public static CloudTaskDetailViewModel_Factory create(
      Provider<CloudTaskDetailStore> storeProvider) {
    return new CloudTaskDetailViewModel_Factory(storeProvider);
  }

  public static CloudTaskDetailViewModel newInstance(CloudTaskDetailStore store, String taskKey) {
    return new CloudTaskDetailViewModel(store, taskKey);
  }
}
