/*
 * Holds the file as an untyped Gson JsonElement, null when absent.
 */
package com.soltetec.diskpanda.core.network.file.model

import com.google.gson.JsonElement

data class FileInfoNetworkResponseDto(
    val file: JsonElement? = null
)
