/*
 * Shows a settings list of download rules that the user reorders by dragging a handle on each row,
 * and reports each new order to the caller as a comma-separated string of quality values. The
 * screen copies the initial rules into a snapshot state list and renders it in a LazyColumn keyed
 * by quality. Each row is wrapped in a ReorderableItem whose scope is handed to the row composable
 * so its icon can act as the drag handle. On every move the state list is changed first and then
 * persistRules serialises it, so the reported string always reflects the move just made.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableItemScope
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun DownloadRuleSettingScreen(
    onBackClick: () -> Unit,
    initialRules: List<DownloadRuleItemUi>,
    onRulesPersisted: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on initialRules, so the user's local order survives recomposition but is dropped and
    // rebuilt whenever the caller passes a different list; the state list lets add and removeAt
    // trigger recomposition directly.
    val items = remember(initialRules) { initialRules.toMutableStateList() }

    ScaffoldDefault(
        title = "Folder Video Download",
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize()
    ) {
        // This one LazyListState is shared by the reorderable state and the LazyColumn, which lets
        // the drag indices from and to line up with the positions in items.
        val state = rememberLazyListState()
        // The callback removes the dragged entry and reinserts it at the target index, so the
        // order of the entries in between is kept even when from and to are not adjacent.
        val reorderableLazyListState = rememberReorderableLazyListState(state) { from, to ->
            items.add(to.index, items.removeAt(from.index))
            // Every move persists the full order immediately, so a drag across several rows
            // reports one string per step, not one at the end.
            persistRules(items, onRulesPersisted)
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state
        ) {
            // Rows are keyed by quality, and ReorderableItem uses the same key, so each quality
            // must be unique: LazyColumn rejects duplicate keys, and the reorder state locates the
            // dragged row by this key.
            items(
                items = items,
                key = { item -> item.quality }
            ) { item ->
                ReorderableItem(
                    state = reorderableLazyListState,
                    key = item.quality
                ) { isDragging ->
                    val elevation by animateDpAsState(
                        targetValue = if (isDragging) 4.dp else 0.dp,
                        label = "downloadRuleDragElevation"
                    )

                    DownloadRuleItem(
                        ui = item,
                        scope = this,
                        modifier = Modifier
                            .shadow(elevation)
                    )
                }
            }
        }
    }
}

/**
 * Joins the qualities in list order with no spaces or trailing separator, for example ORG, 1080
 * and 720 give "ORG,1080,720".
 */
private fun persistRules(
    items: List<DownloadRuleItemUi>,
    onRulesPersisted: (String) -> Unit
) {
    onRulesPersisted(items.joinToString(",") { it.quality })
}

@Composable
private fun DownloadRuleItem(
    ui: DownloadRuleItemUi,
    scope: ReorderableItemScope,
    modifier: Modifier = Modifier
) {
    // The handle is drawn only when this resource id is nonzero; without the image no
    // draggableHandle modifier is attached, so the row cannot be dragged.
    val dragIconRes = R.mipmap.ic_move_sort
    // The draggableHandle modifier is only available inside ReorderableItemScope, so the item's
    // scope is brought into receiver position here.
    with(scope) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the width left over, pushing the drag icon and
                // the end spacer to the trailing edge.
                BodyText(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            append(ui.displayName)
                        }

                        // Only the ORG rule gets this smaller 11 sp suffix after its 16 sp name;
                        // every other rule shows its name alone.
                        if (ui.quality == "ORG") {
                            withStyle(style = SpanStyle(fontSize = 11.sp)) {
                                append(" (Original Video File)")
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .weight(1f)
                )

                if (dragIconRes != 0) {
                    Image(
                        painter = painterResource(dragIconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .draggableHandle()
                    )
                }

                // Keeps a 16 dp gap after the icon, matching the label's horizontal padding on the
                // leading side.
                Spacer(modifier = Modifier.width(16.dp))
            }

            // Divider line below each rule
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(FebTheme.colors.line)
            )
        }
    }
}
