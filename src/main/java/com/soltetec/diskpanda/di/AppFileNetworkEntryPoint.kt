/*
 * Exposes four network data sources from the singleton component to code that Hilt cannot inject
 * directly, which retrieves them through Hilt's entry-point accessors. Each call returns whatever
 * the graph binds for that type, and the interface adds no scope or caching of its own.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppFileNetworkEntryPoint {

    fun shareNetworkDataSource(): ShareNetworkDataSource

    fun channelNetworkDataSource(): ChannelNetworkDataSource

    fun theaterMediaNetworkDataSource(): TheaterMediaNetworkDataSource

    fun addFileDialogNetworkDataSource(): AddFileDialogNetworkDataSource
}
