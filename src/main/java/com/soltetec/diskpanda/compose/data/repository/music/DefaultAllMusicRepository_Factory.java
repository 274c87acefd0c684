/*
 * Builds DefaultAllMusicRepository objects for Dagger from a MusicFileDao supplied by a provider;
 * create() wraps the provider, and each get() asks it for a DAO and passes that DAO to
 * newInstance.
 */
package com.soltetec.diskpanda.compose.data.repository.music;

import com.soltetec.diskpanda.db.dao.MusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultAllMusicRepository_Factory implements Factory<DefaultAllMusicRepository> {
  private final Provider<MusicFileDao> musicFileDaoProvider;

  private DefaultAllMusicRepository_Factory(Provider<MusicFileDao> musicFileDaoProvider) {
    this.musicFileDaoProvider = musicFileDaoProvider;
  }

  @Override
  public DefaultAllMusicRepository get() {
    // The DAO is fetched on each call rather than stored, so the new repository receives whatever
    // the provider returns at that moment.
    return newInstance(musicFileDaoProvider.get());
  }

  public static DefaultAllMusicRepository_Factory create(Provider<MusicFileDao> musicFileDaoProvider) {
    return new DefaultAllMusicRepository_Factory(musicFileDaoProvider);
  }

  public static DefaultAllMusicRepository newInstance(MusicFileDao musicFileDao) {
    return new DefaultAllMusicRepository(musicFileDao);
  }
}
