/*
 * Adapts the plain factory to the ChoosePublishFilesViewModel.Factory interface, so a ViewModel
 * can be built from a navigation key supplied at call time. create forwards to the delegate's get.
 * Both static methods wrap a new adapter in an InstanceFactory, so that provider returns the same
 * adapter on each get; the two methods differ only in whether they return Dagger's Provider or the
 * javax.inject one.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles;

import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ChoosePublishFilesViewModel_Factory_Impl implements ChoosePublishFilesViewModel.Factory {
  private final ChoosePublishFilesViewModel_Factory delegateFactory;

  public ChoosePublishFilesViewModel_Factory_Impl(ChoosePublishFilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChoosePublishFilesViewModel create(ChoosePublishFilesNavKey navKey) {
    // The adapter keeps no state besides the delegate, so each call yields a new ViewModel.
    return delegateFactory.get(navKey);
  }

  public static Provider createFactoryProvider(
      ChoosePublishFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChoosePublishFilesViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      ChoosePublishFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChoosePublishFilesViewModel_Factory_Impl(delegateFactory));
  }
}
