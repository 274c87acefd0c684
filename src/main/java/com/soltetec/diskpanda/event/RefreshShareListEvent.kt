package com.soltetec.diskpanda.event

/**
 * Asks the share lists to reload.
 */
class RefreshShareListEvent
