package com.soltetec.diskpanda.event

/**
 * Asks the main page to open its drawer.
 */
class OpenDrawerEvent
