/*
 * Exposes the ArticleReplyViewModel.Factory interface by forwarding create(key) to an
 * ArticleReplyViewModel_Factory. It also wraps such an adapter in an InstanceFactory so the
 * adapter can be injected as a provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ArticleReplyViewModel_Factory_Impl implements ArticleReplyViewModel.Factory {
  private final ArticleReplyViewModel_Factory delegateFactory;

  public ArticleReplyViewModel_Factory_Impl(ArticleReplyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArticleReplyViewModel create(ArticleReplyNavKey key) {
    return delegateFactory.get(key);
  }

  // Each call builds a new adapter, and the returned provider hands back that one adapter on every
  // get(). The javax.inject variant below does the same but returns a raw, untyped provider.
  public static Provider<ArticleReplyViewModel.Factory> createFactoryProvider(
      ArticleReplyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleReplyViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(ArticleReplyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleReplyViewModel_Factory_Impl(delegateFactory));
  }
}
