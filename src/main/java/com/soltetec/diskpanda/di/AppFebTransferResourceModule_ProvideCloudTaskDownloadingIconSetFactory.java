/*
 * Supplies the CloudTaskDownloadingIconSet from AppFebTransferResourceModule. No dependencies are
 * needed, so one shared factory is reused.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet;

import dagger.internal.Factory;

public final class AppFebTransferResourceModule_ProvideCloudTaskDownloadingIconSetFactory implements Factory {
  @Override
  public CloudTaskDownloadingIconSet get() {
    return provideCloudTaskDownloadingIconSet();
  }

  public static AppFebTransferResourceModule_ProvideCloudTaskDownloadingIconSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloudTaskDownloadingIconSet provideCloudTaskDownloadingIconSet() {
    CloudTaskDownloadingIconSet set = AppFebTransferResourceModule.INSTANCE.provideCloudTaskDownloadingIconSet();
    // Rejects a null set with NullPointerException, which keeps the binding non-null.
    dagger.internal.Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  /**
   * The JVM loads the holder lazily, so the factory is created once, when create() first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    static final AppFebTransferResourceModule_ProvideCloudTaskDownloadingIconSetFactory INSTANCE = new AppFebTransferResourceModule_ProvideCloudTaskDownloadingIconSetFactory();

    private InstanceHolder() {}
  }
}
