/*
 * Loads a FileMetadataDetailBootstrap from a single FileMetadataDetailNavKey instead of separate
 * arguments.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey

interface FileMetadataDetailStore {

    suspend fun loadBootstrap(navKey: FileMetadataDetailNavKey): FileMetadataDetailBootstrap
}
