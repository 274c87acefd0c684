package com.soltetec.diskpanda.utils

/** The core ConvertUtils, under the name the older screens import. */
typealias ConvertUtils = com.soltetec.diskpanda.core.common.ConvertUtils
