/*
 * Adapts ShareFileListViewModel_Factory to the ShareFileListViewModel.Factory interface, so
 * create(rootFsId) only forwards to the delegate's get. Each static method wraps a new adapter in
 * an InstanceFactory and returns it as either Dagger's internal Provider or a
 * javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ShareFileListViewModel_Factory_Impl implements ShareFileListViewModel.Factory {
  private final ShareFileListViewModel_Factory delegateFactory;

  public ShareFileListViewModel_Factory_Impl(ShareFileListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareFileListViewModel create(int rootFsId) {
    return delegateFactory.get(rootFsId);
  }

  public static Provider createFactoryProvider(
      ShareFileListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFileListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as createFactoryProvider and differs only in the declared Provider
   * type it returns.
   */
  public static javax.inject.Provider create(
      ShareFileListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFileListViewModel_Factory_Impl(delegateFactory));
  }
}
