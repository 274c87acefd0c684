/*
 * Adapts SharedLinkViewModel_Factory to the SharedLinkViewModel.Factory interface, so code holding
 * that interface gets view models built from the delegate's providers plus the two tokens it
 * passes.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SharedLinkViewModel_Factory_Impl implements SharedLinkViewModel.Factory {
  private final SharedLinkViewModel_Factory delegateFactory;

  public SharedLinkViewModel_Factory_Impl(SharedLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SharedLinkViewModel create(String shareLinkToken, String shareFileToken) {
    return delegateFactory.get(shareLinkToken, shareFileToken);
  }

  /**
   * Both static methods wrap a new Impl in an InstanceFactory and differ only in returning
   * javax.inject.Provider or dagger.internal.Provider.
   */
  public static javax.inject.Provider create(
      SharedLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SharedLinkViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      SharedLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SharedLinkViewModel_Factory_Impl(delegateFactory));
  }
}
