/*
 * Supplies MusicAlbumDao from the DatabaseModule passed to create, calling provideMusicAlbumDao on
 * it for each get. The factory stores only that module reference.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideMusicAlbumDaoFactory implements Factory<MusicAlbumDao> {
  // Fixed at construction and shared by all later get calls.
  private final DatabaseModule module;

  private DatabaseModule_ProvideMusicAlbumDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MusicAlbumDao get() {
    return provideMusicAlbumDao(module);
  }

  public static DatabaseModule_ProvideMusicAlbumDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideMusicAlbumDaoFactory(module);
  }

  public static MusicAlbumDao provideMusicAlbumDao(DatabaseModule instance) {
    // Rejects a null result from the module with an exception, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicAlbumDao());
  }
}
