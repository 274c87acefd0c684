/*
 * Implements the view model's assisted Factory interface by forwarding each session to
 * TranslateSubtitleViewModel_Factory.get. Both static methods wrap a fresh implementation in an
 * InstanceFactory, so the returned provider yields that same implementation on every get.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore;

public final class TranslateSubtitleViewModel_Factory_Impl implements TranslateSubtitleViewModel.Factory {
  private final TranslateSubtitleViewModel_Factory delegateFactory;

  public TranslateSubtitleViewModel_Factory_Impl(TranslateSubtitleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TranslateSubtitleViewModel create(
      VideoPlaybackDialogSessionStore.TranslateSubtitleSession session) {
    // Each call builds a new view model with freshly read dependencies.
    return delegateFactory.get(session);
  }

  /**
   * Typed as Dagger's own Provider; create below returns an equivalent one typed as
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider createFactoryProvider(
      TranslateSubtitleViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new TranslateSubtitleViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      TranslateSubtitleViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new TranslateSubtitleViewModel_Factory_Impl(delegateFactory));
  }
}
