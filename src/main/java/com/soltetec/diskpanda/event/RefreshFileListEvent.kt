package com.soltetec.diskpanda.event

/**
 * Asks the file lists to reload.
 */
class RefreshFileListEvent
