package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.FolderCoverCacheDirectory
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths

/**
 * Folder cover cache uses the app-wide cache directory, not a dedicated one.
 */
class FolderCoverCacheDirectoryImpl(
    private val appStoragePaths: AppStoragePaths,
) : FolderCoverCacheDirectory {

    override fun cacheDir(): String = appStoragePaths.cacheDir()
}
