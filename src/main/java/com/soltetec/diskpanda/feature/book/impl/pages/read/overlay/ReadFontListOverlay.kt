/*
 * Shows a bottom sheet that loads a font catalog from the host, lists the fonts and saves the
 * chosen one as the reading font. The list, the current selection and the loading and downloading
 * flags are Compose state shared by the loader, the rows and the Done button. A row tap only
 * changes the selection. Done saves the font at once if its download flag is true; otherwise it
 * first calls downloadReadFont and saves only if that succeeds. After saving, it notifies the host
 * and dismisses the sheet.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.core.model.FontItem
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.book.impl.di.rememberReadSessionCompositionPorts

import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import com.android.resources.R

/**
 * The sheet and its content share the same onDismiss, so a successful Done closes the sheet.
 */
@Composable
fun ReadFontListOverlay(onDismiss: () -> Unit) {
    BottomSheet2(onDismiss) {
        ReadFontListOverlayContent(onDismiss = onDismiss)
    }
}

@Composable
fun ReadFontListOverlayContent(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val ports = rememberReadSessionCompositionPorts()
    val hostPort = ports.hostPort
    val readPreferencesRepository = ports.readPreferencesRepository
    var isLoading by remember { mutableStateOf(true) }
    var isDownloading by remember { mutableStateOf(false) }
    val fonts = remember { mutableStateOf<List<FontItem>>(emptyList()) }
    val selectedFont = remember { mutableStateOf<FontItem?>(null) }
    // The stored font is read once, on first composition, and is only used to preselect a row.
    val originalFont = remember { readPreferencesRepository.readFont }

    // Runs once while the content stays in composition and takes only the first catalog result; a
    // null result leaves the list empty.
    LaunchedEffect(Unit) {
        isLoading = true
        val result = hostPort.fetchReadFontCatalog().firstOrNull()
        fonts.value = result?.fonts ?: emptyList()
        // If no font name equals the stored font, the selection stays null and Done does nothing
        // until a row is tapped.
        selectedFont.value = fonts.value.find { it.name == originalFont }
        isLoading = false
    }

    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            LazyColumn(modifier = Modifier.weight(1f)) {
                itemsWithStableKeys(fonts.value, { _, item -> item.name }) { font ->
                    Text(
                        text = buildString {
                            append(font.name ?: "")
                            // The arrow marks fonts whose download flag is false, which are the
                            // ones Done downloads before saving.
                            if (!font.download) append(" ↓")
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                selectedFont.value = font
                            }
                            .padding(12.dp)
                    )
                }
            }
            // Done does nothing when no row is selected or the selected font has a null name.
            Button(
                onClick = {
                    val selected = selectedFont.value
                    if (selected != null) {
                        val name = selected.name
                        if (name != null) {
                            if (selected.download) {
                                readPreferencesRepository.saveReadFont(name)
                                hostPort.notifyReadFontChanged(name)
                                onDismiss()
                            } else {
                                // The download runs in the composition's scope. isDownloading
                                // disables the button meanwhile, so it cannot be pressed a second
                                // time. A null url is passed as an empty string.
                                scope.launch {
                                    isDownloading = true
                                    val success = hostPort.downloadReadFont(
                                        selected.url.orEmpty(), name
                                    )
                                    isDownloading = false
                                    // On failure the preference is left unchanged, the sheet stays
                                    // open and the button is enabled again.
                                    if (success) {
                                        readPreferencesRepository.saveReadFont(name)
                                        hostPort.notifyReadFontChanged(name)
                                        onDismiss()
                                    }
                                }
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isDownloading
            ) {
                Text("完成")
            }
        }
    }
}

/**
 * Shows the Done label from string resources and can only be called inside a RowScope.
 */
@Composable
internal fun RowScope.renderFontListDoneButton() = Text(text = stringResource(R.string.done))
