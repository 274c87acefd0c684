/*
 * Supplies MusicImageDao by asking the stored DatabaseModule's provideMusicImageDao on each get.
 * The factory is created through create and holds no cached DAO.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.music.MusicImageDao;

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
public final class DatabaseModule_ProvideMusicImageDaoFactory implements Factory<MusicImageDao> {
  // Assigned once in the private constructor and never replaced.
  private final DatabaseModule module;

  private DatabaseModule_ProvideMusicImageDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MusicImageDao get() {
    return provideMusicImageDao(module);
  }

  public static DatabaseModule_ProvideMusicImageDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideMusicImageDaoFactory(module);
  }

  public static MusicImageDao provideMusicImageDao(DatabaseModule instance) {
    // Throws when the module returns null instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicImageDao());
  }
}
