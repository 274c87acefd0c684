/*
 * Shows a colour picker inside a bottom sheet, seeded once from the stored custom background
 * colour and kept in step with an editable ARGB hex field. The hex string in selectedHex is the
 * shared state: dragging the picker writes it, typing writes it, and each update pass pushes it
 * back into the view. Both paths report a parsed colour through onColorChanged, with 1 as the
 * second argument.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.feature.book.impl.R
import com.soltetec.diskpanda.feature.book.impl.di.rememberReadSessionCompositionPorts
import top.defaults.colorpicker.ColorPickerView

@Composable
fun ReadColorPickerOverlay(
    onDismiss: () -> Unit,
    onColorChanged: (Int, Int) -> Unit
) {
    BottomSheet2(onDismiss) {
        ReadColorPickerOverlayContent(onColorChanged = onColorChanged)
    }
}

@Composable
fun ReadColorPickerOverlayContent(
    onColorChanged: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberReadSessionCompositionPorts()
    val ports = scope.readPreferencesRepository
    val initialColor = remember { ports.customBgColor }
    // %08X prints the Int as eight unsigned hex digits, so opaque white (-1) becomes FFFFFFFF.
    val selectedHex = remember { mutableStateOf(String.format("%08X", initialColor).uppercase()) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        AndroidView(
            factory = { ctx ->
                ColorPickerView(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setInitialColor(initialColor)
                    // Callbacks without the fromUser flag are ignored, so the setInitialColor
                    // calls made in update do not report the colour again.
                    subscribe { color, fromUser, _ ->
                        if (fromUser) {
                            selectedHex.value = String.format("%08X", color).uppercase()
                            onColorChanged(color, 1)
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            update = { view ->
                runCatching {
                    // Runs on recomposition. Partial or malformed hex makes parseColor throw,
                    // which runCatching drops, so the picker keeps its previous colour.
                    view.setInitialColor(android.graphics.Color.parseColor("#${selectedHex.value}"))
                }
            }
        )

        TextField(
            value = selectedHex.value,
            onValueChange = {
                selectedHex.value = it.uppercase()
                if (it.length == 8) {
                    runCatching {
                        val color = android.graphics.Color.parseColor("#$it")
                        onColorChanged(color, 1)
                    }
                }
            },
            label = { Text(stringResource(R.string.read_color_argb_hint)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

/**
 * Fixed hint text showing the eight-digit format that the field parses.
 */
@Composable
internal fun renderArgbHint() = Text(text = "#AARRGGBB")
