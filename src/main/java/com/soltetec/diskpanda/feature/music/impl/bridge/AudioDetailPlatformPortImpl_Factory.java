/*
 * Assembles AudioDetailPlatformPortImpl for Dagger from an Android Context, a user profile store
 * and a device locale tag provider. Nothing is resolved when the factory is created. Each get()
 * asks all three providers in that order and passes their results to a new port, so every call
 * returns a distinct instance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioDetailPlatformPortImpl_Factory implements Factory<AudioDetailPlatformPortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix in its name. It still holds a
   * Provider that wraps a DeviceLocaleTagProvider, so get() is needed to reach the actual locale
   * source.
   */
  private final Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider;

  private AudioDetailPlatformPortImpl_Factory(Provider<Context> contextProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider) {
    this.contextProvider = contextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
  }

  @Override
  public AudioDetailPlatformPortImpl get() {
    return newInstance(contextProvider.get(), userProfileStoreProvider.get(), deviceLocaleTagProvider.get());
  }

  public static AudioDetailPlatformPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider) {
    return new AudioDetailPlatformPortImpl_Factory(contextProvider, userProfileStoreProvider, deviceLocaleTagProvider);
  }

  public static AudioDetailPlatformPortImpl newInstance(Context context,
      UserProfileStore userProfileStore, DeviceLocaleTagProvider deviceLocaleTagProvider) {
    return new AudioDetailPlatformPortImpl(context, userProfileStore, deviceLocaleTagProvider);
  }
}
