/*
 * Supplies MusicListDao through provideMusicListDao on the DatabaseModule passed to create. Every
 * get repeats the module call, because the factory only remembers the module.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.music.MusicListDao;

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
public final class DatabaseModule_ProvideMusicListDaoFactory implements Factory<MusicListDao> {
  // Fixed at creation and used for all later get calls.
  private final DatabaseModule module;

  private DatabaseModule_ProvideMusicListDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MusicListDao get() {
    return provideMusicListDao(module);
  }

  public static DatabaseModule_ProvideMusicListDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideMusicListDaoFactory(module);
  }

  public static MusicListDao provideMusicListDao(DatabaseModule instance) {
    // Enforces a non-null DAO, throwing if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicListDao());
  }
}
