/*
 * Carries book search hits as file previews, forwarding total and type to BaseSearchResult.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel

@Immutable
data class BookSearchResult(
    override val total: Int,
    override val type: SearchResultType,
    val list: List<FilePreviewModel>
) : BaseSearchResult(total, type)
