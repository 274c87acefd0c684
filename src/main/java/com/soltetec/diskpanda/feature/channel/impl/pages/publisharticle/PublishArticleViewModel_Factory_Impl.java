/*
 * Implements the view model's Factory interface by sending create(navKey) to
 * PublishArticleViewModel_Factory.get. Two static helpers wrap a new Impl in an InstanceFactory,
 * so the graph hands out that one factory object.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import com.soltetec.diskpanda.feature.channel.api.navigation.PublishArticleNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class PublishArticleViewModel_Factory_Impl implements PublishArticleViewModel.Factory {
  private final PublishArticleViewModel_Factory delegateFactory;

  public PublishArticleViewModel_Factory_Impl(PublishArticleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PublishArticleViewModel create(PublishArticleNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * Returns the javax.inject.Provider form of the same wrapper that createFactoryProvider returns
   * as a dagger Provider; each call builds a fresh Impl.
   */
  public static javax.inject.Provider create(
      PublishArticleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PublishArticleViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      PublishArticleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PublishArticleViewModel_Factory_Impl(delegateFactory));
  }
}
