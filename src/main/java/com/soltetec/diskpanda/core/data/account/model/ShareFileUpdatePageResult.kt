/*
 * Pairs one page of raw-JSON items with a separate list of ignored ids.
 */
package com.soltetec.diskpanda.core.data.account.model

data class ShareFileUpdatePageResult(
    val items: List<ShareFileUpdatePageItem>,
    val ignoreIds: List<String>
)
