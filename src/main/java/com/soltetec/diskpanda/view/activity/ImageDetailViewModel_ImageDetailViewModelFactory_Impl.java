/*
 * Adapts ImageDetailViewModel_Factory to the ImageDetailViewModelFactory interface, so a caller
 * can build an ImageDetailViewModel from a path URI given at call time while the delegate supplies
 * the injected dependencies.
 */
package com.soltetec.diskpanda.view.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ImageDetailViewModel_ImageDetailViewModelFactory_Impl implements ImageDetailViewModel.ImageDetailViewModelFactory {
  private final ImageDetailViewModel_Factory delegateFactory;

  public ImageDetailViewModel_ImageDetailViewModelFactory_Impl(
      ImageDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageDetailViewModel create(String pathUri) {
    // Hands the runtime path straight to the delegate, so each call returns whatever
    // delegateFactory.get builds for that path.
    return delegateFactory.get(pathUri);
  }

  public static javax.inject.Provider<ImageDetailViewModel.ImageDetailViewModelFactory> create(
      ImageDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageDetailViewModel_ImageDetailViewModelFactory_Impl(delegateFactory));
  }

  // Wraps the adapter the same way as the create overload above, but is typed to Dagger's own
  // Provider instead of javax.inject.Provider.
  public static Provider<ImageDetailViewModel.ImageDetailViewModelFactory> createFactoryProvider(
      ImageDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageDetailViewModel_ImageDetailViewModelFactory_Impl(delegateFactory));
  }
}
