/*
 * Supplies MusicHomePresentationPlatformPortImpl objects built from an Android Context and a
 * UserProfileStore. create stores the two providers, and every get resolves them, Context first,
 * before newInstance calls the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicHomePresentationPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider userProfileStoreProvider;

  private MusicHomePresentationPlatformPortImpl_Factory(Provider contextProvider,
      Provider userProfileStoreProvider) {
    this.contextProvider = contextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public MusicHomePresentationPlatformPortImpl get() {
    return newInstance((Context) contextProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  public static MusicHomePresentationPlatformPortImpl_Factory create(
      Provider contextProvider, Provider userProfileStoreProvider) {
    return new MusicHomePresentationPlatformPortImpl_Factory(contextProvider, userProfileStoreProvider);
  }

  /**
   * This is the direct construction path that skips the providers, for callers that already hold
   * both dependencies. get also funnels through here, so a constructor change touches only this
   * line.
   */
  public static MusicHomePresentationPlatformPortImpl newInstance(Context context,
      UserProfileStore userProfileStore) {
    return new MusicHomePresentationPlatformPortImpl(context, userProfileStore);
  }
}
