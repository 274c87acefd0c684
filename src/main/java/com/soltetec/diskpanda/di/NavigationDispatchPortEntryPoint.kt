/*
 * Lets code that Hilt does not inject fetch the singleton NavigationDispatchPort, for example
 * through EntryPointAccessors on the application context.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NavigationDispatchPortEntryPoint {
    fun navigationDispatchPort(): NavigationDispatchPort
}
