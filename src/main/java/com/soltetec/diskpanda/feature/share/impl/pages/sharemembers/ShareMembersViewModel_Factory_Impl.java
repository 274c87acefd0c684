/*
 * Implements ShareMembersViewModel.Factory by forwarding create, with the same five arguments, to
 * the wrapped ShareMembersViewModel_Factory. Both static methods wrap a new instance in
 * InstanceFactory and return it as a Provider.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

import dagger.internal.InstanceFactory;

public final class ShareMembersViewModel_Factory_Impl implements ShareMembersViewModel.Factory {
  private final ShareMembersViewModel_Factory delegateFactory;

  public ShareMembersViewModel_Factory_Impl(ShareMembersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareMembersViewModel create(String nodeId, String _path, String _ownerId, int _page,
      int _pageSize) {
    return delegateFactory.get(nodeId, _path, _ownerId, _page, _pageSize);
  }

  public static dagger.internal.Provider createFactoryProvider(ShareMembersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareMembersViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, typed for the javax.inject Provider interface.
   */
  public static javax.inject.Provider create(ShareMembersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareMembersViewModel_Factory_Impl(delegateFactory));
  }
}
