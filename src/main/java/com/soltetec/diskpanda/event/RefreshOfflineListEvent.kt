package com.soltetec.diskpanda.event

/**
 * Asks the lists fed by the offline list to reload when refresh is true.
 */
class RefreshOfflineListEvent(val refresh: Boolean = true)
