/*
 * Chooses how the file list looks during a refresh from the item count, refresh progress, refresh
 * error and whether caching is on.
 */
@file:JvmName("FileRefreshPresentationKt")

package com.soltetec.diskpanda.feature.file.impl.pages.files

fun resolveFileRefreshPresentation(
    itemCount: Int,
    isRefreshing: Boolean,
    hasRefreshError: Boolean,
    cacheEnabled: Boolean,
): FileRefreshPresentation = when {
    // With caching off, existing items always win; for example, itemCount 3 with hasRefreshError
    // true gives Content, not ContentWithRefreshError.
    !cacheEnabled && itemCount > 0 -> FileRefreshPresentation.Content
    itemCount > 0 && hasRefreshError -> FileRefreshPresentation.ContentWithRefreshError
    itemCount > 0 -> FileRefreshPresentation.Content
    // With no items, loading takes priority over an error, and if there is neither, the result
    // falls through to Content.
    isRefreshing -> FileRefreshPresentation.FullScreenLoading
    hasRefreshError -> FileRefreshPresentation.FullScreenError
    else -> FileRefreshPresentation.Content
}
