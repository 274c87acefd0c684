/*
 * Hands out the FavoriteOfflineMusicDao by calling provideFavoriteMusicDao on the DatabaseModule
 * given to create. The module is kept in a field and asked again on each get, and nothing is
 * cached here.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao;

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
public final class DatabaseModule_ProvideFavoriteMusicDaoFactory implements Factory<FavoriteOfflineMusicDao> {
  // Captured once at creation, so every get goes through this same module instance.
  private final DatabaseModule module;

  private DatabaseModule_ProvideFavoriteMusicDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public FavoriteOfflineMusicDao get() {
    return provideFavoriteMusicDao(module);
  }

  public static DatabaseModule_ProvideFavoriteMusicDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideFavoriteMusicDaoFactory(module);
  }

  public static FavoriteOfflineMusicDao provideFavoriteMusicDao(DatabaseModule instance) {
    // A null from the module raises an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteMusicDao());
  }
}
