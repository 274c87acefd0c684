/*
 * Implements ShareRulesViewModel.Factory by forwarding create and its node id to the wrapped
 * ShareRulesViewModel_Factory. Both static methods wrap a new instance in InstanceFactory and
 * return it either as Dagger's Provider or as javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharerules;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ShareRulesViewModel_Factory_Impl implements ShareRulesViewModel.Factory {
  private final ShareRulesViewModel_Factory delegateFactory;

  public ShareRulesViewModel_Factory_Impl(ShareRulesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareRulesViewModel create(String nodeId) {
    return this.delegateFactory.get(nodeId);
  }

  public static Provider createFactoryProvider(ShareRulesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareRulesViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(ShareRulesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareRulesViewModel_Factory_Impl(delegateFactory));
  }
}
