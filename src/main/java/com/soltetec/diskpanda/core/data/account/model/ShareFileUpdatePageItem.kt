/*
 * Keeps one share-file update item only as raw JSON text, unparsed.
 */
package com.soltetec.diskpanda.core.data.account.model

data class ShareFileUpdatePageItem(
    val rawJson: String
)
