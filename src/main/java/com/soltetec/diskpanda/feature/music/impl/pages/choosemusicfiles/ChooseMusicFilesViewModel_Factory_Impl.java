/*
 * Exposes ChooseMusicFilesViewModel_Factory through the ChooseMusicFilesViewModel.Factory
 * interface and forwards each create call to it. Two static wrappers put one adapter inside an
 * InstanceFactory.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles;

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;


public final class ChooseMusicFilesViewModel_Factory_Impl implements ChooseMusicFilesViewModel.Factory {
  private final ChooseMusicFilesViewModel_Factory delegateFactory;

  public ChooseMusicFilesViewModel_Factory_Impl(ChooseMusicFilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseMusicFilesViewModel create(String account, List<ChooseMusicFileItem> files) {
    // The caller's account and files are forwarded unchanged to the delegate's get.
    return delegateFactory.get(account, files);
  }

  public static javax.inject.Provider create(
      ChooseMusicFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseMusicFilesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Matches create except that it returns dagger.internal.Provider.
   */
  public static Provider createFactoryProvider(
      ChooseMusicFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseMusicFilesViewModel_Factory_Impl(delegateFactory));
  }
}
