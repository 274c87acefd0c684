/*
 * Creates AddFileDialogPlatformPortImpl objects from a user profile store and build information.
 * create() captures both providers, and get() resolves them in constructor order and delegates to
 * newInstance(), which calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;

public final class AddFileDialogPlatformPortImpl_Factory implements Factory<AddFileDialogPlatformPortImpl> {
  private final Factory<UserProfileStore> userProfileStoreProvider;

  private final Factory<FebBoxBuildInfo> febBoxBuildInfoProvider;

  private AddFileDialogPlatformPortImpl_Factory(
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<FebBoxBuildInfo> febBoxBuildInfoProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.febBoxBuildInfoProvider = febBoxBuildInfoProvider;
  }

  @Override
  public AddFileDialogPlatformPortImpl get() {
    // The user profile store is resolved before the build info. If either provider throws, no
    // object is created.
    return newInstance(userProfileStoreProvider.get(), febBoxBuildInfoProvider.get());
  }

  public static AddFileDialogPlatformPortImpl_Factory create(
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<FebBoxBuildInfo> febBoxBuildInfoProvider) {
    return new AddFileDialogPlatformPortImpl_Factory(userProfileStoreProvider, febBoxBuildInfoProvider);
  }

  /**
   * Use this directly when the two dependencies are already at hand; it returns a new object on
   * each call.
   */
  public static AddFileDialogPlatformPortImpl newInstance(UserProfileStore userProfileStore,
      FebBoxBuildInfo febBoxBuildInfo) {
    return new AddFileDialogPlatformPortImpl(userProfileStore, febBoxBuildInfo);
  }
}
