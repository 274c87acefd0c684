/*
 * Adapts SubtitleSearchWebViewModel_Factory to the SubtitleSearchWebViewModel.Factory interface,
 * so create(query) forwards to the delegate's get(query). Both static methods wrap a new adapter
 * in an InstanceFactory, which yields a provider that returns that same adapter on every call.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class SubtitleSearchWebViewModel_Factory_Impl implements SubtitleSearchWebViewModel.Factory {
  private final SubtitleSearchWebViewModel_Factory delegateFactory;

  public SubtitleSearchWebViewModel_Factory_Impl(SubtitleSearchWebViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubtitleSearchWebViewModel create(String query) {
    return delegateFactory.get(query);
  }

  public static Provider<SubtitleSearchWebViewModel.Factory> createFactoryProvider(
      SubtitleSearchWebViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubtitleSearchWebViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider, but typed as a raw javax.inject.Provider.
   */
  public static javax.inject.Provider create(
      SubtitleSearchWebViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubtitleSearchWebViewModel_Factory_Impl(delegateFactory));
  }
}
