/*
 * Lets the user replace text in one chosen music metadata field across tracks: pick the field
 * type, type the text to find and its replacement, preview the matching tracks, then confirm.
 * ReplaceMusicInfoScreen collects the view model's state and one-shot events, turning events into
 * toasts or leaving the screen. ReplaceMusicInfoContent is stateless and reports all user input as
 * ReplaceMusicInfoAction values through a single onAction callback. The `enabled` flag selects a
 * two-pane or single-pane layout. `state.preview` decides whether the replacement list and the
 * Confirm and Search again buttons appear; while it is set, back cancels the preview instead of
 * leaving.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.compose.ui.common.CustomTextField
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.PopupActionsT
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

/**
 * Entry composable that binds the view model to the stateless content; `enabled` is only forwarded
 * and decides the layout, with true giving the side-by-side two-pane arrangement and false the
 * single scrolling list.
 */
@Composable
fun ReplaceMusicInfoScreen(
    viewModel: ReplaceMusicInfoViewModel,
    enabled: Boolean,
    backClick: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below STARTED
    // and resume with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The event handler below is not composable and cannot call stringResource, so the context is
    // captured here for Toast and getString.
    val context = LocalContext.current

    // Every branch either navigates away or shows a short toast; none of them change state, so the
    // view model stays responsible for what the screen displays after the event.
    ObserveAsEvents(viewModel.eventChannelFlow) { event ->
        when (event) {
            // A successful replace leaves the screen through the same backClick the caller
            // supplied for the Back action.
            ReplaceMusicInfoEvent.ReplaceSuccess -> backClick()
            // Validation results from the view model: an empty search text and an empty
            // replacement text each get their own message.
            ReplaceMusicInfoEvent.QueryTextEmpty -> Toast.makeText(
                context,
                context.getString(R.string.text_to_be_replaced_is_empty),
                Toast.LENGTH_SHORT
            ).show()

            ReplaceMusicInfoEvent.ReplaceTextEmpty -> Toast.makeText(
                context,
                context.getString(R.string.replacement_text_is_empty),
                Toast.LENGTH_SHORT
            ).show()

            // Reported when the search text matched no track, as opposed to the empty preview list
            // shown inline below.
            ReplaceMusicInfoEvent.NoMatchFiles -> Toast.makeText(
                context,
                context.getString(R.string.no_matching_track_found),
                Toast.LENGTH_SHORT
            ).show()

            is ReplaceMusicInfoEvent.ReplaceFailed -> Toast.makeText(
                context,
                "Replace failed:${event.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // The loading dialog's visibility comes from `viewModel.loading`, and dismissing it calls back
    // into the view model rather than hiding it locally.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = viewModel::dismissLoading,
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 20.dp)
    ) {
        // Back is handled here and still forwarded, so navigation happens first and the view model
        // also receives the Back action; every other action goes only to the view model.
        ReplaceMusicInfoContent(
            state = state,
            onAction = { action ->
                if (action is ReplaceMusicInfoAction.Back) {
                    backClick()
                }
                viewModel.onAction(action)
            },
            enabled = enabled
        )
    }
}

/**
 * Pure rendering of ReplaceMusicInfoUiState; it holds no state of its own except the dropdown flag
 * inside TopContent.
 */
@Composable
private fun ReplaceMusicInfoContent(
    state: ReplaceMusicInfoUiState,
    onAction: (ReplaceMusicInfoAction) -> Unit,
    enabled: Boolean,
) {
    // Back depends on the preview flag: while previewing, the first press sends CancelPreview and
    // only a press outside preview sends Back, which leaves the screen.
    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.replace_info),
        onBackClick = {
            if (state.preview) {
                onAction(ReplaceMusicInfoAction.CancelPreview)
            } else {
                onAction(ReplaceMusicInfoAction.Back)
            }
        }) {
        // True gives two equal-width panes, editing and preview on the left and the current track
        // list on the right; false stacks everything in one lazy list with the buttons pinned
        // below it.
        if (enabled) {
            // Two panes: editing and replacement preview on the left, current music list on the right
            Row(modifier = Modifier.fillMaxSize()) {
                // Both panes use weight(1f), so each gets half the row width left after the
                // spacers and divider.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(16.dp)
                ) {
                    // Giving the list the remaining weight keeps ActionButtons fixed at the bottom
                    // of the left pane while the fields and preview scroll above them.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        item {
                            TopContent(state = state, onAction = onAction)
                        }
                        // The separator, count label and replacement rows exist only while
                        // previewing; outside preview only the input fields are listed.
                        if (state.preview) {
                            item {
                                Spacer(modifier = Modifier.height(16.dp))
                                LineLight()
                                Spacer(modifier = Modifier.height(16.dp))
                                // The list size is passed twice, once to pick the plural form and
                                // once as the format argument, so three entries select the plural
                                // form for 3 and insert the number 3 into it.
                                LabelSecondText(
                                    text = pluralStringResource(
                                        R.plurals.aboutToReplaceTrack,
                                        state.replaceList.size,
                                        state.replaceList.size
                                    )
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                            // A preview with no remaining entries, for example after deleting
                            // every row, shows the inline empty message instead of rows.
                            if (state.replaceList.isNotEmpty()) {
                                items(state.replaceList) { replaceItem ->
                                    ReplaceFileItem(
                                        text = replaceItem.fromText,
                                        replacement = replaceItem.toText,
                                        onDelete = { onAction(ReplaceMusicInfoAction.DeleteReplaceFile(replaceItem)) }
                                    )
                                }
                            } else {
                                item {
                                    EmptyMatchTrackContent()
                                }
                            }
                        }
                    }
                    // The preview flag drives the buttons: false shows Preview changes, true shows
                    // Confirm changes plus Search again.
                    ActionButtons(
                        enabled = state.preview,
                        onPreview = { onAction(ReplaceMusicInfoAction.Preview) },
                        onConfirm = { onAction(ReplaceMusicInfoAction.Confirm) },
                        onSearchAgain = { onAction(ReplaceMusicInfoAction.SearchAgain) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // Equal spacing on both sides of the divider separates the two panes.
                Spacer(modifier = Modifier.width(8.dp))
                VerticalDivider(color = FebTheme.colors.line)
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(16.dp)
                ) {
                    LabelSecondText(text = stringResource(R.string.current_music_list))
                    Spacer(modifier = Modifier.height(16.dp))
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The right pane always lists every file in state, regardless of preview,
                        // so the user can compare matches with the full list.
                        items(state.files) { file ->
                            MusicFileRow(item = file)
                        }
                    }
                }
            }
        } else {
            // Single pane: editing, replacement preview and current music list in one list
            Column(modifier = Modifier.fillMaxSize()) {
                // The list takes all height above the divider and buttons; its contentPadding
                // supplies the 16dp inset that the two-pane layout gets from Column padding.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    item {
                        TopContent(state = state, onAction = onAction, modifier = Modifier.fillMaxWidth())
                    }
                    // Same preview section as the two-pane layout, using 8dp instead of 16dp
                    // spacing because the list already spaces items by 12dp.
                    if (state.preview) {
                        item {
                            Column {
                                LineLight()
                                Spacer(modifier = Modifier.height(8.dp))
                                LabelSecondText(
                                    text = pluralStringResource(
                                        R.plurals.aboutToReplaceTrack,
                                        state.replaceList.size,
                                        state.replaceList.size
                                    )
                                )
                            }
                        }
                        if (state.replaceList.isNotEmpty()) {
                            items(state.replaceList) { replaceItem ->
                                ReplaceFileItem(
                                    text = replaceItem.fromText,
                                    replacement = replaceItem.toText,
                                    onDelete = { onAction(ReplaceMusicInfoAction.DeleteReplaceFile(replaceItem)) }
                                )
                            }
                        } else {
                            item {
                                EmptyMatchTrackContent()
                            }
                        }
                    }
                    // In single-pane mode the current music list follows the editing and preview
                    // items in the same scrolling list.
                    item {
                        LabelSecondText(text = stringResource(R.string.current_music_list))
                    }
                    items(state.files) { file ->
                        MusicFileRow(item = file)
                    }
                }
                // Separates the scrolling content from the fixed buttons at the bottom.
                LineLight()
                Spacer(modifier = Modifier.height(16.dp))
                // The horizontal padding is added here because the enclosing Column has none,
                // unlike the list above it.
                ActionButtons(
                    enabled = state.preview,
                    onPreview = { onAction(ReplaceMusicInfoAction.Preview) },
                    onConfirm = { onAction(ReplaceMusicInfoAction.Confirm) },
                    onSearchAgain = { onAction(ReplaceMusicInfoAction.SearchAgain) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * 顶部:字段类别选择 + 搜索文本框 + 替换内容框
 */
@Composable
private fun TopContent(
    state: ReplaceMusicInfoUiState,
    onAction: (ReplaceMusicInfoAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Field type dropdown, search field and replacement field in that order; each value shown
    // comes from state and each change is sent as an action.
    Column(modifier = modifier) {
        // 字段类别选择区
        LabelLightText(stringResource(R.string.field_type))
        Spacer(modifier = Modifier.height(8.dp))
        // The dropdown's open flag is local, remembered UI state kept out of the view model, so it
        // starts closed whenever TopContent re-enters composition.
        var operationExpanded by remember { mutableStateOf(false) }
        // The whole rounded box is the tap target that opens the type popup; debouncing ignores
        // rapid repeat taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container, RoundedCornerShape(6.dp))
                .debouncedClickable(onClick = { operationExpanded = true })
                .padding(12.dp)
        ) {
            // displayName is a string resource id, resolved here for the currently selected field
            // type.
            BodyText(
                text = stringResource(state.musicInfoType.displayName),
                modifier = Modifier.align(Alignment.CenterStart)
            )
            // The arrow and the popup sit together in an end-aligned column, so the popup is
            // declared next to the arrow rather than at the box's start.
            Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                ImmutableImage(
                    resId = R.mipmap.ic_down_arrow,
                    modifier = Modifier.size(16.dp)
                )
                // Lists every ReplaceMusicInfoType entry; the popup closes through its dismiss
                // callback, and a choice is sent as SwitchType so the view model updates
                // state.musicInfoType.
                PopupActionsT(
                    ReplaceMusicInfoType.entries,
                    { stringResource(it.displayName) },
                    operationExpanded,
                    { operationExpanded = false },
                    itemColor = { _, item ->
                        if (item == state.musicInfoType) {
                            // The currently selected type is drawn in the theme's primary colour
                            // so it stands out from the other entries.
                            MaterialTheme.colorScheme.primary
                        } else {
                            FebTheme.colors.primaryText
                        }
                    },
                    itemClick = { _, item ->
                        onAction(ReplaceMusicInfoAction.SwitchType(item))
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))

        // 搜索文本框
        LabelLightText(stringResource(R.string.search_text))
        Spacer(modifier = Modifier.height(8.dp))
        // Controlled field: each keystroke sends OnQueryTextChange and the field shows only what
        // comes back in state.queryText.
        ReplaceTextField(
            text = state.queryText,
            hint = stringResource(R.string.enter_the_text_to_be_replaced),
            onValueChange = { onAction(ReplaceMusicInfoAction.OnQueryTextChange(it)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(20.dp))

        // 替换内容框
        LabelLightText(stringResource(R.string.replace_with))
        Spacer(modifier = Modifier.height(8.dp))
        // Same controlled pattern for the replacement text, backed by state.replaceText.
        ReplaceTextField(
            text = state.replaceText,
            hint = stringResource(R.string.enter_the_replacement_text),
            onValueChange = { onAction(ReplaceMusicInfoAction.OnReplaceTextChange(it)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * 文本替换输入框
 */
@Composable
private fun ReplaceTextField(
    text: String,
    hint: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier
) {
    // Every replace input shares a fixed 40dp height, a rounded container background, single-line
    // input and a clear button.
    CustomTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .height(40.dp)
            .background(FebTheme.colors.container, RoundedCornerShape(6.dp)),
        alignment = Alignment.CenterStart,
        placeholder = hint,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        showClear = true,
        requestFocus = false
    )
}

/**
 * 替换操作按钮(预览/确认/重新搜索)
 */
@Composable
private fun ActionButtons(
    enabled: Boolean,
    onPreview: () -> Unit,
    onConfirm: () -> Unit,
    onSearchAgain: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Buttons are centred, so the narrower Search again text button sits in the middle under the
    // full-width primary button.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // `enabled` means previewing: when false, only Preview changes is offered and Confirm
        // cannot be pressed before a preview exists.
        if (!enabled) {
            PrimaryColorBtn(
                text = stringResource(R.string.preview_changes),
                modifier = Modifier
                    .fillMaxWidth()
                    .debouncedClickable(onClick = onPreview)
            )
            // The gap is kept below the lone button so it does not sit flush against the bottom
            // edge.
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            PrimaryColorBtn(
                text = stringResource(R.string.confirm_changes),
                modifier = Modifier
                    .fillMaxWidth()
                    .debouncedClickable(onClick = onConfirm)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Search again is a plain text button without debouncing, unlike the primary buttons
            // above it.
            TextButton(onClick = onSearchAgain) {
                LabelText(text = stringResource(R.string.search_again))
            }
        }
    }
}

/**
 * 无匹配结果提示
 */
@Composable
private fun EmptyMatchTrackContent(modifier: Modifier = Modifier) {
    // A fixed 48dp row keeps the empty message at the height of a list row, centred horizontally
    // and vertically.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        BodyMainText(
            text = stringResource(R.string.no_matching_track_found),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * 歌曲行,复用 AudioFileItem;标题为空白时显示文件名
 */
@Composable
private fun MusicFileRow(
    item: ReplaceMusicInfoFileItem,
    modifier: Modifier = Modifier
) {
    // Reuses the shared audio row with the more icon hidden; a blank title, such as an empty or
    // all-space string, falls back to the file name, so a preview item with title "" would show
    // "Rain On Me.mp3".
    AudioFileItem(
        false,
        item.isSelected,
        item.thumb,
        item.title.ifBlank { item.fileName },
        item.artist,
        item.album,
        modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        showMoreIcon = false,
    )
}

/**
 * 替换内容预览项
 */
@Composable
private fun ReplaceFileItem(
    text: String,
    replacement: String,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One preview row: the original text struck through, then the replacement, then a delete icon
    // that sends DeleteReplaceFile for this entry.
    Row(
        modifier = modifier.padding(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts use weight(1f), so the original and replacement share the width equally after
        // the spacers and the 16dp icon.
        LabelSecondText(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyle(textDecoration = TextDecoration.LineThrough)
        )
        Spacer(modifier = Modifier.width(8.dp))
        LabelText(text = replacement, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(8.dp))
        // Deleting drops only this entry from the planned replacement, and debouncing keeps a
        // double tap from sending two delete actions.
        ImmutableImage(
            resId = R.mipmap.ic_delete2,
            modifier = Modifier
                .size(16.dp)
                .debouncedClickable(onClick = onDelete)
        )
    }
}

/**
 * Renders the single-pane layout from DEFAULT with sample data; the replacement row appears only
 * if DEFAULT has preview set, because replaceList is drawn only while previewing.
 */
@Preview
@Composable
private fun ReplaceMusicInfoContentPreview() {
    FebTheme {
        ReplaceMusicInfoContent(
            state = ReplaceMusicInfoUiState.DEFAULT.copy(
                files = previewFiles(),
                replaceList = previewReplaceList()
            ),
            onAction = {},
            enabled = false
        )
    }
}

/**
 * Three identical sample tracks with an empty first field, enough to show list spacing in the
 * preview.
 */
private fun previewFiles(): List<ReplaceMusicInfoFileItem> = List(3) {
    ReplaceMusicInfoFileItem(
        "",
        "Rain On Me.mp3",
        "Rain On Me",
        "Lady Gaga / Ariana Grande",
        "Chromatica",
        false
    )
}

/**
 * One sample replacement entry whose from and to texts differ in a single word, so the
 * struck-through and new text can be compared.
 */
private fun previewReplaceList(): List<ReplaceMusicFileItem> = listOf(
    ReplaceMusicFileItem(
        "Die With A Smile.mp3",
        "Live With A Smile.mp3",
        0L,
        0L
    )
)
