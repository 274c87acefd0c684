package com.soltetec.diskpanda.event

/**
 * Asks the account pages to reload the user information.
 */
class OnRefreshUserInfoEvent
