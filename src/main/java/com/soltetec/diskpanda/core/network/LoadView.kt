package com.soltetec.diskpanda.core.network

/**
 * The loading-state view the request DSLs drive: listener's LoadView, the interface the view base
 * classes implement and every request block's caller passes.
 */
typealias LoadView = com.soltetec.diskpanda.listener.LoadView
