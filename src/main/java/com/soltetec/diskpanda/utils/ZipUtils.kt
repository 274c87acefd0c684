package com.soltetec.diskpanda.utils

/** The core ZipUtils, under the name the older screens import. */
typealias ZipUtils = com.soltetec.diskpanda.core.common.ZipUtils
