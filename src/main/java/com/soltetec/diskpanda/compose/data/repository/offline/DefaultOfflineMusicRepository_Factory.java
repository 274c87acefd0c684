/*
 * Builds DefaultOfflineMusicRepository objects for Dagger from six DAOs and an Android Context.
 * create() captures one provider per dependency, and get() pulls a value from each provider and
 * passes all seven to newInstance, which calls the repository constructor. The qualifier metadata
 * marks the Context as Hilt's application context rather than an activity context.
 */
package com.soltetec.diskpanda.compose.data.repository.offline;

import android.content.Context;

import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao;
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao;
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao;
import com.soltetec.diskpanda.db.dao.music.MusicImageDao;
import com.soltetec.diskpanda.db.dao.music.MusicListDao;
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultOfflineMusicRepository_Factory implements Factory<DefaultOfflineMusicRepository> {
  /**
   * Each field holds a provider, not a value, so the dependencies are looked up again on every
   * get() call instead of being fixed when the factory is built.
   */
  private final Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider;

  private final Provider<MusicListDao> musicListDaoProvider;

  private final Provider<MusicAlbumDao> musicAlbumDaoProvider;

  private final Provider<MusicArtistDao> musicArtistDaoProvider;

  private final Provider<MusicImageDao> musicImageDaoProvider;

  private final Provider<FavoriteOfflineMusicDao> favoriteMusicDaoProvider;

  /**
   * Bound under the ApplicationContext qualifier recorded on the class, so it is expected to be
   * the application's Context rather than an activity's.
   */
  private final Provider<Context> contextProvider;

  private DefaultOfflineMusicRepository_Factory(
      Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider,
      Provider<MusicListDao> musicListDaoProvider, Provider<MusicAlbumDao> musicAlbumDaoProvider,
      Provider<MusicArtistDao> musicArtistDaoProvider,
      Provider<MusicImageDao> musicImageDaoProvider,
      Provider<FavoriteOfflineMusicDao> favoriteMusicDaoProvider,
      Provider<Context> contextProvider) {
    this.offlineMusicFileDaoProvider = offlineMusicFileDaoProvider;
    this.musicListDaoProvider = musicListDaoProvider;
    this.musicAlbumDaoProvider = musicAlbumDaoProvider;
    this.musicArtistDaoProvider = musicArtistDaoProvider;
    this.musicImageDaoProvider = musicImageDaoProvider;
    this.favoriteMusicDaoProvider = favoriteMusicDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultOfflineMusicRepository get() {
    // The provider calls run left to right in the constructor's parameter order; if any provider
    // throws, no repository is built and the providers after it are not called.
    return newInstance(offlineMusicFileDaoProvider.get(), musicListDaoProvider.get(), musicAlbumDaoProvider.get(), musicArtistDaoProvider.get(), musicImageDaoProvider.get(), favoriteMusicDaoProvider.get(), contextProvider.get());
  }

  public static DefaultOfflineMusicRepository_Factory create(
      Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider,
      Provider<MusicListDao> musicListDaoProvider, Provider<MusicAlbumDao> musicAlbumDaoProvider,
      Provider<MusicArtistDao> musicArtistDaoProvider,
      Provider<MusicImageDao> musicImageDaoProvider,
      Provider<FavoriteOfflineMusicDao> favoriteMusicDaoProvider,
      Provider<Context> contextProvider) {
    // The seven providers are passed in the order the constructor declares them; because every
    // parameter has a distinct type, a mismatched order would not compile.
    return new DefaultOfflineMusicRepository_Factory(offlineMusicFileDaoProvider, musicListDaoProvider, musicAlbumDaoProvider, musicArtistDaoProvider, musicImageDaoProvider, favoriteMusicDaoProvider, contextProvider);
  }

  public static DefaultOfflineMusicRepository newInstance(
      OfflineMusicFileDao offlineMusicFileDao, MusicListDao musicListDao,
      MusicAlbumDao musicAlbumDao, MusicArtistDao musicArtistDao, MusicImageDao musicImageDao,
      FavoriteOfflineMusicDao favoriteMusicDao, Context context) {
    // Static and free of provider lookups, so it can build the repository directly from DAOs and a
    // Context that the caller has already obtained.
    return new DefaultOfflineMusicRepository(offlineMusicFileDao, musicListDao, musicAlbumDao, musicArtistDao, musicImageDao, favoriteMusicDao, context);
  }
}
