/*
 * Lists the four ways the file list can appear during a refresh.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

enum class FileRefreshPresentation {
    Content,
    ContentWithRefreshError,
    FullScreenLoading,
    FullScreenError,
}
