/*
 * Returns a copy flagged by whether its fid is in selectItems.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.FilePreviewModel

fun pagerSelection(it: FilePreviewModel, selectItems: Set<String>) =
    it.copy(it, selectItems.contains(it.fid))
