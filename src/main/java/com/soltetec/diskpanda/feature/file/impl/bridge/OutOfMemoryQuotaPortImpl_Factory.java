package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OutOfMemoryQuotaPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 userProfileStoreProvider;

  private OutOfMemoryQuotaPortImpl_Factory(hq.e_2 userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public OutOfMemoryQuotaPortImpl get() {
    // Each get() wraps whatever UserProfileStore the provider returns in a new quota port.
    return newInstance((UserProfileStore) userProfileStoreProvider.get());
  }

  public static OutOfMemoryQuotaPortImpl_Factory create(
      hq.e_2 userProfileStoreProvider) {
    return new OutOfMemoryQuotaPortImpl_Factory(userProfileStoreProvider);
  }

  // Builds the quota port from an existing profile store.
  public static OutOfMemoryQuotaPortImpl newInstance(UserProfileStore userProfileStore) {
    return new OutOfMemoryQuotaPortImpl(userProfileStore);
  }
}
