package com.soltetec.diskpanda.event

/**
 * Asks the shared folder's member list to reload.
 */
class RefreshManageAccessEvent
