/*
 * Dagger factory for ArticleMarkdownHtmlViewPlatformPortImpl that holds four providers. On each
 * get it pulls one value from each provider, casts them and hands them to newInstance, which
 * constructs a new instance every time. Wherever arguments are passed, the network port comes
 * first, followed by navigation, theme preferences and toast.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlNavigationPlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleMarkdownHtmlViewPlatformPortImpl_Factory implements Factory {
  /**
   * Fields are declared in a different order from the constructor parameters; the constructor
   * assigns each field by name, so the declaration order has no effect.
   */
  private final Provider navigationPortProvider;
  private final Provider networkPortProvider;
  private final Provider themePreferencesRepositoryProvider;
  private final Provider toastPortProvider;

  private ArticleMarkdownHtmlViewPlatformPortImpl_Factory(Provider networkPortProvider,
      Provider navigationPortProvider, Provider themePreferencesRepositoryProvider,
      Provider toastPortProvider) {
    this.navigationPortProvider = navigationPortProvider;
    this.networkPortProvider = networkPortProvider;
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
    this.toastPortProvider = toastPortProvider;
  }

  /**
   * Argument order must match the constructor: create(a, b, c, d) makes a the network provider, b
   * the navigation provider, c the theme preferences provider and d the toast provider.
   */
  public static ArticleMarkdownHtmlViewPlatformPortImpl_Factory create(
      Provider networkPortProvider, Provider navigationPortProvider,
      Provider themePreferencesRepositoryProvider, Provider toastPortProvider) {
    return new ArticleMarkdownHtmlViewPlatformPortImpl_Factory(networkPortProvider, navigationPortProvider, themePreferencesRepositoryProvider, toastPortProvider);
  }

  public static ArticleMarkdownHtmlViewPlatformPortImpl newInstance(
      ChannelBridgeNetworkPort channelBridgeNetworkPort,
      ArticleMarkdownHtmlNavigationPlatformPort articleMarkdownHtmlNavigationPlatformPort,
      ThemePreferencesRepository themePreferencesRepository, ChannelToastPort channelToastPort) {
    return new ArticleMarkdownHtmlViewPlatformPortImpl(channelBridgeNetworkPort, articleMarkdownHtmlNavigationPlatformPort, themePreferencesRepository, channelToastPort);
  }

  /**
   * The providers are raw, so each cast is where a wrongly typed value fails, with
   * ClassCastException.
   */
  @Override
  public ArticleMarkdownHtmlViewPlatformPortImpl get() {
    return newInstance(
        (ChannelBridgeNetworkPort) networkPortProvider.get(),
        (ArticleMarkdownHtmlNavigationPlatformPort) navigationPortProvider.get(),
        (ThemePreferencesRepository) themePreferencesRepositoryProvider.get(),
        (ChannelToastPort) toastPortProvider.get());
  }
}
