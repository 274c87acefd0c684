/*
 * Adapts SearchArticleDialogViewModel_Factory to the SearchArticleDialogViewModel.Factory
 * interface, so code that holds only a nav key can obtain the view model. The two static helpers
 * wrap a new adapter in an InstanceFactory and differ only in the Provider type they return.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchArticleDialogViewModel_Factory_Impl implements SearchArticleDialogViewModel.Factory {
  private final SearchArticleDialogViewModel_Factory delegateFactory;

  public SearchArticleDialogViewModel_Factory_Impl(
      SearchArticleDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchArticleDialogViewModel create(SearchArticleDialogNavKey key) {
    // Nothing is cached: each call goes through get and newInstance, so the same key produces a
    // new view model every time.
    return delegateFactory.get(key);
  }

  public static javax.inject.Provider create(
      SearchArticleDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchArticleDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      SearchArticleDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchArticleDialogViewModel_Factory_Impl(delegateFactory));
  }
}
