/*
 * Makes Hilt supply the FebBox client wherever VideoSubtitleNetworkDataSource is injected, sharing
 * one instance across the application-wide singleton component.
 */
package com.soltetec.diskpanda.core.network.videosubtitle.di

import com.soltetec.diskpanda.core.network.videosubtitle.client.FebBoxClientVideoSubtitleNetworkDataSource
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VideoSubtitleNetworkModule {
	/**
	 * Dagger builds the implementation itself, so the bound class must be constructible through
	 * injection.
	 */
	@Binds
	@Singleton
	abstract fun bindVideoSubtitleNetworkDataSource(
		impl: FebBoxClientVideoSubtitleNetworkDataSource
	): VideoSubtitleNetworkDataSource
}
