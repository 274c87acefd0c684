/*
 * Supplies the CloudTaskDownloadingColorSet by calling AppFebTransferResourceModule with no inputs
 * and returning its result after a null check.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet;

import dagger.internal.Factory;

public final class AppFebTransferResourceModule_ProvideCloudTaskDownloadingColorSetFactory implements Factory {
  @Override
  public CloudTaskDownloadingColorSet get() {
    return provideCloudTaskDownloadingColorSet();
  }

  public static AppFebTransferResourceModule_ProvideCloudTaskDownloadingColorSetFactory create() {
    // The factory is stateless, so every create() call gets the same instance from the holder.
    return InstanceHolder.INSTANCE;
  }

  public static CloudTaskDownloadingColorSet provideCloudTaskDownloadingColorSet() {
    CloudTaskDownloadingColorSet set = AppFebTransferResourceModule.INSTANCE.provideCloudTaskDownloadingColorSet();
    dagger.internal.Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  /**
   * The JVM initializes the holder on first use, which builds INSTANCE once and defers it until
   * create() runs.
   */
  public static final class InstanceHolder {
    static final AppFebTransferResourceModule_ProvideCloudTaskDownloadingColorSetFactory INSTANCE = new AppFebTransferResourceModule_ProvideCloudTaskDownloadingColorSetFactory();

    private InstanceHolder() {}
  }
}
