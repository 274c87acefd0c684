/*
 * Supplies DefaultHomeCachedSectionMapper instances to Dagger. create stores five providers, get
 * pulls one value from each and passes them to newInstance, and newInstance invokes the mapper
 * constructor with the same five arguments. Nothing is cached, so each get yields a new mapper,
 * and the icon port, format ports, music gateway and Gson it receives are whatever the providers
 * return at that moment.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryIconPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeCachedSectionMapper_Factory implements Factory<DefaultHomeCachedSectionMapper> {
  /**
   * The five provider fields match the mapper constructor's parameters one for one. Adding a
   * mapper dependency means adding a field here, a parameter to both the constructor and create,
   * and an argument in get and newInstance.
   */
  private final Provider<HomeDirectoryIconPort> iconPortProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  private final Provider<FilePathFormatPort> filePathFormatPortProvider;

  private final Provider<MusicHomePresentationGateway> musicHomePresentationGatewayProvider;

  private final Provider<Gson> gsonProvider;

  private DefaultHomeCachedSectionMapper_Factory(Provider<HomeDirectoryIconPort> iconPortProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider,
      Provider<FilePathFormatPort> filePathFormatPortProvider,
      Provider<MusicHomePresentationGateway> musicHomePresentationGatewayProvider,
      Provider<Gson> gsonProvider) {
    this.iconPortProvider = iconPortProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.filePathFormatPortProvider = filePathFormatPortProvider;
    this.musicHomePresentationGatewayProvider = musicHomePresentationGatewayProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultHomeCachedSectionMapper get() {
    // Argument order must match newInstance. Because the five types all differ, a swapped pair
    // fails to compile rather than wiring in the wrong port.
    return newInstance(iconPortProvider.get(), filePreviewFormatPortProvider.get(), filePathFormatPortProvider.get(), musicHomePresentationGatewayProvider.get(), gsonProvider.get());
  }

  public static DefaultHomeCachedSectionMapper_Factory create(
      Provider<HomeDirectoryIconPort> iconPortProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider,
      Provider<FilePathFormatPort> filePathFormatPortProvider,
      Provider<MusicHomePresentationGateway> musicHomePresentationGatewayProvider,
      Provider<Gson> gsonProvider) {
    return new DefaultHomeCachedSectionMapper_Factory(iconPortProvider, filePreviewFormatPortProvider, filePathFormatPortProvider, musicHomePresentationGatewayProvider, gsonProvider);
  }

  public static DefaultHomeCachedSectionMapper newInstance(HomeDirectoryIconPort iconPort,
      FilePreviewFormatPort filePreviewFormatPort, FilePathFormatPort filePathFormatPort,
      MusicHomePresentationGateway musicHomePresentationGateway, Gson gson) {
    return new DefaultHomeCachedSectionMapper(iconPort, filePreviewFormatPort, filePathFormatPort, musicHomePresentationGateway, gson);
  }
}
