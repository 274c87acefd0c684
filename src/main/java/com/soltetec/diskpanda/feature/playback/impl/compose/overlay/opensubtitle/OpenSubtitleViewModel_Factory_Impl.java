/*
 * Implements the view model's assisted Factory by forwarding the three runtime arguments of create
 * to the delegate's get, which adds the injected dependencies.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import dagger.internal.Provider;

public final class OpenSubtitleViewModel_Factory_Impl implements OpenSubtitleViewModel.Factory {
  private final OpenSubtitleViewModel_Factory delegateFactory;

  public OpenSubtitleViewModel_Factory_Impl(OpenSubtitleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenSubtitleViewModel create(String uri, int position, int selectPosition) {
    return delegateFactory.get(uri, position, selectPosition);
  }

  /**
   * Both static builders wrap a new instance in an InstanceFactory, so the returned provider
   * yields that same instance on each get. They differ only in the declared provider type.
   */
  public static javax.inject.Provider create(
      OpenSubtitleViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new OpenSubtitleViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      OpenSubtitleViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new OpenSubtitleViewModel_Factory_Impl(delegateFactory));
  }
}
