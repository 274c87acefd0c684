/*
 * Supplies MusicArtistDao by calling provideMusicArtistDao on the DatabaseModule handed to create.
 * Each get repeats that call, because the factory holds the module but no DAO.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.music.MusicArtistDao;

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
public final class DatabaseModule_ProvideMusicArtistDaoFactory implements Factory<MusicArtistDao> {
  // The only state, set once by the private constructor through create.
  private final DatabaseModule module;

  private DatabaseModule_ProvideMusicArtistDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MusicArtistDao get() {
    return provideMusicArtistDao(module);
  }

  public static DatabaseModule_ProvideMusicArtistDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideMusicArtistDaoFactory(module);
  }

  public static MusicArtistDao provideMusicArtistDao(DatabaseModule instance) {
    // The module's result is checked for null and an exception is thrown if it is missing.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicArtistDao());
  }
}
