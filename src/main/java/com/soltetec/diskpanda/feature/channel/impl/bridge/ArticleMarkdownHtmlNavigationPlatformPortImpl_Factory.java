/*
 * Dagger factory that builds ArticleMarkdownHtmlNavigationPlatformPortImpl from a provider of
 * ShellNavigationHostPort. create stores the provider, and each get asks it for a value, casts it
 * and passes it to newInstance, which constructs a new instance on every call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleMarkdownHtmlNavigationPlatformPortImpl_Factory implements Factory {
  private final Provider shellNavigationHostPortProvider;

  private ArticleMarkdownHtmlNavigationPlatformPortImpl_Factory(
      Provider shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  public static ArticleMarkdownHtmlNavigationPlatformPortImpl_Factory create(
      Provider shellNavigationHostPortProvider) {
    return new ArticleMarkdownHtmlNavigationPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  public static ArticleMarkdownHtmlNavigationPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new ArticleMarkdownHtmlNavigationPlatformPortImpl(shellNavigationHostPort);
  }

  /**
   * The provider is raw, so a value of another type fails here with ClassCastException rather than
   * when the factory is created.
   */
  @Override
  public ArticleMarkdownHtmlNavigationPlatformPortImpl get() {
    return newInstance(
        (ShellNavigationHostPort) shellNavigationHostPortProvider.get());
  }
}
