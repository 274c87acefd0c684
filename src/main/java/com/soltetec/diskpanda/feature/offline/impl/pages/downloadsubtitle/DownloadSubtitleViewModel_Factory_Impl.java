/*
 * Implements DownloadSubtitleViewModel.Factory by forwarding each create call to a
 * DownloadSubtitleViewModel_Factory. It also wraps itself in Dagger's InstanceFactory so the graph
 * can supply this factory as a provider.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle;

import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadSubtitleViewModel_Factory_Impl implements DownloadSubtitleViewModel.Factory {
  private final DownloadSubtitleViewModel_Factory delegateFactory;

  public DownloadSubtitleViewModel_Factory_Impl(DownloadSubtitleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadSubtitleViewModel create(DownloadSubtitleNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  // Returns Dagger's Provider type, while create below builds the same wrapper typed as
  // javax.inject.Provider.
  public static Provider createFactoryProvider(
      DownloadSubtitleViewModel_Factory delegateFactory) {
    // Each call allocates a new implementation around the same delegate.
    return InstanceFactory.create(new DownloadSubtitleViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      DownloadSubtitleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadSubtitleViewModel_Factory_Impl(delegateFactory));
  }
}
