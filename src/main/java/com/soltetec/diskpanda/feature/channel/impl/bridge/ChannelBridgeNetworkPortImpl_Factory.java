/*
 * Builds ChannelBridgeNetworkPortImpl for Dagger from four network data sources: channel, share,
 * add-file-dialog and notifications. create stores one provider per source, and get() resolves and
 * casts them and passes them to newInstance. newInstance calls the constructor with the same four
 * values in the same order. Each get() produces a new port object, and the factory keeps only its
 * providers.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.network.account.datasource.NotificationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

public final class ChannelBridgeNetworkPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider channelNetworkDataSourceProvider;

  private final dagger.internal.Provider shareNetworkDataSourceProvider;

  private final dagger.internal.Provider addFileDialogNetworkDataSourceProvider;

  private final dagger.internal.Provider notificationsNetworkDataSourceProvider;

  /**
   * Private, so callers go through create. The four providers all have the raw Provider type, so
   * argument position is the only thing tying each one to its data source type.
   */
  private ChannelBridgeNetworkPortImpl_Factory(
      dagger.internal.Provider channelNetworkDataSourceProvider,
      dagger.internal.Provider shareNetworkDataSourceProvider,
      dagger.internal.Provider addFileDialogNetworkDataSourceProvider,
      dagger.internal.Provider notificationsNetworkDataSourceProvider) {
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
    this.notificationsNetworkDataSourceProvider = notificationsNetworkDataSourceProvider;
  }

  /**
   * Providers are called left to right, channel source first and notifications source last. An
   * exception from one stops the later calls, and no port is built.
   */
  @Override
  public ChannelBridgeNetworkPortImpl get() {
    return newInstance((ChannelNetworkDataSource) channelNetworkDataSourceProvider.get(), (ShareNetworkDataSource) shareNetworkDataSourceProvider.get(), (AddFileDialogNetworkDataSource) addFileDialogNetworkDataSourceProvider.get(), (NotificationsNetworkDataSource) notificationsNetworkDataSourceProvider.get());
  }

  public static ChannelBridgeNetworkPortImpl_Factory create(
      dagger.internal.Provider channelNetworkDataSourceProvider,
      dagger.internal.Provider shareNetworkDataSourceProvider,
      dagger.internal.Provider addFileDialogNetworkDataSourceProvider,
      dagger.internal.Provider notificationsNetworkDataSourceProvider) {
    return new ChannelBridgeNetworkPortImpl_Factory(channelNetworkDataSourceProvider, shareNetworkDataSourceProvider, addFileDialogNetworkDataSourceProvider, notificationsNetworkDataSourceProvider);
  }

  /**
   * Usable directly with data sources that are already built, skipping providers and casts.
   */
  public static ChannelBridgeNetworkPortImpl newInstance(
      ChannelNetworkDataSource channelNetworkDataSource,
      ShareNetworkDataSource shareNetworkDataSource,
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource,
      NotificationsNetworkDataSource notificationsNetworkDataSource) {
    return new ChannelBridgeNetworkPortImpl(channelNetworkDataSource, shareNetworkDataSource, addFileDialogNetworkDataSource, notificationsNetworkDataSource);
  }
}
