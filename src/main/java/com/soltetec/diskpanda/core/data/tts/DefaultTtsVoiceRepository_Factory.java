/*
 * Builds DefaultTtsVoiceRepository instances for Dagger from three providers: the channel network
 * data source, the stored voice preferences source and a Gson instance. create() captures the
 * providers once. Each get() pulls a value from every provider at that moment and hands them to
 * newInstance. Whether instances are shared is therefore decided by the providers' own bindings,
 * not by this class.
 */
package com.soltetec.diskpanda.core.data.tts;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.datastore.TtsVoicePreferencesDataSource;
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTtsVoiceRepository_Factory implements Factory<DefaultTtsVoiceRepository> {
  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private final Provider<TtsVoicePreferencesDataSource> ttsVoicePreferencesDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so create() is the only way to obtain a factory; it only stores the providers and
   * resolves nothing yet.
   */
  private DefaultTtsVoiceRepository_Factory(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      Provider<TtsVoicePreferencesDataSource> ttsVoicePreferencesDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
    this.ttsVoicePreferencesDataSourceProvider = ttsVoicePreferencesDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultTtsVoiceRepository get() {
    // The three values are fetched in constructor order: channel source, preferences source, then
    // Gson.
    return newInstance(channelNetworkDataSourceProvider.get(), ttsVoicePreferencesDataSourceProvider.get(), gsonProvider.get());
  }

  public static DefaultTtsVoiceRepository_Factory create(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      Provider<TtsVoicePreferencesDataSource> ttsVoicePreferencesDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new DefaultTtsVoiceRepository_Factory(channelNetworkDataSourceProvider, ttsVoicePreferencesDataSourceProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository directly, skipping the
   * providers.
   */
  public static DefaultTtsVoiceRepository newInstance(ChannelNetworkDataSource channelNetworkDataSource,
      TtsVoicePreferencesDataSource ttsVoicePreferencesDataSource, Gson gson) {
    return new DefaultTtsVoiceRepository(channelNetworkDataSource, ttsVoicePreferencesDataSource, gson);
  }
}
