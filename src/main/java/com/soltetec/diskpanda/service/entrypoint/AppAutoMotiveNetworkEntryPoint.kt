package com.soltetec.diskpanda.service.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point of the singleton component that the application component extends; no file of the
 * app reads a binding through it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppAutoMotiveNetworkEntryPoint
