/*
 * Supplies the CloudTaskCompleteIconSet from AppFebTransferResourceModule. It takes no inputs, so
 * one stateless factory instance is shared.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet;

import dagger.internal.Factory;

public final class AppFebTransferResourceModule_ProvideCloudTaskCompleteIconSetFactory implements Factory {
  @Override
  public CloudTaskCompleteIconSet get() {
    return provideCloudTaskCompleteIconSet();
  }

  public static AppFebTransferResourceModule_ProvideCloudTaskCompleteIconSetFactory create() {
    // create() always returns the holder's single instance instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static CloudTaskCompleteIconSet provideCloudTaskCompleteIconSet() {
    CloudTaskCompleteIconSet set = AppFebTransferResourceModule.INSTANCE.provideCloudTaskCompleteIconSet();
    // A null from the module method raises NullPointerException here, so consumers never receive
    // null.
    dagger.internal.Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  public static final class InstanceHolder {
    static final AppFebTransferResourceModule_ProvideCloudTaskCompleteIconSetFactory INSTANCE = new AppFebTransferResourceModule_ProvideCloudTaskCompleteIconSetFactory();

    private InstanceHolder() {}
  }
}
