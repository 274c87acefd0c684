/*
 * Plain holder for one discovery entry, tagged with a MusicHomeDiscoveryType.
 */
package com.soltetec.diskpanda.model

data class MusicDiscoveryData(
    val title: String,
    val bgId: Int,
    val cover: String,
    val desc: String,
    val type: MusicHomeDiscoveryType,
)
