/*
 * Creates ChooseDownloadQualityPlatformPortImpl objects from five suppliers: the app Context,
 * Gson, the device locale tag provider, download preferences and the media info DAO. create
 * captures the suppliers, and get pulls one value from each and forwards them to newInstance,
 * which runs the constructor. Nothing is cached here, so every get call produces a new object. The
 * five final supplier fields are the whole state.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseDownloadQualityPlatformPortImpl_Factory implements Factory<ChooseDownloadQualityPlatformPortImpl> {
  /**
   * This supplies the Context that newInstance receives as appContext. It is read only when get
   * runs, not when the factory is created.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider;

  private final Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider;

  /**
   * The DAO supplier is called last in get, after the other four suppliers have been called.
   */
  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  private ChooseDownloadQualityPlatformPortImpl_Factory(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider, Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      Provider<MediaInfoDao> mediaInfoDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
  }

  @Override
  public ChooseDownloadQualityPlatformPortImpl get() {
    // This makes one call to each of the five suppliers, from left to right. It then hands the
    // values to newInstance, so a supplier that fails stops construction before the constructor
    // runs.
    return newInstance(appContextProvider.get(), gsonProvider.get(), deviceLocaleTagProvider.get(), downloadPreferencesRepositoryProvider.get(), mediaInfoDaoProvider.get());
  }

  public static ChooseDownloadQualityPlatformPortImpl_Factory create(
      Provider<Context> appContextProvider, Provider<Gson> gsonProvider,
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      Provider<MediaInfoDao> mediaInfoDaoProvider) {
    return new ChooseDownloadQualityPlatformPortImpl_Factory(appContextProvider, gsonProvider, deviceLocaleTagProvider, downloadPreferencesRepositoryProvider, mediaInfoDaoProvider);
  }

  /**
   * The parameters go to the constructor by position: Context, Gson, locale tag provider,
   * preferences repository, DAO. Changing the constructor's order means changing this call and the
   * get call together.
   */
  public static ChooseDownloadQualityPlatformPortImpl newInstance(Context appContext, Gson gson,
      DeviceLocaleTagProvider deviceLocaleTagProvider,
      DownloadPreferencesRepository downloadPreferencesRepository, MediaInfoDao mediaInfoDao) {
    return new ChooseDownloadQualityPlatformPortImpl(appContext, gson, deviceLocaleTagProvider, downloadPreferencesRepository, mediaInfoDao);
  }
}
