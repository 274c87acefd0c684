/*
 * Adapts MusicFileMoreViewModel_Factory to the MusicFileMoreViewModel.Factory interface, so
 * callers can create a view model from just a MusicFileMoreNavKey. Both static methods wrap a new
 * adapter in Dagger's InstanceFactory, which returns that same adapter on every get.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore;

import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicFileMoreViewModel_Factory_Impl implements MusicFileMoreViewModel.Factory {
  private final MusicFileMoreViewModel_Factory delegateFactory;

  public MusicFileMoreViewModel_Factory_Impl(MusicFileMoreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicFileMoreViewModel create(MusicFileMoreNavKey navKey) {
    // Only the navigation key comes from the caller; the delegate supplies the store.
    return delegateFactory.get(navKey);
  }

  // Returns the adapter typed as javax.inject.Provider; createFactoryProvider below builds the
  // same adapter typed as Dagger's own Provider.
  public static javax.inject.Provider<MusicFileMoreViewModel.Factory> create(
      MusicFileMoreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicFileMoreViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MusicFileMoreViewModel.Factory> createFactoryProvider(
      MusicFileMoreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicFileMoreViewModel_Factory_Impl(delegateFactory));
  }
}
