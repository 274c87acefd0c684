package com.soltetec.diskpanda.core.network

/**
 * The loading-state view the request DSLs drive; the same interface as core.ui's LoadView.
 */
typealias LoadView = com.soltetec.diskpanda.core.ui.LoadView
