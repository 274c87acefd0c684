/*
 * Wraps an optional font_list of FontResponse, so callers must handle null.
 */
package com.soltetec.diskpanda.core.network.read.model

import androidx.annotation.Keep
import com.soltetec.diskpanda.core.model.FontResponse

@Keep
data class FontListResponseDto(
    val font_list: List<FontResponse>? = null,
)
