package com.soltetec.diskpanda.event

/**
 * Asks the offline (downloaded) file lists to reload.
 */
class RefreshOfflineFileEvent
