/*
 * Wraps the Material3 DropdownMenu in three popups that share one look: the caller's modifier gets
 * a background of the given color with a rectangular shape, and the menu opens at the given offset
 * while expanded is true. PopupActions and PopupActionsT lay out a padded column with one
 * clickable text row per list entry. PopupActions takes plain strings, while PopupActionsT takes
 * any entity and renders it through itemText. Clicking a row first calls onDismissRequest and then
 * the click callback with the row's index and its text or entity; the string variant does this
 * through onPopupItemClick. PopupContent instead forwards caller-supplied column content, popup
 * properties and the menu shape unchanged.
 */
@file:JvmName("PopupComponentsKt")
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties

/**
 * @描述: 弹层内容
 */

/**
 * 弹层文本内容，通用
 * @param items 弹层文本列表
 * @param offset 弹层内容偏移
 * @param backgroundColor 弹层背景色，默认取主题配色
 * @param itemColor 弹层文本颜色，默认取主题配色
 * @param onItemClick 文本所在位置与对应文本回调
 */
@Composable
@JvmName("PopupActions")
fun PopupActions(
    items: List<String>,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    itemColor: @Composable (itemPosition: Int, itemText: String) -> Color = { _, _ ->
        MaterialTheme.colorScheme.onSurface
    },
    onItemClick: (itemPosition: Int, itemText: String) -> Unit,
) = DropdownMenu(
    expanded = expanded,
    onDismissRequest = onDismissRequest,
    modifier = modifier.background(
        color = backgroundColor,
        shape = RectangleShape,
    ),
    offset = offset,
) {
    // This 5dp vertical padding adds to each row's own 5dp, so the first text sits 10dp below the
    // top edge and the last sits 10dp above the bottom edge. Adjacent texts are also 10dp apart.
    Column(modifier = Modifier.padding(vertical = 5.dp)) {
        // Positions are zero-based. For example, with ["Copy", "Delete"], clicking Delete reports
        // (1, "Delete"). An empty list still opens a menu that holds only the column padding.
        items.forEachIndexed { itemPosition, itemText ->
            Text(
                text = itemText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                color = itemColor(itemPosition, itemText),
                modifier = Modifier
                    .clickable(onClick = remember(
                        onDismissRequest,
                        onItemClick,
                        itemPosition,
                        itemText
                    ) {
                        { onPopupItemClick(onDismissRequest, onItemClick, itemPosition, itemText) }
                    }
                    )
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 5.dp
                    )
            )
        }
    }
}

/**
 * 弹层文本内容，通用
 * @param actions 弹层列表数据
 * @param itemText 数据实体对应的文本渲染
 * @param offset 弹层内容偏移
 * @param backgroundColor 弹层背景色，默认取主题配色
 * @param itemColor 弹层文本颜色，默认取主题配色
 * @param itemClick 文本所在位置、数据实体、与对应文本回调
 */
@Composable
fun <T : Any> PopupActionsT(
    actions: List<T>,
    itemText: @Composable (itemEntity: T) -> String,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    itemColor: @Composable (itemPosition: Int, itemEntity: T) -> Color = { _, _ ->
        MaterialTheme.colorScheme.onSurface
    },
    itemClick: (itemPosition: Int, itemEntity: T) -> Unit,
) = DropdownMenu(
    expanded = expanded,
    onDismissRequest = onDismissRequest,
    modifier = modifier.background(
        color = backgroundColor,
        shape = RectangleShape,
    ),
    offset = offset,
) {
    // The layout matches the string variant: full-width rows with 20dp horizontal and 5dp vertical
    // padding, 13sp medium-weight text, and a per-row color from itemColor.
    Column(modifier = Modifier.padding(vertical = 5.dp)) {
        // The index passed to itemColor and itemClick comes from list order, not from the entity,
        // so equal entities at different places still report distinct positions.
        actions.forEachIndexed { itemPosition, itemEntity ->
            Text(
                text = itemText(itemEntity),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                color = itemColor(itemPosition, itemEntity),
                modifier = Modifier
                    .clickable(onClick = remember(
                        onDismissRequest,
                        itemClick,
                        itemPosition,
                        itemEntity
                    ) {
                        {
                            // The dismiss request runs before itemClick, in the same order as
                            // onPopupItemClick, so the caller's expanded state is cleared before
                            // it reacts to the chosen entity.
                            onDismissRequest()
                            itemClick.invoke(itemPosition, itemEntity)
                        }
                    }
                    )
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 5.dp
                    )

            )
        }
    }
}

/**
 * 弹层内容，通用
 * @param content 弹层内容
 * @param offset 弹层内容偏移
 * @param backgroundColor 弹层背景色，默认取主题配色
 */
@Composable
@JvmName("PopupContent")
fun PopupContent(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    properties: PopupProperties = PopupProperties(),
    shape: Shape = MenuDefaults.shape,
    content: @Composable ColumnScope.() -> Unit
) = DropdownMenu(
    expanded = expanded,
    onDismissRequest = onDismissRequest,
    modifier = modifier.background(
        color = backgroundColor,
        shape = RectangleShape,
    ),
    offset = offset,
    properties = properties,
    shape = shape,
    content = content,
)

/**
 * Click handler for PopupActions rows. It holds no Compose state and only calls the two lambdas it
 * is given. The remembered row lambda is rebuilt only when one of its four keys changes.
 */
internal fun onPopupItemClick(
    onDismissRequest: () -> Unit,
    onItemClick: (itemPosition: Int, itemText: String) -> Unit,
    itemPosition: Int,
    itemText: String,
) {
    // If onItemClick throws, the dismiss request has already been made, so the menu still closes.
    onDismissRequest()
    // The callback receives the same position and text that the row was built from, not values
    // recomputed at click time.
    onItemClick.invoke(itemPosition, itemText)
}
