package com.soltetec.diskpanda.utils

/** The span builder of the core UI module, under the name the older screens import. */
typealias SpanUtils = com.soltetec.diskpanda.core.ui.SpanUtils
