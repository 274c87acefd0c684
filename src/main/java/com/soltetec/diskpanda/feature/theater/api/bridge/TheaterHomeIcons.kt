/*
 * Bundles four Int icon values for the theater home into one immutable data value.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class TheaterHomeIcons(
    val playButtonRes: Int,
    val progressOverRes: Int,
    val mediaInfoRes: Int,
    val titleArrowRes: Int,
)
