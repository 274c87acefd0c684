/*
 * Adapts ShareInnerFileViewModel_Factory to the ShareInnerFileViewModel.Factory interface, so
 * create(navKey) only forwards to the delegate's get. Each static method wraps a new adapter in an
 * InstanceFactory and returns it as either Dagger's internal Provider or a javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile;

import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ShareInnerFileViewModel_Factory_Impl implements ShareInnerFileViewModel.Factory {
  private final ShareInnerFileViewModel_Factory delegateFactory;

  public ShareInnerFileViewModel_Factory_Impl(ShareInnerFileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareInnerFileViewModel create(ShareInnerFileNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  public static Provider createFactoryProvider(
      ShareInnerFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareInnerFileViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as createFactoryProvider and differs only in the declared Provider
   * type it returns.
   */
  public static javax.inject.Provider create(
      ShareInnerFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareInnerFileViewModel_Factory_Impl(delegateFactory));
  }
}
