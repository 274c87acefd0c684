/*
 * Lets code that Hilt does not inject fetch TheaterFolderHostActions from the application
 * singleton graph, for example through EntryPointAccessors.
 */
package com.soltetec.diskpanda.feature.theater.impl.di

import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFolderHostActions
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface TheaterFolderHostEntryPoint {
    fun theaterFolderHostActions(): TheaterFolderHostActions
}
