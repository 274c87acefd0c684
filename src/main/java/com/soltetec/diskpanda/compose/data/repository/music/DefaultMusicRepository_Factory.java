/*
 * Builds DefaultMusicRepository objects for Dagger, each holding a UserDataStoreManager; create()
 * stores the provider once, and every get() reads from it and hands the result to newInstance.
 */
package com.soltetec.diskpanda.compose.data.repository.music;

import com.soltetec.diskpanda.compose.util.UserDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultMusicRepository_Factory implements Factory<DefaultMusicRepository> {
  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private DefaultMusicRepository_Factory(Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public DefaultMusicRepository get() {
    // A new repository is made on each call and none is cached, so sharing one instance is up to
    // whatever holds this factory.
    return newInstance(userDataStoreManagerProvider.get());
  }

  public static DefaultMusicRepository_Factory create(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    return new DefaultMusicRepository_Factory(userDataStoreManagerProvider);
  }

  public static DefaultMusicRepository newInstance(UserDataStoreManager userDataStoreManager) {
    return new DefaultMusicRepository(userDataStoreManager);
  }
}
