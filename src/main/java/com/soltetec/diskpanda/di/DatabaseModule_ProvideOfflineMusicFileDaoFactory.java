/*
 * Supplies OfflineMusicFileDao by calling provideOfflineMusicFileDao on the DatabaseModule handed
 * to create. get and the static method share this path, the former using the stored module and the
 * latter any module given.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao;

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
public final class DatabaseModule_ProvideOfflineMusicFileDaoFactory implements Factory<OfflineMusicFileDao> {
  // The one field, set by create through the private constructor.
  private final DatabaseModule module;

  private DatabaseModule_ProvideOfflineMusicFileDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public OfflineMusicFileDao get() {
    return provideOfflineMusicFileDao(module);
  }

  public static DatabaseModule_ProvideOfflineMusicFileDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideOfflineMusicFileDaoFactory(module);
  }

  public static OfflineMusicFileDao provideOfflineMusicFileDao(DatabaseModule instance) {
    // A null from the module ends in an exception, so consumers can rely on a real DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineMusicFileDao());
  }
}
