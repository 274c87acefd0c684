/*
 * Implements MusicNewAddHiResViewModel.Factory by forwarding each libraryType to the delegate
 * factory. The two static helpers wrap a single new instance in InstanceFactory, typed as Dagger's
 * Provider or as javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MusicNewAddHiResViewModel_Factory_Impl implements 
    MusicNewAddHiResViewModel.Factory {
  private final MusicNewAddHiResViewModel_Factory delegateFactory;

  public MusicNewAddHiResViewModel_Factory_Impl(MusicNewAddHiResViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicNewAddHiResViewModel create(String libraryType) {
    return delegateFactory.get(libraryType);
  }

  public static Provider createFactoryProvider(
      MusicNewAddHiResViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same instance on every get.
    return InstanceFactory.create(new MusicNewAddHiResViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      MusicNewAddHiResViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicNewAddHiResViewModel_Factory_Impl(delegateFactory));
  }
}
