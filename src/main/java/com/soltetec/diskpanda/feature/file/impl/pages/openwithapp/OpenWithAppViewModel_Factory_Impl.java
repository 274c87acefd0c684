/*
 * Adapts OpenWithAppViewModel_Factory to the OpenWithAppViewModel.Factory interface, so code
 * holding only the interface can pass a navigation key and get a view model back. Both static
 * methods wrap a new adapter in an InstanceFactory, differing only in whether the result is typed
 * as the javax.inject or the dagger.internal Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp;

import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OpenWithAppViewModel_Factory_Impl implements OpenWithAppViewModel.Factory {
  private final OpenWithAppViewModel_Factory delegateFactory;

  public OpenWithAppViewModel_Factory_Impl(OpenWithAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenWithAppViewModel create(OpenWithAppNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  public static Provider<OpenWithAppViewModel.Factory> create(
      OpenWithAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenWithAppViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OpenWithAppViewModel.Factory> createFactoryProvider(
      OpenWithAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenWithAppViewModel_Factory_Impl(delegateFactory));
  }
}
