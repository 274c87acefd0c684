/*
 * Supplies MusicFileSortByFolderDao by calling provideMusicFileSortByFolderDao on the
 * DatabaseModule given to create. The static method can also be called directly with any module
 * instance, while get always uses the stored one.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.music.MusicFileSortByFolderDao;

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
public final class DatabaseModule_ProvideMusicFileSortByFolderDaoFactory implements Factory<MusicFileSortByFolderDao> {
  // Kept for the life of the factory, so each get consults the same module.
  private final DatabaseModule module;

  private DatabaseModule_ProvideMusicFileSortByFolderDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MusicFileSortByFolderDao get() {
    return provideMusicFileSortByFolderDao(module);
  }

  public static DatabaseModule_ProvideMusicFileSortByFolderDaoFactory create(
      DatabaseModule module) {
    return new DatabaseModule_ProvideMusicFileSortByFolderDaoFactory(module);
  }

  public static MusicFileSortByFolderDao provideMusicFileSortByFolderDao(DatabaseModule instance) {
    // The result is rejected with an exception when null, so a missing DAO fails at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicFileSortByFolderDao());
  }
}
