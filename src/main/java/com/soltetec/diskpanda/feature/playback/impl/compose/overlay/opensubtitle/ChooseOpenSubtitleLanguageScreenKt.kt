/*
 * Shows a tall, scrollable list of subtitle languages with a letter index on the right that jumps
 * to the first language of each letter. A map from each sectionLetter to the position of its first
 * language is built once per list. That map decides which rows get a group header and which index
 * letters are shown. Tapping a row reports its code and displayName. Tapping a letter scrolls the
 * shared list state to that position. Headers and jumps rely on languages arriving grouped by
 * sectionLetter: if a letter shows up again later in the list, those later rows get no header and
 * the index only reaches the first one.
 */
@file:JvmName("ChooseOpenSubtitleLanguageScreenKt")
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleExtendedLanguageOption
import kotlinx.coroutines.launch

/**
 * Holds 27 entries: A through Z, then "#". A sectionLetter outside this list still gets a header
 * in the list but has no index entry.
 */
private val INDEX_LETTERS = ('A'..'Z').map { it.toString() } + listOf("#")

/**
 * 带侧边字母索引的超长语言列表；
 * 语言项主文案固定为 displayName（如 English）。
 */
@Composable
fun ChooseOpenSubtitleLanguageScreen(
    languages: List<OpenSubtitleExtendedLanguageOption>,
    onLanguageChosen: (code: String, displayName: String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This one state object is passed to the LazyColumn and also driven by the index clicks, so
    // the index can move the list.
    val listState = rememberLazyListState()
    // Needed because scrollToItem is a suspend function, and click handlers cannot call it
    // directly.
    val scope = rememberCoroutineScope()
    // 计算每个字母首次出现的索引。
    val indexToPosition = remember(languages) {
        // Only the first index per letter is kept. For example, letters [A, A, B] give {A=0, B=2}.
        // Insertion order follows list order.
        val out = LinkedHashMap<String, Int>()
        languages.forEachIndexed { idx, item ->
            if (!out.containsKey(item.sectionLetter)) {
                out[item.sectionLetter] = idx
            }
        }
        out
    }

    // The height is fixed at 520dp, so the list scrolls inside it instead of growing with the
    // number of languages.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(520.dp)
            .background(Color(0xFF1D1D1D))
    ) {
        // 返回按钮（文字箭头）
        Text(
            "←",
            modifier = Modifier
                .clickable { onBack() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            color = Color(0xFF4A9EFF),
            fontSize = 22.sp
        )
        // The index column sits on top of the list in this Box, aligned to the end.
        Box(modifier = Modifier.fillMaxSize()) {
            // The 28dp end padding keeps row text clear of the index column that overlays this
            // area.
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 28.dp)
            ) {
                // 每个分组首项的 code，在这些项上方插入分组标题
                val sectionStartCodes = indexToPosition.values.map { languages[it].code }.toSet()
                // Each language is exactly one lazy item, and its header is drawn inside that same
                // item. So item positions match indices in languages, which lets scrollToItem use
                // values from indexToPosition directly.
                itemsWithStableKeys(
                    items = languages,
                    key = { _, item -> item.code }
                ) { language ->
                    if (language.code in sectionStartCodes) {
                        // Only group-first items get this header, because sectionStartCodes holds
                        // just the codes found at the positions stored in the map.
                        Text(
                            text = language.sectionLetter,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color(0xFF2A2A2A))
                                .padding(horizontal = 20.dp, vertical = 6.dp),
                            color = Color.White.copy(alpha = 0.45f),
                            fontSize = 12.sp
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onLanguageChosen(language.code, language.displayName) }
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the name take the full row width left over after
                        // padding.
                        Text(
                            text = language.displayName,
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                }
            }

            // 右侧字母索引：A..Z + #
            Column(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .padding(end = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Letters with no matching language are skipped entirely instead of being shown
                // disabled.
                INDEX_LETTERS.forEach { letter ->
                    if (indexToPosition.containsKey(letter)) {
                        Text(
                            text = letter,
                            modifier = Modifier
                                .clickable {
                                    // Only letters present in the map are rendered, so this lookup
                                    // normally succeeds. If it does not, the click does nothing.
                                    val pos = indexToPosition[letter] ?: return@clickable
                                    // Jumps straight to the group's first item without animating
                                    // the scroll.
                                    scope.launch { listState.scrollToItem(pos) }
                                }
                                .padding(horizontal = 4.dp, vertical = 1.dp),
                            color = Color(0xFF4A9EFF),
                            fontSize = 11.sp
                        )
                    }
                }
            }
        }
    }
}
