/*
 * Supplies, as a string path, the directory where torrent files are cached.
 */
package com.soltetec.diskpanda.core.data.transfer

interface TorrentCacheDirectory {
    fun torrentCacheDir(): String
}
