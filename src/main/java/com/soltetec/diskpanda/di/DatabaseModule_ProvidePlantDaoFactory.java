/*
 * Supplies MediaInfoDao by calling the module's providePlantDao on the DatabaseModule given to
 * create. Each get goes through that call again, since only the module is stored.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.MediaInfoDao;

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
public final class DatabaseModule_ProvidePlantDaoFactory implements Factory<MediaInfoDao> {
  // Stored once and reused for every request.
  private final DatabaseModule module;

  private DatabaseModule_ProvidePlantDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MediaInfoDao get() {
    return providePlantDao(module);
  }

  public static DatabaseModule_ProvidePlantDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidePlantDaoFactory(module);
  }

  public static MediaInfoDao providePlantDao(DatabaseModule instance) {
    // The value returned by providePlantDao must be non-null, otherwise an exception is thrown
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providePlantDao());
  }
}
