/*
 * Builds the uid provider implementation from the user profile store. Each get() resolves the
 * store and constructs a new provider object through newInstance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FebBoxNetworkUidProviderImpl_Factory implements Factory<FebBoxNetworkUidProviderImpl> {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private FebBoxNetworkUidProviderImpl_Factory(
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  // One provider call per get(). An exception thrown while resolving the profile store propagates
  // unchanged, and no uid provider is built.
  @Override
  public FebBoxNetworkUidProviderImpl get() {
    return newInstance(userProfileStoreProvider.get());
  }

  public static FebBoxNetworkUidProviderImpl_Factory create(
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new FebBoxNetworkUidProviderImpl_Factory(userProfileStoreProvider);
  }

  public static FebBoxNetworkUidProviderImpl newInstance(UserProfileStore userProfileStore) {
    return new FebBoxNetworkUidProviderImpl(userProfileStore);
  }
}
