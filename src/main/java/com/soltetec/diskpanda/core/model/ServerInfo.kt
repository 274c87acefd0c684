/*
 * Describes a server entry by info, title, link and Int status, all required.
 */
package com.soltetec.diskpanda.core.model

data class ServerInfo(
    val info: String,
    val title: String,
    val link :String,
    val status :Int
)
