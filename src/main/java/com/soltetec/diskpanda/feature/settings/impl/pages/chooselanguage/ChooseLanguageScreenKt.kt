/*
 * Shows a language picker. The catalog for the current selection is flattened into one list that
 * mixes letter header strings with language items, and a lazy column renders that list. A narrow
 * alphabet column on the right scrolls the list to a letter's header, using positions computed
 * from the same flattened list, so the indices match the lazy column's items. Tapping a row only
 * reports the language code through onLanguageClick. The check mark comes from each item's
 * isSelected flag; the screen keeps no selection state of its own.
 */
@file:JvmName("ChooseLanguageScreenKt")
package com.soltetec.diskpanda.feature.settings.impl.pages.chooselanguage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.LanguageCatalogItem
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.rememberLanguageCatalog
import kotlinx.coroutines.launch

@Composable
fun ChooseLanguageScreen(
    onBackClick: () -> Unit,
    onLanguageClick: (String) -> Unit,
    selectedCode: String,
    modifier: Modifier = Modifier,
) {
    // The current code is passed in, and the rows read their checked state from the returned
    // items' isSelected flag.
    val items = rememberLanguageCatalog(selectedCode)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Letter headers interleaved with the languages that start with them
    val sections = remember(items) {
        buildList<Any> {
            var lastLetter = ""
            items.forEach { item ->
                if (item.firstLetter != lastLetter) {
                    lastLetter = item.firstLetter
                    add(lastLetter)
                }
                add(item)
            }
        }
    }

    // List index of each letter header, used by the side index
    val letterPositions = remember(sections) {
        buildMap<String, Int> {
            sections.forEachIndexed { index, entry ->
                if (entry is String) {
                    // If a letter header occurred twice, put overwrites it, so the map keeps the
                    // later index.
                    put(entry, index)
                }
            }
        }
    }
    // The index always shows "#" and A to Z (27 entries), whatever the catalog holds; letters with
    // no header in letterPositions simply ignore taps.
    val letters = remember { listOf("#") + ('A'..'Z').map { it.toString() } }

    ScaffoldDefault(
        title = "",
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
        insets = WindowInsets(0, 0, 0, 0),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The 32dp end padding matches the width of the index column, so rows are not drawn
            // under it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 32.dp),
                state = listState
            ) {
                // Entries are told apart by runtime type; an entry of any other type renders
                // nothing.
                itemsIndexed(sections) { _, entry ->
                    when (entry) {
                        is String -> {
                            Text(
                                text = entry,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                color = FebTheme.colors.secondaryText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(FebTheme.colors.container)
                                    .padding(horizontal = 16.dp, vertical = 6.dp)
                            )
                        }
                        is LanguageCatalogItem -> {
                            // The lambda captures this entry's code, so each row reports its own
                            // language.
                            LanguageCatalogOptionRow(
                                text = entry.name,
                                selected = entry.isSelected,
                                onClick = { onLanguageClick(entry.code) }
                            )
                        }
                    }
                }
            }
            // Each letter has weight 1f, so the 27 letters share the height left after the 40dp
            // top and bottom padding equally.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .width(32.dp)
                    .padding(vertical = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                letters.forEach { letter ->
                    Text(
                        text = letter,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // scrollToItem is a suspend function, so it runs in the
                                // composition's scope; it jumps without animation to the header's
                                // index.
                                letterPositions[letter]?.let { index ->
                                    scope.launch { listState.scrollToItem(index) }
                                }
                            },
                        color = FebTheme.colors.secondaryText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
private fun LanguageCatalogOptionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedIcon = R.mipmap.ic_blue_select
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the name take all free width, keeping the check icon at the right edge;
        // long names are cut to one line with an ellipsis.
        Text(
            text = text,
            fontSize = 16.sp,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
        // A resource id of 0 is not a valid resource, so the icon is drawn only for a real id and
        // only on the selected row.
        if (selected && selectedIcon != 0) {
            Image(
                painter = painterResource(selectedIcon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
