/*
 * Dagger factory for ArticleMarkdownHtmlPortImpl. create keeps a provider of
 * ArticleMarkdownHtmlViewPlatformPort, and every get fetches a value from it and builds a new
 * instance through newInstance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlViewPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleMarkdownHtmlPortImpl_Factory implements Factory {
  private final Provider viewPlatformPortProvider;

  private ArticleMarkdownHtmlPortImpl_Factory(Provider viewPlatformPortProvider) {
    this.viewPlatformPortProvider = viewPlatformPortProvider;
  }

  public static ArticleMarkdownHtmlPortImpl_Factory create(Provider viewPlatformPortProvider) {
    return new ArticleMarkdownHtmlPortImpl_Factory(viewPlatformPortProvider);
  }

  /**
   * Takes the port directly, so it can be used without a provider; get also routes through here,
   * so both paths construct the object the same way.
   */
  public static ArticleMarkdownHtmlPortImpl newInstance(
      ArticleMarkdownHtmlViewPlatformPort articleMarkdownHtmlViewPlatformPort) {
    return new ArticleMarkdownHtmlPortImpl(articleMarkdownHtmlViewPlatformPort);
  }

  @Override
  public ArticleMarkdownHtmlPortImpl get() {
    return newInstance(
        (ArticleMarkdownHtmlViewPlatformPort) viewPlatformPortProvider.get());
  }
}
