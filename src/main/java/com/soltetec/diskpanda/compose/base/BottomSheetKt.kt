/*
 * Shows a bottom sheet with a list of selectable items: each row has a title, a description and a
 * check mark if it is selected. SelectListBottomSheet puts a LazyColumn inside BottomSheet, which
 * is driven by the caller's showBottomSheet state. Tapping a row reports that item through
 * itemClick and then closes the sheet.
 */
@file:JvmName("BottomSheetKt")
package com.soltetec.diskpanda.compose.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.model.BottomSelectItem
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight

@Composable
fun SelectListBottomSheet(
    list: List<BottomSelectItem>,
    itemClick: (BottomSelectItem) -> Unit,
    showBottomSheet: MutableState<Boolean>
) {
    BottomSheet(showBottomSheet) { dismiss ->
        LazyColumn {
            // The title is the lazy-list key, so titles must be unique; duplicate keys make
            // LazyColumn throw.
            items(list, key = { it.title }) { item ->
                SelectListItem(item.title, item.desc, item.select) {
                    // The caller's handler runs before dismiss, while the sheet is still open.
                    itemClick.invoke(item)
                    dismiss.invoke()
                }
                // A divider follows every row, the last one included.
                LineLight()
            }
        }
    }
}

@Composable
internal fun SelectListItem(
    title: String,
    desc: String,
    select: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight keeps the check icon at the row's right edge.
        Column(Modifier.weight(1f)) {
            BodyText(title)
            Spacer(modifier = Modifier.height(4.dp))
            LabelLightText(desc)
        }
        if (select) {
            ImmutableImage(R.mipmap.ic_blue_duihao, Modifier.size(20.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectListItemPreview() {
    FebTheme {
        // Unselected, so the preview shows no check icon.
        SelectListItem("语言", desc = "跟随系统", false) {}
    }
}
