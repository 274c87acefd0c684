/*
 * Builds OutOfMemoryQuotaPortImpl for Dagger from a UserProfileStore provider, which is read once
 * per get() call and passed to newInstance. newInstance alone constructs the port from an existing
 * UserProfileStore.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OutOfMemoryQuotaPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider userProfileStoreProvider;

  // The constructor is private, so the factory is obtained only through create, which accepts the
  // provider as given.
  private OutOfMemoryQuotaPortImpl_Factory(dagger.internal.Provider userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public OutOfMemoryQuotaPortImpl get() {
    return newInstance((UserProfileStore) userProfileStoreProvider.get());
  }

  public static OutOfMemoryQuotaPortImpl_Factory create(
      dagger.internal.Provider userProfileStoreProvider) {
    return new OutOfMemoryQuotaPortImpl_Factory(userProfileStoreProvider);
  }

  public static OutOfMemoryQuotaPortImpl newInstance(UserProfileStore userProfileStore) {
    return new OutOfMemoryQuotaPortImpl(userProfileStore);
  }
}
