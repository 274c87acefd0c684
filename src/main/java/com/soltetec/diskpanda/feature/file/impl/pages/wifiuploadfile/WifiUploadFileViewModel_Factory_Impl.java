/*
 * Adapts WifiUploadFileViewModel_Factory to WifiUploadFileViewModel.Factory, so callers supply
 * only the navigation key and the delegate adds the store. The two static methods each wrap one
 * new adapter in an InstanceFactory, giving a provider that returns that adapter every time. The
 * two differ only in the provider type they declare.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class WifiUploadFileViewModel_Factory_Impl implements WifiUploadFileViewModel.Factory {
  private final WifiUploadFileViewModel_Factory delegateFactory;

  public WifiUploadFileViewModel_Factory_Impl(WifiUploadFileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WifiUploadFileViewModel create(WifiUploadFileNavKey key) {
    return delegateFactory.get(key);
  }

  public static javax.inject.Provider create(
      WifiUploadFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WifiUploadFileViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      WifiUploadFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WifiUploadFileViewModel_Factory_Impl(delegateFactory));
  }
}
