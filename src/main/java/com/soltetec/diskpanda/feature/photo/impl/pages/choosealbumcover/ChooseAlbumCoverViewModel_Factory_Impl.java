/*
 * Adapts ChooseAlbumCoverViewModel_Factory to the ChooseAlbumCoverViewModel.Factory interface, so
 * callers supply only the payload and create forwards it to the delegate's get. Both static
 * methods wrap one new adapter in an InstanceFactory, typed either as javax.inject.Provider or as
 * dagger.internal.Provider, so that each such provider hands out that one adapter.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseAlbumCoverViewModel_Factory_Impl implements ChooseAlbumCoverViewModel.Factory {
  private final ChooseAlbumCoverViewModel_Factory delegateFactory;

  public ChooseAlbumCoverViewModel_Factory_Impl(ChooseAlbumCoverViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseAlbumCoverViewModel create(AlbumDetailNavPayload payload) {
    // Each call builds a new view model, because the delegate's newInstance invokes the
    // constructor.
    return delegateFactory.get(payload);
  }

  public static javax.inject.Provider<ChooseAlbumCoverViewModel.Factory> create(
      ChooseAlbumCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseAlbumCoverViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ChooseAlbumCoverViewModel.Factory> createFactoryProvider(
      ChooseAlbumCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseAlbumCoverViewModel_Factory_Impl(delegateFactory));
  }
}
