package com.soltetec.diskpanda.utils

/** The Rx transformers of utils.tool, under the name some screens import. */
typealias RxUtils = com.soltetec.diskpanda.utils.tool.RxUtils
