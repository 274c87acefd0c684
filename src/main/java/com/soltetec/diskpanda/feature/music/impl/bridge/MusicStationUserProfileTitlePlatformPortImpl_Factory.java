package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import hq.e_2;

/**
 * Each get builds a new title port over the UserProfileStore returned by the provider. The
 * provider is not read before then.
 */
public final class MusicStationUserProfileTitlePlatformPortImpl_Factory implements e_2 {
  private final e_2 userProfileStoreProvider;

  private MusicStationUserProfileTitlePlatformPortImpl_Factory(
      e_2 userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public MusicStationUserProfileTitlePlatformPortImpl get() {
    // A ClassCastException here means the provider was bound to something other than
    // UserProfileStore.
    return newInstance((UserProfileStore) userProfileStoreProvider.get());
  }

  public static MusicStationUserProfileTitlePlatformPortImpl_Factory create(
      e_2 userProfileStoreProvider) {
    return new MusicStationUserProfileTitlePlatformPortImpl_Factory(userProfileStoreProvider);
  }

  public static MusicStationUserProfileTitlePlatformPortImpl newInstance(
      UserProfileStore userProfileStore) {
    return new MusicStationUserProfileTitlePlatformPortImpl(userProfileStore);
  }
}
