/*
 * Adapts callers that still hold FilePreviewModel and IMDBInfo lists to the DTO-based
 * HomeBookFiles and HomeMediaFile composables. Each wrapper maps its list into DTOs on every
 * recomposition. It also wraps the click callback so that the clicked DTO is converted back to the
 * old model before it reaches the caller. All other arguments pass through unchanged.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.feature.home.api.bridge.toFilePreviewModel
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeTabImdbItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.toImdbInfo
import com.soltetec.diskpanda.model.FilePreviewModel

// 将旧模型转换为 HomeTab DTO，再委托给基于 DTO 的同名组件。
@Composable
fun HomeBookFiles(
    files: List<FilePreviewModel>,
    selectable: Boolean,
    count: Int,
    onClick: (FilePreviewModel) -> Unit,
    moreFileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This call resolves to the DTO overload because of the mapped list's element type, so it does
    // not recurse into itself; count and selectable are forwarded as given.
    HomeBookFiles(
        files = files.map { it.toHomeTabFileItemDto() },
        selectable = selectable,
        count = count,
        onClick = { dto -> onClick(dto.toFilePreviewModel()) },
        moreFileClick = moreFileClick,
        modifier = modifier,
    )
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HomeMediaFile(
    animatedVisibilityScope: AnimatedVisibilityScope,
    files: List<IMDBInfo>,
    count: Int,
    itemClick: (IMDBInfo) -> Unit,
    moreClick: () -> Unit,
    source: String = "home",
    modifier: Modifier = Modifier,
) {
    // Same pattern as above: source keeps its default of "home" unless the caller overrides it.
    HomeMediaFile(
        animatedVisibilityScope = animatedVisibilityScope,
        files = files.map { it.toHomeTabImdbItemDto() },
        count = count,
        itemClick = { dto -> itemClick(dto.toImdbInfo()) },
        moreClick = moreClick,
        source = source,
        modifier = modifier,
    )
}
