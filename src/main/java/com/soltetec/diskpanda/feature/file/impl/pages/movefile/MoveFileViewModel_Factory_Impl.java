/*
 * Adapts MoveFileViewModel_Factory to the MoveFileViewModel.Factory interface, so code that only
 * holds the interface can pass a navigation key and receive a view model. Both static methods wrap
 * a new adapter in an InstanceFactory, differing only in whether the result is typed as the
 * javax.inject or the dagger.internal Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile;

import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MoveFileViewModel_Factory_Impl implements MoveFileViewModel.Factory {
  private final MoveFileViewModel_Factory delegateFactory;

  public MoveFileViewModel_Factory_Impl(MoveFileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoveFileViewModel create(MoveFileNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  public static Provider<MoveFileViewModel.Factory> create(MoveFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoveFileViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MoveFileViewModel.Factory> createFactoryProvider(
      MoveFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoveFileViewModel_Factory_Impl(delegateFactory));
  }
}
