package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import hq.e_2;

/**
 * Factory for FebBoxNetworkUidProviderImpl, backed only by UserProfileStore.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FebBoxNetworkUidProviderImpl_Factory implements e_2<FebBoxNetworkUidProviderImpl> {
  private final e_2<UserProfileStore> userProfileStoreProvider;

  private FebBoxNetworkUidProviderImpl_Factory(
      e_2<UserProfileStore> userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public FebBoxNetworkUidProviderImpl get() {
    // Builds a new provider on every call from the current UserProfileStore returned by the e_2.
    return newInstance(userProfileStoreProvider.get());
  }

  public static FebBoxNetworkUidProviderImpl_Factory create(
      e_2<UserProfileStore> userProfileStoreProvider) {
    return new FebBoxNetworkUidProviderImpl_Factory(userProfileStoreProvider);
  }

  public static FebBoxNetworkUidProviderImpl newInstance(UserProfileStore userProfileStore) {
    return new FebBoxNetworkUidProviderImpl(userProfileStore);
  }
}
