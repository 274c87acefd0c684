/*
 * Immutable value of three Long fields, each defaulting to zero.
 */
package com.soltetec.diskpanda.feature.account.api.model

data class SpaceExtraPackage(
    val quota: Long = 0,
    val add_time: Long = 0,
    val end_time: Long = 0,
)
