/*
 * Draws a full-size panel for picking a language and then one of that language's encodings, next
 * to a preview list of subtitle lines. The caller owns all state: it passes the model list, the
 * chosen language position and the chosen code, and gets taps back through callbacks, so the panel
 * changes only when it is recomposed with new arguments. The chosen language's entry supplies the
 * codes shown in the encoding column. A toolbar with Cancel and OK sits above a body whose layout
 * follows screen orientation.
 */
@file:JvmName("TransCodeSubtitlePanelKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import android.content.res.Configuration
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.model.EncodeModel
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey

private val PanelBackground = Color(0xFF1D1D1D)
private val PickerBackground = Color(0xFF242424)
private val DividerColor = Color(0xFF1D1D1D)

/**
 * Text color of the highlighted language row; unlike the other colors it is internal rather than
 * private.
 */
internal val SelectedTextColor = Color(0xFF4A9EFF)
private const val EncodingHint = "Select an encoding to parse the searched open subtitle file"

/**
 * 转码字幕面板。
 * 按 LocalConfiguration.orientation 选布局(横屏左语言/编码两列、右预览;竖屏上预览、下两列)。
 * 语言列表 + 编码列表可点选。
 */
@Composable
fun TransCodeSubtitlePanel(
    title: String,
    previewLines: List<Subtitle>,
    encodeModels: List<EncodeModel>,
    languageIndex: Int,
    selectedCode: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onLanguageSelected: (Int) -> Unit,
    onCodeSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // LocalConfiguration is a composition local, so a rotation recomposes the panel and switches
    // the layout.
    val isLandscape = LocalConfiguration.current.orientation ==
        Configuration.ORIENTATION_LANDSCAPE
    // An out-of-range languageIndex, such as 5 with three models, gives an empty code column
    // instead of throwing, as does a model whose code is null.
    val codes = encodeModels.getOrNull(languageIndex)?.code.orEmpty()

    Column(
        modifier = modifier.fillMaxSize().background(PanelBackground)
    ) {
        TransCodeSubtitleToolbar(title, onDismiss, onConfirm)
        if (isLandscape) {
            // The landscape pickers have fixed widths (120dp plus 0.5dp plus 170dp), and the
            // preview's weight gives it whatever width is left.
            Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
                TransCodeLanguageList(encodeModels, languageIndex, onLanguageSelected, Modifier.fillMaxHeight().width(120.dp))
                TransCodeVerticalDivider()
                TransCodeCodePickerColumn(codes, selectedCode, onCodeSelected, Modifier.fillMaxHeight().width(170.dp))
                TransCodeSubtitlePreviewList(previewLines, Modifier.weight(1f).fillMaxHeight())
            }
        } else {
            // In portrait the preview and the picker row both have weight 1f, so each takes half
            // the height below the toolbar, and the two pickers split the row's width equally.
            TransCodeSubtitlePreviewList(previewLines, Modifier.fillMaxWidth().weight(1f))
            Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
                TransCodeLanguageList(encodeModels, languageIndex, onLanguageSelected, Modifier.weight(1f).fillMaxHeight())
                TransCodeVerticalDivider()
                TransCodeCodePickerColumn(codes, selectedCode, onCodeSelected, Modifier.weight(1f).fillMaxHeight())
            }
        }
    }
}

/** 标题栏:左 Cancel(16sp white)· 中居中标题(15sp white,weight 1,单行截断)· 右 OK(16sp white)。*/
@Composable
internal fun TransCodeSubtitleToolbar(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(com.android.resources.R.string.cancel),
            color = Color.White,
            fontSize = 16.sp,
            modifier = Modifier
                .clickable(onClick = onDismiss)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
        // Weight 1f makes the title fill the space between the two buttons, so a long title is cut
        // with an ellipsis instead of pushing OK off the row.
        Text(
            text = title,
            color = Color.White,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        )
        Text(
            text = stringResource(com.android.resources.R.string.ok),
            color = Color.White,
            fontSize = 16.sp,
            modifier = Modifier
                .clickable(onClick = onConfirm)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}

/** 原字幕内容预览列表。*/
@Composable
private fun TransCodeSubtitlePreviewList(list: List<Subtitle>, modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier) { buildSubtitleItems(list) }
}

// 预览行以位置作为 key。
private fun LazyListScope.buildSubtitleItems(list: List<Subtitle>) {
    itemsWithStableKeys(list, { index, subtitle -> subtitle.stableSubtitleKey(index) }) { }
}

private fun Subtitle.stableSubtitleKey(index: Int): Any = index

/** 语言列表:选中项蓝字 + 浅色底。 */
@Composable
private fun TransCodeLanguageList(
    list: List<EncodeModel>,
    languageIndex: Int,
    onLanguageSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier.background(PickerBackground)) {
        buildLanguageItems(list, languageIndex, onLanguageSelected)
    }
}

/** 编码列表:选中项右侧显示 ic_select,底部为编码提示。 */
@Composable
private fun TransCodeCodePickerColumn(
    list: List<String>,
    selectedCode: String,
    onCodeSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(PickerBackground)
    ) {
        // Weight 1f lets the list scroll within the space left above the hint, which keeps the
        // hint pinned to the bottom of the column.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            buildCodeItems(list, selectedCode, onCodeSelected)
        }
        Text(
            text = EncodingHint,
            color = Color.White.copy(alpha = 0.33f),
            fontSize = 12.sp,
            modifier = Modifier.fillMaxWidth().padding(5.dp)
        )
    }
}

private fun LazyListScope.buildLanguageItems(
    list: List<EncodeModel>,
    languageIndex: Int,
    onLanguageSelected: (Int) -> Unit,
) {
    // Keys come from the position in the list, so each row keeps its identity only while the order
    // stays the same.
    items(list.size, key = { index -> list[index].stableLanguageKey(index) }) { index ->
        val model = list[index]
        // Selection is matched by position, not by language name, so two models with the same name
        // are still told apart.
        val selected = index == languageIndex
        Text(
            text = model.language.orEmpty(),
            color = if (selected) SelectedTextColor else Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .background(if (selected) Color.White.copy(alpha = 0.08f) else Color.Transparent)
                .clickable { onLanguageSelected(index) }
                .padding(8.dp)
        )
    }
}

private fun EncodeModel.stableLanguageKey(index: Int): Any {
    // The index suffix keeps keys distinct when names repeat: "English" at position 2 gives
    // "English_2". A null language appears as "null" in the template.
    return normalizeLazyListKey("${language}_$index", index)
}

private fun LazyListScope.buildCodeItems(
    list: List<String>,
    selectedCode: String,
    onCodeSelected: (String) -> Unit,
) {
    itemsWithStableKeys(list, { index, code -> code.stableCodeKey(index) }) { code ->
        val selected = code == selectedCode
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable { invokeCodeSelected(code, onCodeSelected) }
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = code, color = Color.White, fontSize = 14.sp, modifier = Modifier.weight(1f))
            if (selected) {
                // Color.Unspecified draws the drawable in its own colors without tinting it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_select),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = Color.Unspecified
                )
            } else {
                // The empty 15dp box takes the icon's place, so the code text keeps the same width
                // whether or not its row is selected.
                Box(modifier = Modifier.size(15.dp))
            }
        }
    }
}

private fun String.stableCodeKey(index: Int): Any {
    // Adding the index keeps keys unique even for a repeated code. LazyColumn rejects duplicate
    // keys, and "UTF-8" at positions 0 and 3 gives "UTF-8_0" and "UTF-8_3".
    return this + "_" + index
}

/**
 * 垂直分隔线(width 0.5dp)。
 */
@Composable
private fun TransCodeVerticalDivider(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxHeight().width(0.5.dp).background(DividerColor)
    )
}

/**
 * Code rows send their clicks through this internal function, which passes the tapped code
 * straight to the caller's callback.
 */
internal fun invokeCodeSelected(code: String, onCodeSelected: (String) -> Unit) = onCodeSelected(code)
