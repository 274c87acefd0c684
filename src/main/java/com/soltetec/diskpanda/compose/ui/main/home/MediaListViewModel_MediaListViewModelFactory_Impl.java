/*
 * Adapts MediaListViewModel_Factory to the MediaListViewModelFactory interface bound by
 * BindsModule. create hands the caller's nav args to the delegate's get, which returns a new view
 * model.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MediaListViewModel_MediaListViewModelFactory_Impl implements MediaListViewModel.MediaListViewModelFactory {
  private final MediaListViewModel_Factory delegateFactory;

  public MediaListViewModel_MediaListViewModelFactory_Impl(MediaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaListViewModel create(HomeFileListNavArgs args) {
    return delegateFactory.get(args);
  }

  /**
   * Both methods wrap one new instance in InstanceFactory, so every get on the result returns that
   * same object. Only the returned Provider type differs.
   */
  public static javax.inject.Provider<MediaListViewModel.MediaListViewModelFactory> create(
      MediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaListViewModel_MediaListViewModelFactory_Impl(delegateFactory));
  }

  public static Provider<MediaListViewModel.MediaListViewModelFactory> createFactoryProvider(
      MediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaListViewModel_MediaListViewModelFactory_Impl(delegateFactory));
  }
}
