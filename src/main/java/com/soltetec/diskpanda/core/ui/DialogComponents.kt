/*
 * Builds reusable Compose pop-ups: bottom sheets over Material 3 ModalBottomSheet, a themed
 * centered dialog, a full-screen dialog, and two ready-made centered dialogs for text input and
 * confirm messages. Both sheets share one shape: the bottom-sheet background colour, only top
 * window insets, and a spacer below the content that adds the navigation bar height. CenterDialog
 * and FullScreenDialog read FebTheme.colors in the caller's composition, then re-provide them
 * inside the Dialog through LocalCustomColors, LocalContentColor and LocalTextStyle, so plain Text
 * inside picks up primaryText. The ready-made dialog buttons call onDismiss before their own
 * callback, while a list-sheet tap runs the item callback before dismissing.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebColors
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.designsystem.LocalCustomColors
import kotlinx.coroutines.launch

/**
 * Shows one 40dp row per option and a check icon on the row whose index equals selectedIndex; the
 * default -1 or any out-of-range index checks no row. Rows pass both index and text to
 * onItemClick, so duplicate option strings can still be told apart.
 */
@Composable
fun BottomSelectListSheet(
    options: List<String>,
    selectedIndex: Int = -1,
    onDismissRequest: () -> Unit,
    onItemClick: (Int, String) -> Unit
) {
    // Uses BottomSheet2 defaults, so the sheet shows a drag handle and can be swiped or tapped
    // away, which reaches onDismissRequest.
    BottomSheet2(onDismissRequest = onDismissRequest) {
        Column(Modifier.fillMaxWidth()) {
            options.forEachIndexed { i, item ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clickable { onDialogItemClick(onDismissRequest, onItemClick, i, item) }
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text all width left after the icon, and a long label is
                    // cut to one line with an ellipsis instead of pushing the icon off.
                    Text(
                        item,
                        modifier = Modifier.weight(1f),
                        color = FebTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (i == selectedIndex) {
                        ImmutableImage(
                            R.mipmap.ic_blue_duihao,
                            Modifier.size(20.dp),
                        )
                    }
                }
                // Drawn after every row, the last one included.
                LineLight(Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * 弹出底部Sheet组件，通过[showBottomSheet]控制显示和隐藏。
 *
 * 此组件使用 Modal Bottom Sheet 来展示内容，并提供了方便的参数来控制其状态。
 * 参数：
 * - [showBottomSheet]: 是否显示 Bottom Sheet。
 * - [content]: 在 Bottom Sheet 中显示的内容，参数为收起并关闭 Bottom Sheet 的回调。
 *
 * 使用示例：
 * ```kotlin
 * val showBottomSheet = remember { mutableStateOf(false) }
 *
 * Button(onClick = {
 *     showBottomSheet.value = true }) {
 *     Text("Show Bottom Sheet")
 * }
 *
 * BottomSheet(showBottomSheet) {
 *     Text("This is the content of the bottom sheet!")
 *     // 可以在这里添加更多的内容
 * }
 * ```
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    showBottomSheet: MutableState<Boolean>,
    content: @Composable (ColumnScope.(dismiss: () -> Unit) -> Unit)
) {
    // The whole sheet leaves composition while the flag is false, so sheetState and scope are
    // created fresh on each show and nothing carries over between openings.
    if (showBottomSheet.value) {
        // skipPartiallyExpanded makes the sheet open straight to its full height with no half-open
        // stop.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        val scope = rememberCoroutineScope()
        // Runs the hide animation first and clears the flag only after it ends with the sheet no
        // longer visible; clearing it at once would remove the sheet with no slide-out. If the
        // hide job is cancelled while the sheet is still visible, the flag stays true.
        val dismiss: () -> Unit = {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    showBottomSheet.value = false
                }
            }
        }

        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet.value = false
            },
            sheetState = sheetState,
            containerColor = colorResource(R.color.BottomDialogBg),
            tonalElevation = 0.dp,
            contentWindowInsets = { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Top) }
        ) {
            // Content receives the animated dismiss lambda, so a button inside can close the sheet
            // the same way a swipe does.
            content(dismiss)
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * Unlike BottomSheet, the caller owns visibility: the sheet shows while composed, and
 * onDismissRequest must remove it from composition, or it stays in the tree after hiding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet2(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    disableDismiss: Boolean = false,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // While disableDismiss is set, the sheet refuses to move to the hidden state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { target -> !disableDismiss || target != SheetValue.Hidden }
    )
    // For example, with disableDismiss true a swipe toward Hidden is rejected and the sheet snaps
    // back, while with false every target is accepted; passing dragHandle as null removes the
    // handle.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = colorResource(R.color.BottomDialogBg),
        tonalElevation = 0.dp,
        dragHandle = dragHandle,
        contentWindowInsets = { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Top) },
        properties = properties,
    ) {
        content()
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Wraps content in a full-width rounded card inside a Dialog; default DialogProperties leave back
 * press and outside tap dismissal on, and both call onDismissRequest.
 */
@Composable
fun CenterDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    // Read here in the caller's composition so the same colour set can be handed into the dialog
    // window's content.
    val colors = FebTheme.colors
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        centerDialogThemeContent(colors, content)
    }
}

/**
 * Provides the captured colours so FebTheme lookups and unstyled Text inside the dialog use
 * primaryText.
 */
@Composable
internal fun centerDialogThemeContent(colors: FebColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalCustomColors provides colors,
        LocalContentColor provides colors.primaryText,
        LocalTextStyle provides TextStyle(color = colors.primaryText)
    ) {
        centerDialogBodyContent(colors, content)
    }
}

@Composable
internal fun centerDialogBodyContent(colors: FebColors, content: @Composable () -> Unit) {
    // Shadow and background share the 16dp rounded shape, so the card's shadow and fill line up.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp, RoundedCornerShape(16.dp))
            .background(colors.dialogBackground, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Confirm is ignored while the text is blank, so the dialog stays open until something non-blank
 * is typed or it is cancelled.
 */
@Composable
fun CenterTextFieldDialog(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    hint: String = "",
    title: String = "",
    confirmText: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    cancelClick: () -> Unit = {},
    initialText: String = "",
) {
    // initialText is read only on first composition; a new initialText passed while the dialog
    // stays composed does not replace what is typed.
    var text by remember { mutableStateOf(initialText) }
    CenterDialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth()) {
            // A blank title, even one of only spaces, adds no title row.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
            Spacer(Modifier.height(16.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The 12dp border and 40dp height sit on the field's modifier, and singleLine
                // keeps input on one line.
                CustomTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier
                        .border(1.dp, FebTheme.colors.line, RoundedCornerShape(12.dp))
                        .height(40.dp),
                    alignment = Alignment.CenterStart,
                    placeholder = hint,
                    placeholderColor = FebTheme.colors.secondaryText,
                    keyboardOptions = keyboardOptions,
                    singleLine = true,
                    textColor = FebTheme.colors.primaryText,
                    requestFocus = true,
                )
            }
            LineLight(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
            Row(
                Modifier
                    .height(48.dp)
                    .fillMaxWidth()
            ) {
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            // Dismisses first and then runs cancelClick; a back press or outside
                            // tap calls only onDismiss, not cancelClick.
                            onDismiss()
                            cancelClick()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.cancel),
                        modifier = Modifier,
                        color = FebTheme.colors.secondaryText,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // A 0.5dp wide, full-height divider between the two buttons.
                LineLight(
                    Modifier
                        .width(0.5.dp)
                        .fillMaxHeight()
                )
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            // For example "   " keeps the dialog open, while " a " passes to
                            // onConfirm untrimmed, spaces included.
                            if (text.isNotBlank()) {
                                // Dismisses first, then hands the text to onConfirm.
                                onDismiss()
                                onConfirm(text)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = confirmText.ifBlank {
                            stringResource(R.string.confirm)
                        },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * The defaults turn off outside-tap dismissal and the platform width limit so the content can fill
 * the screen, while back press still dismisses; passing other properties replaces both choices.
 */
@Composable
fun FullScreenDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    ),
    content: @Composable () -> Unit,
) {
    // Captured outside the Dialog for the same reason as in CenterDialog.
    val colors = FebTheme.colors
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        fullScreenDialogThemeContent(colors, content)
    }
}

@Composable
internal fun fullScreenDialogThemeContent(colors: FebColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalCustomColors provides colors,
        LocalContentColor provides colors.primaryText,
        LocalTextStyle provides TextStyle(color = colors.primaryText)
    ) {
        fullScreenDialogContent(colors, content)
    }
}

/**
 * Fills the whole window with the dialog background and, unlike the centered card, uses no rounded
 * shape or shadow.
 */
@Composable
internal fun fullScreenDialogContent(colors: FebColors, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.dialogBackground)
    ) {
        content()
    }
}

/**
 * Setting cancelable to false turns off both back press and outside tap, so only the buttons can
 * close the dialog, each through onDismiss.
 */
@Composable
fun MessageHintDialog(
    message: String,
    title: String = "",
    onDismiss: () -> Unit,
    onCancel: () -> Unit = {},
    hideCancel: Boolean = false,
    primary: String = "",
    secondary: String = "",
    cancelable: Boolean = true,
    onConfirm: () -> Unit
) {
    CenterDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable
        )
    ) {
        Column(Modifier.fillMaxWidth()) {
            if (title.isNotBlank()) {
                // The title here uses secondaryText, while the message below uses primaryText.
                Text(
                    text = title,
                    color = FebTheme.colors.secondaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
            // fillMaxWidth together with TextAlign.Center centers every wrapped line of the
            // message.
            Text(
                text = message,
                color = FebTheme.colors.primaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                    .fillMaxWidth()
            )
            LineLight(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
            Row(
                Modifier
                    .height(48.dp)
                    .fillMaxWidth()
            ) {
                // With hideCancel the cancel button and its divider are left out, so the confirm
                // button, being the only weighted child, takes the full row width.
                if (!hideCancel) {
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable {
                                // The cancel button dismisses and then calls onCancel;
                                // dismissing by back press or outside tap never calls it.
                                onDismiss()
                                onCancel()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = secondary.ifBlank {
                                stringResource(R.string.cancel)
                            },
                            modifier = Modifier,
                            color = FebTheme.colors.secondaryText,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    LineLight(
                        Modifier
                            .width(0.5.dp)
                            .fillMaxHeight()
                    )
                }
                // Tapping confirm always closes the dialog; there is no input check as in the text
                // field dialog.
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            // Dismisses before onConfirm runs, so the callback may open another
                            // dialog without this one still showing.
                            onDismiss()
                            onConfirm()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = primary.ifBlank {
                            stringResource(R.string.confirm)
                        },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Order is item callback first, then dismiss, the reverse of the dialog buttons, so the handler
 * runs while the sheet is still composed.
 */
internal fun onDialogItemClick(onDismissRequest: () -> Unit, onItemClick: (Int, String) -> Unit, i: Int, item: String) {
    onItemClick(i, item)
    onDismissRequest()
}
