/*
 * Implements IgnoredFileFolderViewModel.Factory by forwarding each create(parentPath) call to the
 * wrapped IgnoredFileFolderViewModel_Factory. Both static helpers wrap a new Impl in
 * InstanceFactory, so the provider they return hands back that same Impl object on every call. The
 * two helpers differ only in whether they return the Dagger or the javax.inject Provider type.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class IgnoredFileFolderViewModel_Factory_Impl implements IgnoredFileFolderViewModel.Factory {
  private final IgnoredFileFolderViewModel_Factory delegateFactory;

  public IgnoredFileFolderViewModel_Factory_Impl(IgnoredFileFolderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IgnoredFileFolderViewModel create(String parentPath) {
    return delegateFactory.get(parentPath);
  }

  public static Provider createFactoryProvider(
      IgnoredFileFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IgnoredFileFolderViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      IgnoredFileFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IgnoredFileFolderViewModel_Factory_Impl(delegateFactory));
  }
}
