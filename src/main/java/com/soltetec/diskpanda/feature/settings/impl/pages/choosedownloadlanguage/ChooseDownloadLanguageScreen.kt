/*
 * Shows the stored download language order as a list the user can rearrange by dragging, and saves
 * that order on request. Rows come from the view model's snapshot list, so each moveItem call
 * triggered by a drag recomposes the LazyColumn in the new order. Every entry's string is also its
 * key, in both the LazyColumn and the ReorderableItem, so entries must be distinct. The new order
 * is persisted only through the save action. Leaving through the plain back path skips save, so
 * the edits are dropped.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.settings.impl.ui.SettingsDivider
import com.soltetec.diskpanda.feature.settings.impl.ui.SettingsMipmapImage
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * 选择下载语言页面 Composable Screen
 *
 * 使用 sh.calvin.reorderable 提供拖拽排序能力。
 */
@Composable
fun ChooseDownloadLanguageScreen(
    viewModel: ChooseDownloadLanguageViewModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The save action calls save before onBackClick so the order is written before the screen goes
    // away.
    ScaffoldDefault(
        title = stringResource(R.string.setting_download_audio_language),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
        actions = {
            TextButton(
                onClick = {
                    viewModel.save()
                    onBackClick()
                }
            ) {
                Text(stringResource(R.string.save))
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // 说明文字
            LabelLightText(
                text = stringResource(R.string.drag_language_desc),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )

            // The same list state is handed both to the reorder state and to the LazyColumn, so
            // that drag positions map onto the visible rows.
            val lazyListState = rememberLazyListState()
            // The language rows are the only items in the list, so from.index and to.index match
            // positions in viewModel.languages. For example, dragging the first row below the
            // third passes 0 and 2.
            val reorderableLazyListState = rememberReorderableLazyListState(lazyListState) { from, to ->
                viewModel.moveItem(from.index, to.index)
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                state = lazyListState
            ) {
                // The key given here must equal the key given to ReorderableItem, or the dragged
                // row cannot be matched to its list item.
                items(
                    items = viewModel.languages,
                    key = { item -> item }
                ) { item ->
                    ReorderableItem(
                        state = reorderableLazyListState,
                        key = item
                    ) { isDragging ->
                        DraggableLanguageItem(isDragging, item)
                    }
                }
            }
        }
    }
}

/**
 * 语言列表项
 */
@Composable
private fun LanguageItem(
    language: String,
    reorderableCollectionItemScope: ReorderableCollectionItemScope,
    modifier: Modifier = Modifier
) {
    // 显示 "->" 之后的部分，没有时显示原字符串
    val languageName = language.split("->").getOrElse(1) { language }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For "en->English", split gives ["en", "English"] and index 1 shows "English". A
            // string without the arrow splits to one element, so the whole string is shown.
            BodyText(
                text = languageName,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .weight(1f)
            )

            SettingsMipmapImage(
                R.mipmap.ic_move_sort,
                with(reorderableCollectionItemScope) {
                    // with is needed because draggableHandle is a member of the item scope. It
                    // makes only this icon start a drag, not the whole row.
                    Modifier
                        .size(20.dp)
                        .draggableHandle()
                }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        SettingsDivider()
    }
}

/**
 * Raises the row's shadow from 0 to 4 dp, animated, while it is dragged, and passes its own scope
 * on so the row's handle can start drags.
 */
@Composable
internal fun ReorderableCollectionItemScope.DraggableLanguageItem(isDragging: Boolean, item: String) {
    val elevation by animateDpAsState(
        targetValue = if (isDragging) 4.dp else 0.dp,
        label = "dragElevation"
    )

    LanguageItem(
        language = item,
        reorderableCollectionItemScope = this,
        modifier = Modifier.shadow(elevation)
    )
}
