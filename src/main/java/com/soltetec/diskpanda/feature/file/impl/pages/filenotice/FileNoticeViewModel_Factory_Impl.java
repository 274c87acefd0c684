/*
 * Adapts FileNoticeViewModel_Factory to the FileNoticeViewModel.Factory interface, so a create
 * call with a String handle becomes delegateFactory.get. Two static helpers wrap a new adapter in
 * an InstanceFactory, one typed as javax.inject.Provider and one as dagger.internal.Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FileNoticeViewModel_Factory_Impl implements FileNoticeViewModel.Factory {
  private final FileNoticeViewModel_Factory delegateFactory;

  public FileNoticeViewModel_Factory_Impl(FileNoticeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileNoticeViewModel create(String handle) {
    // Each call builds a new view model through the delegate, which fetches its store from its
    // provider.
    return delegateFactory.get(handle);
  }

  /**
   * Creates a fresh adapter each time it is called, and the returned provider hands back that same
   * adapter.
   */
  public static javax.inject.Provider create(
      FileNoticeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileNoticeViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as the other create helper, typed as Dagger's internal Provider instead.
   */
  public static Provider createFactoryProvider(
      FileNoticeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileNoticeViewModel_Factory_Impl(delegateFactory));
  }
}
