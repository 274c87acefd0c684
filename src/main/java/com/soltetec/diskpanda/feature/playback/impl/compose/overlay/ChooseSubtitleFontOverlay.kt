/*
 * Shows a subtitle font picker with a cancel label and two tabs: fonts read from /system/fonts,
 * and .ttf files found beside the currently saved subtitle font. A pick reports an absolute file
 * path, or an empty string for the first system entry. The font lists and the saved font are each
 * read once and kept with remember, so switching tabs does not reload them. System labels and
 * paths come from the same sorted list, with labels shifted by one because "Default" sits first.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.bradetro.videoplayer.util.SettingUtils
import java.io.File

/**
 * Closes the overlay after each successful pick as well as on cancel. The content alone calls
 * onDismiss only from the cancel label.
 */
@Composable
fun ChooseSubtitleFontOverlay(
    onFontSelected: (fontPath: String) -> Unit,
    onDismiss: () -> Unit,
) {
    ChooseSubtitleFontOverlayContent(
        onFontSelected = { onFontSelected(it); onDismiss() },
        onDismiss = onDismiss,
    )
}

@Composable
fun ChooseSubtitleFontOverlayContent(
    onFontSelected: (fontPath: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var tabIndex by remember { mutableIntStateOf(0) }
    // These remember calls take no keys, so a saved font changed elsewhere or new files on disk
    // show only after this composable leaves and re-enters composition.
    val systemFonts = remember { loadSystemFontLabels() }
    val localFonts = remember { loadLocalFontPaths() }
    val currentFont = remember { SettingUtils.getSubtitleFont() }

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .clickable(onClick = onDismiss)
                .padding(16.dp),
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 14.sp,
        )

        TabRow(selectedTabIndex = tabIndex) {
            Tab(
                selected = tabIndex == 0,
                onClick = { tabIndex = 0 },
                text = { Text(stringResource(R.string.subtitle_choose_font_system)) },
            )
            Tab(
                selected = tabIndex == 1,
                onClick = { tabIndex = 1 },
                text = { Text(stringResource(R.string.subtitle_choose_font_local)) },
            )
        }

        if (tabIndex == 0) {
            FontList(
                items = systemFonts.labels,
                selectedLabel = if (currentFont.isBlank()) systemFonts.labels.first() else File(currentFont).nameWithoutExtension,
                onPick = { label ->
                    if (label == systemFonts.labels.first()) {
                        onFontSelected("")
                    } else {
                        // Labels start with "Default", so paths are offset by one
                        val index = systemFonts.labels.indexOf(label) - 1
                        // Example: labels ["Default", "A", "B"] and picking "B" gives 2 - 1 = 1,
                        // which is paths[1]. indexOf returns the first match, so when two labels
                        // are the same, the earlier file is chosen.
                        if (index in systemFonts.paths.indices) {
                            onFontSelected(systemFonts.paths[index].absolutePath)
                        }
                    }
                },
            )
        } else if (tabIndex == 1) {
            FontList(
                items = localFonts.map { it.name },
                selectedLabel = File(currentFont).name,
                onPick = { name ->
                    localFonts.find { it.name == name }?.let { onFontSelected(it.absolutePath) }
                },
            )
        }
    }
}

@Composable
private fun FontList(
    items: List<String>,
    selectedLabel: String,
    onPick: (String) -> Unit,
) {
    // Caps the list at 420dp so long font lists scroll within that height.
    LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
        items(items.size) { index ->
            val label = items[index]
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onPick(label) })
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                color = if (label == selectedLabel) Color(0xFF4A9EFF) else Color.White,
                fontSize = 15.sp,
            )
        }
    }
}

/**
 * Searches only the folder that holds the saved font. A blank setting, a path with no parent, a
 * missing folder or a failed listing all give an empty list. The order is whatever listFiles
 * returns.
 */
private fun loadLocalFontPaths(): List<File> {
    val currentFont = SettingUtils.getSubtitleFont()
    val fontDir = currentFont.takeUnless { it.isBlank() }?.let { File(it) }?.parentFile
    if (fontDir == null || !fontDir.isDirectory) return emptyList()
    return fontDir.listFiles()
        ?.filter { it.extension.equals("ttf", ignoreCase = true) }
        ?: emptyList()
}

/**
 * If /system/fonts can't be listed, the labels reduce to ["Default"] and paths is empty. Sorting
 * once and deriving both lists from it keeps label i + 1 paired with paths[i].
 */
private fun loadSystemFontLabels(): SystemFontCatalog {
    val files = File("/system/fonts")
        .listFiles()
        ?.asIterable()
        ?.sortedWith { o1, o2 -> o1.name.compareTo(o2.name) }
        ?: emptyList()
    return SystemFontCatalog(
        labels = buildList {
            add("Default")
            files.mapTo(this) { it.nameWithoutExtension }
        },
        paths = files,
    )
}

/**
 * Shows fixed English text, not a string resource.
 */
@Composable
internal fun SystemFontLabel() {
    Text(
        text = "System Font"
    )
}

@Composable
internal fun LocalFontLabel() {
    Text(
        text = "Local Font"
    )
}
