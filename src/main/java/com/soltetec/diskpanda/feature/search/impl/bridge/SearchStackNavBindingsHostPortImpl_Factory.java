/*
 * A Dagger factory that assembles SearchStackNavBindingsHostPortImpl from five dependencies: an
 * Android Context, a FileOpenPort, a ChannelTabDisplayPort, a UserProfileStore and a
 * ChannelArticleNoPermissionRouterPort. create stores one raw provider for each, and get asks
 * every provider for a value and passes the results to newInstance. newInstance calls the
 * constructor directly, so callers can build an instance without providers.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleNoPermissionRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabDisplayPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory：每次调用 get() 都会创建一个新的 [SearchStackNavBindingsHostPortImpl] 实例。
 */
public final class SearchStackNavBindingsHostPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider fileOpenPortProvider;

  private final Provider channelTabDisplayPortProvider;

  private final Provider userProfileStoreProvider;

  private final Provider channelArticleNoPermissionRouterPortProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory; the five providers
   * are kept in constructor order.
   */
  private SearchStackNavBindingsHostPortImpl_Factory(Provider contextProvider,
      Provider fileOpenPortProvider,
      Provider channelTabDisplayPortProvider,
      Provider userProfileStoreProvider,
      Provider channelArticleNoPermissionRouterPortProvider) {
    this.contextProvider = contextProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.channelTabDisplayPortProvider = channelTabDisplayPortProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.channelArticleNoPermissionRouterPortProvider = channelArticleNoPermissionRouterPortProvider;
  }

  @Override
  public SearchStackNavBindingsHostPortImpl get() {
    // The providers are queried in parameter order on every call, and each result is cast to its
    // declared type, so a provider bound to the wrong type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (FileOpenPort) fileOpenPortProvider.get(), (ChannelTabDisplayPort) channelTabDisplayPortProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ChannelArticleNoPermissionRouterPort) channelArticleNoPermissionRouterPortProvider.get());
  }

  public static SearchStackNavBindingsHostPortImpl_Factory create(
      Provider contextProvider, Provider fileOpenPortProvider,
      Provider channelTabDisplayPortProvider,
      Provider userProfileStoreProvider,
      Provider channelArticleNoPermissionRouterPortProvider) {
    return new SearchStackNavBindingsHostPortImpl_Factory(contextProvider, fileOpenPortProvider, channelTabDisplayPortProvider, userProfileStoreProvider, channelArticleNoPermissionRouterPortProvider);
  }

  /**
   * Arguments must follow the constructor's order: context, file open port, channel tab display
   * port, user profile store, then the no-permission router port.
   */
  public static SearchStackNavBindingsHostPortImpl newInstance(Context context,
      FileOpenPort fileOpenPort, ChannelTabDisplayPort channelTabDisplayPort,
      UserProfileStore userProfileStore,
      ChannelArticleNoPermissionRouterPort channelArticleNoPermissionRouterPort) {
    return new SearchStackNavBindingsHostPortImpl(context, fileOpenPort, channelTabDisplayPort, userProfileStore, channelArticleNoPermissionRouterPort);
  }
}
