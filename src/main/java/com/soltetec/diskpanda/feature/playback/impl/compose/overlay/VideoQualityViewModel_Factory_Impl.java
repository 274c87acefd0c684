/*
 * Implements the view model's assisted Factory interface by forwarding each session to
 * VideoQualityViewModel_Factory.get. Both static methods wrap a fresh implementation in an
 * InstanceFactory, so the returned provider yields that same implementation on every get.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore;

public final class VideoQualityViewModel_Factory_Impl implements VideoQualityViewModel.Factory {
  private final VideoQualityViewModel_Factory delegateFactory;

  public VideoQualityViewModel_Factory_Impl(VideoQualityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoQualityViewModel create(
      VideoPlaybackDialogSessionStore.VideoQualitySession session) {
    // Each call builds a new view model with freshly read ports.
    return delegateFactory.get(session);
  }

  /**
   * Typed as Dagger's own Provider; create below returns an equivalent one typed as
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider createFactoryProvider(
      VideoQualityViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new VideoQualityViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      VideoQualityViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new VideoQualityViewModel_Factory_Impl(delegateFactory));
  }
}
