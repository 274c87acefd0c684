/*
 * Hilt entry point that gives code Hilt cannot inject directly access to the widget coordinator
 * and the widget repositories held in the application-wide singleton graph. Each accessor returns
 * whatever binding that graph holds for its type. The Context extensions in
 * MusicWidgetRepositoryAccess wrap these accessors.
 */
package com.soltetec.diskpanda.widget.di

import com.soltetec.diskpanda.widget.MusicAppWidgetCoordinator
import com.soltetec.diskpanda.widget.repository.MusicCommonRepository
import com.soltetec.diskpanda.widget.repository.MusicFavoriteRepository
import com.soltetec.diskpanda.widget.repository.MusicHiResRepository
import com.soltetec.diskpanda.widget.repository.MusicNewAddedRepository
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository
import com.soltetec.diskpanda.widget.repository.MusicRecommendRepository
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository
import com.soltetec.diskpanda.widget.repository.MusicTopTracksRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Because it is installed in SingletonComponent, it must be fetched from the application
 * component, and every type it returns must be injectable there, or the Hilt build fails.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MusicWidgetRepositoriesEntryPoint {
    fun musicAppWidgetCoordinator(): MusicAppWidgetCoordinator

    fun musicNewAddedRepository(): MusicNewAddedRepository
    fun musicTopTracksRepository(): MusicTopTracksRepository
    fun musicHiResRepository(): MusicHiResRepository
    fun musicFavoriteRepository(): MusicFavoriteRepository
    fun musicRecommendRepository(): MusicRecommendRepository
    fun musicPlayWidgetRepository(): MusicPlayWidgetRepository
    fun musicStationWidgetRepository(): MusicStationWidgetRepository
    fun musicCommonRepository(): MusicCommonRepository
}
