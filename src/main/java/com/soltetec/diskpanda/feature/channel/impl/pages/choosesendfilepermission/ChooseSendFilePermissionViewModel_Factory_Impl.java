/*
 * Adapts the plain factory to the ChooseSendFilePermissionViewModel.Factory interface, so callers
 * supply only the navigation key and the store still comes from the delegate's provider. Both
 * static methods wrap a new adapter in an InstanceFactory; they differ only in whether they return
 * Dagger's Provider or the javax.inject one.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission;

import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ChooseSendFilePermissionViewModel_Factory_Impl implements ChooseSendFilePermissionViewModel.Factory {
  private final ChooseSendFilePermissionViewModel_Factory delegateFactory;

  public ChooseSendFilePermissionViewModel_Factory_Impl(
      ChooseSendFilePermissionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseSendFilePermissionViewModel create(ChooseSendFilePermissionNavKey navKey) {
    // Both the key handling and the store lookup happen in the delegate; this adapter keeps no
    // state of its own.
    return delegateFactory.get(navKey);
  }

  public static Provider createFactoryProvider(
      ChooseSendFilePermissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseSendFilePermissionViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      ChooseSendFilePermissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseSendFilePermissionViewModel_Factory_Impl(delegateFactory));
  }
}
