/*
 * Supplies MusicFileDao by forwarding each get to provideMusicFileDao on the stored
 * DatabaseModule. create is the only way to build the factory, since the constructor is private.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.MusicFileDao;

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
public final class DatabaseModule_ProvideMusicFileDaoFactory implements Factory<MusicFileDao> {
  // Set once, and reused on every request for the DAO.
  private final DatabaseModule module;

  private DatabaseModule_ProvideMusicFileDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MusicFileDao get() {
    return provideMusicFileDao(module);
  }

  public static DatabaseModule_ProvideMusicFileDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideMusicFileDaoFactory(module);
  }

  public static MusicFileDao provideMusicFileDao(DatabaseModule instance) {
    // Null from the module stops here with an exception rather than propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicFileDao());
  }
}
