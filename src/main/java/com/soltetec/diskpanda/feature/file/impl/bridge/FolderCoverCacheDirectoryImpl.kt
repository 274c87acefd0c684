/*
 * Supplies the folder-cover cache directory by returning the path from AppStoragePaths.cacheDir
 * unchanged, so both always name the same location.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.FolderCoverCacheDirectory
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import javax.inject.Inject

class FolderCoverCacheDirectoryImpl @Inject constructor(
    private val appStoragePaths: AppStoragePaths,
) : FolderCoverCacheDirectory {

    override fun cacheDir(): String = appStoragePaths.cacheDir()
}
