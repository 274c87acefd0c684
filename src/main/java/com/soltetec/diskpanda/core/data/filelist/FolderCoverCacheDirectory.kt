package com.soltetec.diskpanda.core.data.filelist

/**
 * Provides the cache directory for folder cover images.
 */
interface FolderCoverCacheDirectory {
    /**
     * Returned as a path string, not a File.
     */
    fun cacheDir(): String
}
