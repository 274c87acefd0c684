/*
 * Builds MusicStationUserProfileTitlePlatformPortImpl for Dagger around a UserProfileStore. The
 * factory holds only that provider and creates a new port object on each get.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicStationUserProfileTitlePlatformPortImpl_Factory implements Factory {
  private final Provider userProfileStoreProvider;

  private MusicStationUserProfileTitlePlatformPortImpl_Factory(
      Provider userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public MusicStationUserProfileTitlePlatformPortImpl get() {
    // The provider is consulted every time get runs. Its value must be a UserProfileStore, or the
    // cast throws ClassCastException.
    return newInstance((UserProfileStore) userProfileStoreProvider.get());
  }

  public static MusicStationUserProfileTitlePlatformPortImpl_Factory create(
      Provider userProfileStoreProvider) {
    return new MusicStationUserProfileTitlePlatformPortImpl_Factory(userProfileStoreProvider);
  }

  public static MusicStationUserProfileTitlePlatformPortImpl newInstance(
      UserProfileStore userProfileStore) {
    return new MusicStationUserProfileTitlePlatformPortImpl(userProfileStore);
  }
}
