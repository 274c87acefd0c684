/*
 * Adapts ReplaceMusicInfoViewModel_Factory to the ReplaceMusicInfoViewModel.Factory interface:
 * create(id) forwards the id to the delegate's get. Each of the two static methods wraps a new
 * adapter in an InstanceFactory. One returns it as a javax.inject Provider, the other as a dagger
 * Provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ReplaceMusicInfoViewModel_Factory_Impl implements ReplaceMusicInfoViewModel.Factory {
  private final ReplaceMusicInfoViewModel_Factory delegateFactory;

  public ReplaceMusicInfoViewModel_Factory_Impl(ReplaceMusicInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReplaceMusicInfoViewModel create(String id) {
    // The id passes through unchanged and becomes the first constructor argument of the new view
    // model.
    return delegateFactory.get(id);
  }

  public static javax.inject.Provider create(
      ReplaceMusicInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReplaceMusicInfoViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ReplaceMusicInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReplaceMusicInfoViewModel_Factory_Impl(delegateFactory));
  }
}
