/*
 * Adapts OpenShareViewModel_Factory to the OpenShareViewModel.Factory interface, so callers ask
 * for a view model with just a content id and token; each create call forwards to the delegate's
 * get. Both static methods build the same adapter and wrap it in InstanceFactory, whose get
 * returns that one adapter. They differ only in the Provider type returned: javax.inject or
 * dagger.internal.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.openshare;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class OpenShareViewModel_Factory_Impl implements OpenShareViewModel.Factory {
  private final OpenShareViewModel_Factory delegateFactory;

  public OpenShareViewModel_Factory_Impl(OpenShareViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenShareViewModel create(String contentId, String token) {
    return delegateFactory.get(contentId, token);
  }

  public static javax.inject.Provider create(
      OpenShareViewModel_Factory delegateFactory) {
    OpenShareViewModel_Factory_Impl impl = new OpenShareViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      OpenShareViewModel_Factory delegateFactory) {
    OpenShareViewModel_Factory_Impl impl = new OpenShareViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
