/*
 * Implements the view model's Factory interface by forwarding each key to
 * WifiUploadSubtitleViewModel_Factory.get. It also wraps one such adapter in an instance provider,
 * so the injection graph can hand the adapter out.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle;

import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class WifiUploadSubtitleViewModel_Factory_Impl implements WifiUploadSubtitleViewModel.Factory {
  private final WifiUploadSubtitleViewModel_Factory delegateFactory;

  public WifiUploadSubtitleViewModel_Factory_Impl(
      WifiUploadSubtitleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WifiUploadSubtitleViewModel create(WifiUploadSubtitleNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Both static methods build the same wrapped adapter; they differ only in whether the returned
   * provider type is javax.inject or Dagger's own. Each call makes a new adapter.
   */
  public static javax.inject.Provider<WifiUploadSubtitleViewModel.Factory> create(
      WifiUploadSubtitleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WifiUploadSubtitleViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<WifiUploadSubtitleViewModel.Factory> createFactoryProvider(
      WifiUploadSubtitleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WifiUploadSubtitleViewModel_Factory_Impl(delegateFactory));
  }
}
