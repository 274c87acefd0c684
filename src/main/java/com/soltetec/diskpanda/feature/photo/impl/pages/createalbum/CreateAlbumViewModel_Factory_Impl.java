/*
 * Adapts CreateAlbumViewModel_Factory to the CreateAlbumViewModel.Factory interface, so callers
 * pass only the payload and create forwards it to the delegate's get. The two static methods wrap
 * one new adapter in an InstanceFactory, typed as javax.inject.Provider or as
 * dagger.internal.Provider.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAlbumViewModel_Factory_Impl implements CreateAlbumViewModel.Factory {
  private final CreateAlbumViewModel_Factory delegateFactory;

  public CreateAlbumViewModel_Factory_Impl(CreateAlbumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateAlbumViewModel create(AlbumDetailNavPayload payload) {
    // Each call yields a new view model, because the delegate's newInstance invokes the
    // constructor.
    return delegateFactory.get(payload);
  }

  public static javax.inject.Provider<CreateAlbumViewModel.Factory> create(
      CreateAlbumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAlbumViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreateAlbumViewModel.Factory> createFactoryProvider(
      CreateAlbumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAlbumViewModel_Factory_Impl(delegateFactory));
  }
}
