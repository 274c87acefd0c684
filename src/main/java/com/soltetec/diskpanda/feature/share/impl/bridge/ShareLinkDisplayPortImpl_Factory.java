/*
 * Supplies Dagger with ShareLinkDisplayPortImpl objects built from an Android Context and a user
 * profile store. create() stores both providers. Each get() queries them, the Context first, and
 * passes the results through newInstance into the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareLinkDisplayPortImpl_Factory implements Factory<ShareLinkDisplayPortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private ShareLinkDisplayPortImpl_Factory(Provider<Context> contextProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.contextProvider = contextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public ShareLinkDisplayPortImpl get() {
    // Every call builds a new port. ShareDialogStoreImpl_Factory and
    // ShareLinksStoreSupport_Factory both request this port type through their providers.
    return newInstance(contextProvider.get(), userProfileStoreProvider.get());
  }

  public static ShareLinkDisplayPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new ShareLinkDisplayPortImpl_Factory(contextProvider, userProfileStoreProvider);
  }

  public static ShareLinkDisplayPortImpl newInstance(Context context,
      UserProfileStore userProfileStore) {
    return new ShareLinkDisplayPortImpl(context, userProfileStore);
  }
}
