/*
 * Supplies DefaultSeasonSelectRepository objects to Dagger from a SeasonSelectDao provider. create
 * captures the provider, and get fetches a DAO and passes it to newInstance, which constructs the
 * repository.
 */
package com.soltetec.diskpanda.core.data.theater;

import com.soltetec.diskpanda.db.dao.SeasonSelectDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSeasonSelectRepository_Factory implements Factory {
  private final Provider seasonSelectDaoProvider;

  private DefaultSeasonSelectRepository_Factory(
      Provider seasonSelectDaoProvider) {
    this.seasonSelectDaoProvider = seasonSelectDaoProvider;
  }

  @Override
  public DefaultSeasonSelectRepository get() {
    // The cast is needed because the raw Provider field returns Object, and a value of the wrong
    // type throws ClassCastException here.
    return newInstance((SeasonSelectDao) seasonSelectDaoProvider.get());
  }

  public static DefaultSeasonSelectRepository_Factory create(
      Provider seasonSelectDaoProvider) {
    return new DefaultSeasonSelectRepository_Factory(seasonSelectDaoProvider);
  }

  public static DefaultSeasonSelectRepository newInstance(SeasonSelectDao seasonSelectDao) {
    return new DefaultSeasonSelectRepository(seasonSelectDao);
  }
}
