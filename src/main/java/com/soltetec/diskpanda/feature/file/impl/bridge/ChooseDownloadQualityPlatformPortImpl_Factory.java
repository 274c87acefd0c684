package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;

import inject.InstanceProvider;

/**
 * Factory for ChooseDownloadQualityPlatformPortImpl with five dependencies, including an Android
 * Context. The context comes from whatever provider is supplied, so this class cannot itself
 * guarantee that it is the application context.
 */
public final class ChooseDownloadQualityPlatformPortImpl_Factory implements InstanceProvider<ChooseDownloadQualityPlatformPortImpl> {
  private final InstanceProvider<Context> appContextProvider;

  private final InstanceProvider<Gson> gsonProvider;

  private final InstanceProvider<DeviceLocaleTagProvider> deviceLocaleTagProvider;

  private final InstanceProvider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider;

  private final InstanceProvider<MediaInfoDao> mediaInfoDaoProvider;

  private ChooseDownloadQualityPlatformPortImpl_Factory(InstanceProvider<Context> appContextProvider,
      InstanceProvider<Gson> gsonProvider, InstanceProvider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      InstanceProvider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      InstanceProvider<MediaInfoDao> mediaInfoDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
  }

  @Override
  public ChooseDownloadQualityPlatformPortImpl get() {
    // All five providers are called on every get(), in parameter order. A provider that fails
    // throws out of get() before the constructor runs, and no partial object is produced.
    return newInstance(appContextProvider.get(), gsonProvider.get(), deviceLocaleTagProvider.get(), downloadPreferencesRepositoryProvider.get(), mediaInfoDaoProvider.get());
  }

  /**
   * Only route to a factory instance, since the constructor is private. The argument order must
   * match the constructor because several parameters are providers of unrelated types.
   */
  public static ChooseDownloadQualityPlatformPortImpl_Factory create(
      InstanceProvider<Context> appContextProvider, InstanceProvider<Gson> gsonProvider,
      InstanceProvider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      InstanceProvider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      InstanceProvider<MediaInfoDao> mediaInfoDaoProvider) {
    return new ChooseDownloadQualityPlatformPortImpl_Factory(appContextProvider, gsonProvider, deviceLocaleTagProvider, downloadPreferencesRepositoryProvider, mediaInfoDaoProvider);
  }

  /**
   * Direct construction path that takes resolved values and no providers. Arguments pass through
   * unchanged, including nulls.
   */
  public static ChooseDownloadQualityPlatformPortImpl newInstance(Context appContext, Gson gson,
      DeviceLocaleTagProvider deviceLocaleTagProvider,
      DownloadPreferencesRepository downloadPreferencesRepository, MediaInfoDao mediaInfoDao) {
    return new ChooseDownloadQualityPlatformPortImpl(appContext, gson, deviceLocaleTagProvider, downloadPreferencesRepository, mediaInfoDao);
  }
}
