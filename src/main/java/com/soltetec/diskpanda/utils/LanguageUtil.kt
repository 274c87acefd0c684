package com.soltetec.diskpanda.utils

/** The core LanguageUtil, under the name the older screens import. */
typealias LanguageUtil = com.soltetec.diskpanda.core.common.LanguageUtil
