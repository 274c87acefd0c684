package com.soltetec.diskpanda.event

/**
 * A torrent file at path was opened with the app and should be shown for download.
 */
class TorrentDownloadEvent(val path: String)
