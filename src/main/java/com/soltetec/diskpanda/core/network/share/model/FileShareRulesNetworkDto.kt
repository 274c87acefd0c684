/*
 * Holds a file's share rule flags as Ints, each defaulting to 0.
 */
package com.soltetec.diskpanda.core.network.share.model

data class FileShareRulesNetworkDto(
    val allow_copy: Int = 0,
    val allow_delete: Int = 0,
    val allow_download: Int = 0,
    val allow_comment: Int = 0,
    val hide_location: Int = 0,
    val hide_email: Int = 0
)
