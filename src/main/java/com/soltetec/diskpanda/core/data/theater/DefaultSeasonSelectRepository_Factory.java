package com.soltetec.diskpanda.core.data.theater;

import com.soltetec.diskpanda.core.database.dao.SeasonSelectDao;

import di.DependencyProvider;

/**
 * Builds a DefaultSeasonSelectRepository; each get call asks the provider for the DAO again.
 */
public final class DefaultSeasonSelectRepository_Factory implements DependencyProvider {
  private final DependencyProvider seasonSelectDaoProvider;

  private DefaultSeasonSelectRepository_Factory(
      DependencyProvider seasonSelectDaoProvider) {
    this.seasonSelectDaoProvider = seasonSelectDaoProvider;
  }

  @Override
  public DefaultSeasonSelectRepository get() {
    // The cast to SeasonSelectDao fails at run time if the provider is wired to another type.
    return newInstance((SeasonSelectDao) seasonSelectDaoProvider.get());
  }

  public static DefaultSeasonSelectRepository_Factory create(
      DependencyProvider seasonSelectDaoProvider) {
    return new DefaultSeasonSelectRepository_Factory(seasonSelectDaoProvider);
  }

  public static DefaultSeasonSelectRepository newInstance(SeasonSelectDao seasonSelectDao) {
    return new DefaultSeasonSelectRepository(seasonSelectDao);
  }
}
