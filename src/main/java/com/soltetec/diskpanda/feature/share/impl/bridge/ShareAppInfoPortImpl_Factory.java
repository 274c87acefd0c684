/*
 * Supplies Dagger with ShareAppInfoPortImpl objects. Each get() asks the Context provider for a
 * value and passes that Context straight into the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareAppInfoPortImpl_Factory implements Factory<ShareAppInfoPortImpl> {
  private final Provider<Context> contextProvider;

  private ShareAppInfoPortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareAppInfoPortImpl get() {
    // Which Context is used, for example the application or an activity, is decided entirely by
    // the provider.
    return newInstance(contextProvider.get());
  }

  public static ShareAppInfoPortImpl_Factory create(Provider<Context> contextProvider) {
    return new ShareAppInfoPortImpl_Factory(contextProvider);
  }

  public static ShareAppInfoPortImpl newInstance(Context context) {
    return new ShareAppInfoPortImpl(context);
  }
}
