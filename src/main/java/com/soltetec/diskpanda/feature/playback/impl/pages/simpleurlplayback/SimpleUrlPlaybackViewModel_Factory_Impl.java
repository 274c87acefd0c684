/*
 * Adapts SimpleUrlPlaybackViewModel_Factory to the SimpleUrlPlaybackViewModel.Factory interface,
 * forwarding playUrl and autoPlay straight to the delegate's get, which builds a new view model
 * each time.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class SimpleUrlPlaybackViewModel_Factory_Impl implements SimpleUrlPlaybackViewModel.Factory {
  private final SimpleUrlPlaybackViewModel_Factory delegateFactory;

  public SimpleUrlPlaybackViewModel_Factory_Impl(SimpleUrlPlaybackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SimpleUrlPlaybackViewModel create(String playUrl, boolean autoPlay) {
    return delegateFactory.get(playUrl, autoPlay);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so every read of the returned
   * provider yields that same adapter. They differ only in whether they return the javax.inject
   * Provider or the Dagger Provider.
   */
  public static javax.inject.Provider<SimpleUrlPlaybackViewModel.Factory> create(
      SimpleUrlPlaybackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SimpleUrlPlaybackViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SimpleUrlPlaybackViewModel.Factory> createFactoryProvider(
      SimpleUrlPlaybackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SimpleUrlPlaybackViewModel_Factory_Impl(delegateFactory));
  }
}
