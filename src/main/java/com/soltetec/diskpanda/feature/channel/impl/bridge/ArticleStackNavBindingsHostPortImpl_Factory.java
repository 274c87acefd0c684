/*
 * Builds ArticleStackNavBindingsHostPortImpl objects for Dagger from fifteen dependency providers.
 * create stores the providers in a new factory. Each later get() asks every provider for a value,
 * casts it to its Context, store, port or data source type, and passes the results to newInstance,
 * which calls the constructor. The factory holds only the providers and keeps no built object, so
 * every get() returns a new instance. newInstance needs no providers and can be called directly
 * with dependencies that are already built.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewActionsPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewTranslatePort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleNoPermissionRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort;

/**
 * Implements Dagger's raw Factory interface, so get() is the only instance method the container
 * calls; create and newInstance are static helpers around it.
 */
public final class ArticleStackNavBindingsHostPortImpl_Factory implements dagger.internal.Factory {
  /**
   * Each provider field is final, set once in the constructor and read only in get(). The fifteen
   * fields map one to one onto the fifteen constructor parameters of
   * ArticleStackNavBindingsHostPortImpl.
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider userProfileStoreProvider;

  private final dagger.internal.Provider channelArticleNoPermissionRouterPortProvider;

  private final dagger.internal.Provider shareFilePreviewRouterPortProvider;

  private final dagger.internal.Provider addFileDialogNetworkDataSourceProvider;

  private final dagger.internal.Provider shareNetworkDataSourceProvider;

  private final dagger.internal.Provider fileOpenPortProvider;

  private final dagger.internal.Provider theaterPlaybackPlatformPortProvider;

  private final dagger.internal.Provider channelToastPortProvider;

  private final dagger.internal.Provider bridgeNetworkPortProvider;

  private final dagger.internal.Provider bridgeUiHostPortProvider;

  private final dagger.internal.Provider profileRefreshNotifierProvider;

  private final dagger.internal.Provider searchArticleXPopupPortProvider;

  private final dagger.internal.Provider reviewTranslatePortProvider;

  private final dagger.internal.Provider reviewActionsPortProvider;

  /**
   * Private, so factories are made only through create. Every parameter has the same raw Provider
   * type, so the compiler cannot catch two arguments passed in swapped positions. A swap shows up
   * only later, as a ClassCastException in get() when a provider's value is cast to the type
   * expected at that position.
   */
  private ArticleStackNavBindingsHostPortImpl_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider userProfileStoreProvider,
      dagger.internal.Provider channelArticleNoPermissionRouterPortProvider,
      dagger.internal.Provider shareFilePreviewRouterPortProvider,
      dagger.internal.Provider addFileDialogNetworkDataSourceProvider,
      dagger.internal.Provider shareNetworkDataSourceProvider,
      dagger.internal.Provider fileOpenPortProvider,
      dagger.internal.Provider theaterPlaybackPlatformPortProvider,
      dagger.internal.Provider channelToastPortProvider,
      dagger.internal.Provider bridgeNetworkPortProvider,
      dagger.internal.Provider bridgeUiHostPortProvider,
      dagger.internal.Provider profileRefreshNotifierProvider,
      dagger.internal.Provider searchArticleXPopupPortProvider,
      dagger.internal.Provider reviewTranslatePortProvider,
      dagger.internal.Provider reviewActionsPortProvider) {
    this.contextProvider = contextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.channelArticleNoPermissionRouterPortProvider = channelArticleNoPermissionRouterPortProvider;
    this.shareFilePreviewRouterPortProvider = shareFilePreviewRouterPortProvider;
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.theaterPlaybackPlatformPortProvider = theaterPlaybackPlatformPortProvider;
    this.channelToastPortProvider = channelToastPortProvider;
    this.bridgeNetworkPortProvider = bridgeNetworkPortProvider;
    this.bridgeUiHostPortProvider = bridgeUiHostPortProvider;
    this.profileRefreshNotifierProvider = profileRefreshNotifierProvider;
    this.searchArticleXPopupPortProvider = searchArticleXPopupPortProvider;
    this.reviewTranslatePortProvider = reviewTranslatePortProvider;
    this.reviewActionsPortProvider = reviewActionsPortProvider;
  }

  /**
   * Calls get() on the fifteen providers from left to right, because Java evaluates arguments in
   * order: contextProvider is asked first and reviewActionsPortProvider last, and an exception
   * from one provider stops the rest. Each cast turns the provider's Object result into the
   * matching newInstance parameter type, and a provider that yields another type throws
   * ClassCastException here. Nothing is cached, so two calls give two distinct host ports. Whether
   * the dependencies inside them are shared depends on how each provider was bound.
   */
  @Override
  public ArticleStackNavBindingsHostPortImpl get() {
    return newInstance((Context) contextProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ChannelArticleNoPermissionRouterPort) channelArticleNoPermissionRouterPortProvider.get(), (ShareFilePreviewRouterPort) shareFilePreviewRouterPortProvider.get(), (AddFileDialogNetworkDataSource) addFileDialogNetworkDataSourceProvider.get(), (ShareNetworkDataSource) shareNetworkDataSourceProvider.get(), (FileOpenPort) fileOpenPortProvider.get(), (TheaterPlaybackPlatformPort) theaterPlaybackPlatformPortProvider.get(), (ChannelToastPort) channelToastPortProvider.get(), (ChannelBridgeNetworkPort) bridgeNetworkPortProvider.get(), (ChannelBridgeUiHostPort) bridgeUiHostPortProvider.get(), (ChannelProfileRefreshNotifier) profileRefreshNotifierProvider.get(), (ChannelSearchArticleXPopupPort) searchArticleXPopupPortProvider.get(), (ArticleReviewTranslatePort) reviewTranslatePortProvider.get(), (ArticleReviewActionsPort) reviewActionsPortProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without calling any of them, so no dependency is
   * built until get() runs. The argument order must match the private constructor position by
   * position. For example, the fifth argument becomes addFileDialogNetworkDataSourceProvider and
   * is later cast to AddFileDialogNetworkDataSource.
   */
  public static ArticleStackNavBindingsHostPortImpl_Factory create(
      dagger.internal.Provider contextProvider, dagger.internal.Provider userProfileStoreProvider,
      dagger.internal.Provider channelArticleNoPermissionRouterPortProvider,
      dagger.internal.Provider shareFilePreviewRouterPortProvider,
      dagger.internal.Provider addFileDialogNetworkDataSourceProvider,
      dagger.internal.Provider shareNetworkDataSourceProvider,
      dagger.internal.Provider fileOpenPortProvider,
      dagger.internal.Provider theaterPlaybackPlatformPortProvider,
      dagger.internal.Provider channelToastPortProvider,
      dagger.internal.Provider bridgeNetworkPortProvider,
      dagger.internal.Provider bridgeUiHostPortProvider,
      dagger.internal.Provider profileRefreshNotifierProvider,
      dagger.internal.Provider searchArticleXPopupPortProvider,
      dagger.internal.Provider reviewTranslatePortProvider,
      dagger.internal.Provider reviewActionsPortProvider) {
    return new ArticleStackNavBindingsHostPortImpl_Factory(contextProvider, userProfileStoreProvider, channelArticleNoPermissionRouterPortProvider, shareFilePreviewRouterPortProvider, addFileDialogNetworkDataSourceProvider, shareNetworkDataSourceProvider, fileOpenPortProvider, theaterPlaybackPlatformPortProvider, channelToastPortProvider, bridgeNetworkPortProvider, bridgeUiHostPortProvider, profileRefreshNotifierProvider, searchArticleXPopupPortProvider, reviewTranslatePortProvider, reviewActionsPortProvider);
  }

  /**
   * Builds the host port straight from dependencies that are already resolved, with no providers
   * or casts. get() also goes through here, so a change to the ArticleStackNavBindingsHostPortImpl
   * constructor's parameters needs matching changes in this call, in the casts in get(), and in
   * the fields and create.
   */
  public static ArticleStackNavBindingsHostPortImpl newInstance(Context context,
      UserProfileStore userProfileStore,
      ChannelArticleNoPermissionRouterPort channelArticleNoPermissionRouterPort,
      ShareFilePreviewRouterPort shareFilePreviewRouterPort,
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource,
      ShareNetworkDataSource shareNetworkDataSource, FileOpenPort fileOpenPort,
      TheaterPlaybackPlatformPort theaterPlaybackPlatformPort, ChannelToastPort channelToastPort,
      ChannelBridgeNetworkPort bridgeNetworkPort, ChannelBridgeUiHostPort bridgeUiHostPort,
      ChannelProfileRefreshNotifier profileRefreshNotifier,
      ChannelSearchArticleXPopupPort searchArticleXPopupPort,
      ArticleReviewTranslatePort reviewTranslatePort,
      ArticleReviewActionsPort reviewActionsPort) {
    return new ArticleStackNavBindingsHostPortImpl(context, userProfileStore, channelArticleNoPermissionRouterPort, shareFilePreviewRouterPort, addFileDialogNetworkDataSource, shareNetworkDataSource, fileOpenPort, theaterPlaybackPlatformPort, channelToastPort, bridgeNetworkPort, bridgeUiHostPort, profileRefreshNotifier, searchArticleXPopupPort, reviewTranslatePort, reviewActionsPort);
  }
}
