/*
 * Checks build info against one fixed application id and two exact, case-sensitive flavor names.
 */
package com.soltetec.diskpanda.core.common.runtime

fun hasFebBoxApplicationId(info: FebBoxBuildInfo): Boolean =
    info.applicationId == "com.topspeed.febbox"

fun hasInternationalWebFlavor(info: FebBoxBuildInfo): Boolean =
    info.flavor == "internationalWeb" || info.flavor == "internationalWebV8a"

/**
 * The public checks simply delegate to the has-prefixed functions, which hold the actual
 * comparisons.
 */
fun isFebBoxApp(info: FebBoxBuildInfo): Boolean =
    hasFebBoxApplicationId(info)

fun isInternationalWebFlavor(info: FebBoxBuildInfo): Boolean =
    hasInternationalWebFlavor(info)
