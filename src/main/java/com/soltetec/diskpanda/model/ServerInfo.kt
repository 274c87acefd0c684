/*
 * Four required fields; @Immutable tells Compose these values never change after construction.
 */
package com.soltetec.diskpanda.model

import androidx.compose.runtime.Immutable

@Immutable
data class ServerInfo(
    val info: String,
    val title: String,
    val link: String,
    val status: Int
)
