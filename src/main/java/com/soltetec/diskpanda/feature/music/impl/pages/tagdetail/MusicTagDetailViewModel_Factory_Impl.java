/*
 * Adapts the delegate factory to the MusicTagDetailViewModel.Factory interface: create(key)
 * forwards to the delegate's get. The two static methods each wrap one new adapter in a provider
 * that always returns that same adapter.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagDetailNavKey;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicTagDetailViewModel_Factory_Impl implements MusicTagDetailViewModel.Factory {
  private final MusicTagDetailViewModel_Factory delegateFactory;

  public MusicTagDetailViewModel_Factory_Impl(MusicTagDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicTagDetailViewModel create(MusicTagDetailNavKey key) {
    return delegateFactory.get(key);
  }

  // Both static methods build the same thing and differ only in return type, javax.inject.Provider
  // here and dagger.internal.Provider below.
  public static Provider<MusicTagDetailViewModel.Factory> create(
      MusicTagDetailViewModel_Factory delegateFactory) {
    MusicTagDetailViewModel_Factory_Impl impl = new MusicTagDetailViewModel_Factory_Impl(delegateFactory);
    // InstanceFactory returns the single adapter on every get, so all callers share it, while each
    // create call on it still builds a new view model.
    return dagger.internal.InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<MusicTagDetailViewModel.Factory> createFactoryProvider(
      MusicTagDetailViewModel_Factory delegateFactory) {
    MusicTagDetailViewModel_Factory_Impl impl = new MusicTagDetailViewModel_Factory_Impl(delegateFactory);
    return dagger.internal.InstanceFactory.create(impl);
  }
}
