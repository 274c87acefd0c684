/*
 * Builds a DefaultUserPreferencesRepository from four dependencies held as providers. create wraps
 * the providers in a factory. Each get() call asks every provider for its value, casts it to the
 * matching constructor type and passes the four values to newInstance, which calls the repository
 * constructor. The providers are read only inside get(), not when the factory is made.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.settings.source.UserPreferencesLocalGateway;
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserPreferencesRepository_Factory implements Factory {
  private final Provider userPreferencesLocalGatewayProvider;

  private final Provider appSettingPreferencesDataSourceProvider;

  private final Provider languageRuntimePortProvider;

  private final Provider gsonProvider;

  /**
   * Private, so create is the only way to obtain a factory. The providers are stored without
   * checks, so a null one fails only when get() reads it.
   */
  private DefaultUserPreferencesRepository_Factory(
      Provider userPreferencesLocalGatewayProvider,
      Provider appSettingPreferencesDataSourceProvider,
      Provider languageRuntimePortProvider, Provider gsonProvider) {
    this.userPreferencesLocalGatewayProvider = userPreferencesLocalGatewayProvider;
    this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    this.languageRuntimePortProvider = languageRuntimePortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultUserPreferencesRepository get() {
    // The providers are raw, so each value is cast, and a provider yielding the wrong type throws
    // ClassCastException here. The argument order matches the constructor: gateway, data source,
    // language port, Gson.
    return newInstance((UserPreferencesLocalGateway) userPreferencesLocalGatewayProvider.get(), (AppSettingPreferencesDataSource) appSettingPreferencesDataSourceProvider.get(), (LanguageRuntimePort) languageRuntimePortProvider.get(), (Gson) gsonProvider.get());
  }

  public static DefaultUserPreferencesRepository_Factory create(
      Provider userPreferencesLocalGatewayProvider,
      Provider appSettingPreferencesDataSourceProvider,
      Provider languageRuntimePortProvider, Provider gsonProvider) {
    return new DefaultUserPreferencesRepository_Factory(userPreferencesLocalGatewayProvider, appSettingPreferencesDataSourceProvider, languageRuntimePortProvider, gsonProvider);
  }

  /**
   * Static and needs no factory instance, so callers that already hold all four dependencies can
   * build the repository directly.
   */
  public static DefaultUserPreferencesRepository newInstance(
      UserPreferencesLocalGateway userPreferencesLocalGateway,
      AppSettingPreferencesDataSource appSettingPreferencesDataSource,
      LanguageRuntimePort languageRuntimePort, Gson gson) {
    return new DefaultUserPreferencesRepository(userPreferencesLocalGateway, appSettingPreferencesDataSource, languageRuntimePort, gson);
  }
}
