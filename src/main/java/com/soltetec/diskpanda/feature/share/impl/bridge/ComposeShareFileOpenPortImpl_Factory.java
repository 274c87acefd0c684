/*
 * Supplies Dagger with ComposeShareFileOpenPortImpl objects that depend on four network data
 * sources: add-file dialog, share, channel and theater media. The four providers are stored once
 * by create(). On each get(), every provider is asked for its current value, and the results go
 * through newInstance into the constructor. Because of this, the port has no network access of its
 * own beyond what these four data sources give it.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComposeShareFileOpenPortImpl_Factory implements Factory<ComposeShareFileOpenPortImpl> {
  /**
   * These four provider fields are final and are set only by the private constructor, so the same
   * providers serve every get() call.
   */
  private final Provider<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider;

  private final Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider;

  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private final Provider<TheaterMediaNetworkDataSource> theaterMediaNetworkDataSourceProvider;

  /**
   * No null check is made here. A null provider surfaces as a NullPointerException only on the
   * first get().
   */
  private ComposeShareFileOpenPortImpl_Factory(
      Provider<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider,
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      Provider<TheaterMediaNetworkDataSource> theaterMediaNetworkDataSourceProvider) {
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
  }

  @Override
  public ComposeShareFileOpenPortImpl get() {
    // The arguments are evaluated left to right, so the providers are called in the order they are
    // declared. Each call yields a new port object, and any sharing of the data sources depends
    // only on how those providers were scoped.
    return newInstance(addFileDialogNetworkDataSourceProvider.get(), shareNetworkDataSourceProvider.get(), channelNetworkDataSourceProvider.get(), theaterMediaNetworkDataSourceProvider.get());
  }

  /**
   * create() is the only way to obtain this factory, and it allocates a new factory on each call.
   */
  public static ComposeShareFileOpenPortImpl_Factory create(
      Provider<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider,
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      Provider<TheaterMediaNetworkDataSource> theaterMediaNetworkDataSourceProvider) {
    return new ComposeShareFileOpenPortImpl_Factory(addFileDialogNetworkDataSourceProvider, shareNetworkDataSourceProvider, channelNetworkDataSourceProvider, theaterMediaNetworkDataSourceProvider);
  }

  /**
   * Takes ready-made data sources in the same order as the constructor. This lets code that
   * bypasses Dagger, for example a test, build the port without using providers.
   */
  public static ComposeShareFileOpenPortImpl newInstance(
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource,
      ShareNetworkDataSource shareNetworkDataSource,
      ChannelNetworkDataSource channelNetworkDataSource,
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource) {
    return new ComposeShareFileOpenPortImpl(addFileDialogNetworkDataSource, shareNetworkDataSource, channelNetworkDataSource, theaterMediaNetworkDataSource);
  }
}
