/*
 * Bundles the network data sources, sort-mode storage and platform ports that music library list
 * code needs into one value, so callers pass a single object instead of fourteen separate
 * collaborators. It only holds references and does no work itself. Each dependency is read through
 * its own property, and nothing here fixes the order in which they are used.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.data.repository.file.FileSortModePreference
import com.soltetec.diskpanda.core.data.repository.file.FileSortModeRepository
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.ShareFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.StarredFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort

/**
 * Because this is a data class, equals and hashCode compare all fourteen references, and copy can
 * replace one dependency while keeping the rest.
 */
data class MusicListNetworkDeps(
    val musicHome: MusicHomeNetworkDataSource,
    val musicOperations: MusicOperationsNetworkDataSource,
    val musicBrowse: MusicBrowseNetworkDataSource,
    val videoPlayback: VideoPlaybackNetworkDataSource,
    val filePreview: FilePreviewNetworkDataSource,
    val fileList: FileListNetworkDataSource,
    val fileOperations: FileOperationsNetworkDataSource,
    val shareFileList: ShareFileListNetworkDataSource,
    val starredFileList: StarredFileListNetworkDataSource,
    val filePreviewFormat: FilePreviewFormatPort,
    val fileSortModeRepository: FileSortModeRepository,
    val fileSortGlobalOrderDataSource: FileSortGlobalOrderDataSource,
    val fileSortModePreference: FileSortModePreference,
    val musicToastPlatformPort: MusicToastPlatformPort,
)
