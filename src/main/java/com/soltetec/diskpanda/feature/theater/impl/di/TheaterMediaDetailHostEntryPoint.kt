/*
 * Exposes TheaterMediaDetailNavActions from the singleton graph to classes outside Hilt injection,
 * which obtain it via EntryPointAccessors.fromApplication.
 */
package com.soltetec.diskpanda.feature.theater.impl.di

import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterMediaDetailNavActions
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface TheaterMediaDetailHostEntryPoint {
    fun theaterMediaDetailNavActions(): TheaterMediaDetailNavActions
}
