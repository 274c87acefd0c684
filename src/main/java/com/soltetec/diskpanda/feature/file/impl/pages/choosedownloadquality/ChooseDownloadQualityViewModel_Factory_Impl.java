/*
 * Exposes the quality factory through ChooseDownloadQualityViewModel.Factory. create forwards the
 * navigation key to the delegate's get, which adds the injected store and returns a new view model
 * each call.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality;

import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ChooseDownloadQualityViewModel_Factory_Impl implements ChooseDownloadQualityViewModel.Factory {
  private final ChooseDownloadQualityViewModel_Factory delegateFactory;

  public ChooseDownloadQualityViewModel_Factory_Impl(ChooseDownloadQualityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseDownloadQualityViewModel create(ChooseDownloadQualityNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * Wraps a new Impl in InstanceFactory, so the returned provider hands out that one Impl on every
   * get.
   */
  public static Provider createFactoryProvider(
      ChooseDownloadQualityViewModel_Factory delegateFactory) {
    ChooseDownloadQualityViewModel_Factory_Impl impl = new ChooseDownloadQualityViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  /**
   * Does the same as createFactoryProvider but is typed as javax.inject.Provider, for callers that
   * need that interface.
   */
  public static javax.inject.Provider create(
      ChooseDownloadQualityViewModel_Factory delegateFactory) {
    ChooseDownloadQualityViewModel_Factory_Impl impl = new ChooseDownloadQualityViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
