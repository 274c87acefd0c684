/*
 * Exposes download files as a Flow whose every emission is a List.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface TheaterHomeOfflineDownloadPort {
    fun observeDownloadFiles(): Flow<List<TheaterOfflineDownloadFileDto>>
}
