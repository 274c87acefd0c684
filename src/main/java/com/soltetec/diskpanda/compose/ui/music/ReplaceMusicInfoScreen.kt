/*
 * Implements the replace-info screen for music metadata: the user picks a field type, types the
 * text to find and its replacement, previews the matching tracks and confirms. The screen sends
 * every user input to ReplaceMusicInfoViewModel as a ReplaceMusicInfoAction and answers its
 * one-off events with navigation or toasts. ReplaceMusicInfoContent renders ReplaceMusicInfoState
 * either in a wide two-column layout or in a single scrolling column. The preview flag in the
 * state switches the header button and the action buttons, and decides whether the pending
 * replacements are listed. The preview helpers build a fixed sample state for design-time
 * rendering.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelText
import com.soltetec.diskpanda.compose.base.TitleText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CustomTextField
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PopupActionsT
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.compose.ui.main.rememberAppState
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * Renders the sample content with shouldShowNavRail set to true; previewUnselectedContent below
 * passes false.
 */
@Composable
internal fun previewSelectedContent() = PreviewContent(true)

@Composable
internal fun previewUnselectedContent() = PreviewContent(false)

/**
 * Header for the current music list section: a light line, a 12dp gap, then the label. As a
 * LazyItemScope extension it can only be called from inside a lazy item.
 */
@Composable
internal fun LazyItemScope.currentMusicListHeaderItem() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LineLight()
        Spacer(modifier = Modifier.height(12.dp))
        LabelSecondText(stringResource(R.string.current_music_list))
    }
}

@Composable
internal fun RowScope.searchAgainButtonContent() {
    BodyMainText(stringResource(R.string.search_again))
}

@Composable
internal fun RowScope.cancelButtonContent() {
    BodyMainText(stringResource(R.string.cancel))
}

/**
 * This and emptyMatchTrackFallback below both draw the same EmptyMatchTrackContent.
 */
@Composable
internal fun LazyItemScope.emptyMatchTrackContent() {
    EmptyMatchTrackContent()
}

@Composable
internal fun LazyItemScope.emptyMatchTrackFallback() {
    EmptyMatchTrackContent()
}

/**
 * 16dp back arrow icon.
 */
@Composable
internal fun backIconContent() {
    ImmutableImage(
        com.soltetec.diskpanda.R.mipmap.ic_blue_back,
        Modifier.size(16.dp)
    )
}

/**
 * Sample state with 11 identical track entities and 3 identical replacement pairs, in preview mode
 * with the album name field selected, rendered with an action handler that does nothing.
 */
@Composable
internal fun PreviewContent(shouldShowNavRail: Boolean) {
    val files = List(11) {
        MusicFileEntity(
            9L, 1009L, "Rain On Me.mp3", 15L, 0L, 2029677L, "", "", "", 12230000L,
            System.currentTimeMillis(), System.currentTimeMillis(), "hash9", "md5", "mp3", 0L, 0L, 0,
            "Rain On Me", "Lady Gaga / Ariana Grande", "Chromatica", "Pop", "320kbps", 212,
        )
    }
    val replaceList = List(3) {
        ReplaceFile("Die With A Smile.mp3", "Live With A Smile.mp3", 0L, 0L)
    }
    val state = ReplaceMusicInfoState(
        musicInfoType = ReplaceMusicInfoType.ALBUM_NAME,
        queryText = "",
        replaceText = "",
        preview = true,
        files = files,
        replaceList = replaceList,
    )
    ReplaceMusicInfoContent(state = state, onAction = {}, shouldShowNavRail = shouldShowNavRail)
}

/**
 * Default-size preview using the single-column layout; the one below uses a 700x400dp device and
 * the two-column layout.
 */
@Preview(showBackground = true)
@Composable
private fun ReplaceMusicInfoContentPreview() {
    FebTheme { PreviewContent(shouldShowNavRail = false) }
}

@Preview(device = "spec:width=700dp,height=400dp,dpi=480", showBackground = true)
@Composable
private fun ReplaceMusicInfoContentPreview2() {
    FebTheme { PreviewContent(shouldShowNavRail = true) }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun ReplaceMusicInfoScreen(
    navigator: DestinationsNavigator,
    keyword: String
) {
    val viewModel = hiltViewModel<ReplaceMusicInfoViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The window size class is computed from the hosting activity, which is asserted non-null.
    // rememberAppState turns it into shouldShowNavRail, which chooses between the two layouts.
    val appState = rememberAppState(calculateWindowSizeClass(activity = context.getActivity()!!))
    // One-off events: a successful replace closes the screen, and each empty-input case and a
    // search with no match shows its own toast.
    ObserveAsEvents(viewModel.eventChannelFlow) { event ->
        when (event) {
            ReplaceMusicInfoEvent.ReplaceSuccess -> {
                navigator.popBackStack()
            }

            ReplaceMusicInfoEvent.QueryTextEmpty -> {
                ToastUtils.showShort(context.getString(R.string.text_to_be_replaced_is_empty))
            }

            ReplaceMusicInfoEvent.ReplaceTextEmpty -> {
                ToastUtils.showShort(context.getString(R.string.replacement_text_is_empty))
            }
            ReplaceMusicInfoEvent.NoMatchFiles -> {
                ToastUtils.showShort(context.getString(R.string.no_matching_track_found))
            }
        }
    }
    // The content is wrapped in LoadingDialogContainer, driven by viewModel.loading; its dismiss
    // only clears the flag. The container also adds 20dp of bottom padding around the whole
    // scaffold.
    LoadingDialogContainer(viewModel.loading, {
        viewModel.loading = false
    }, modifier = Modifier.fillMaxSize().padding(bottom = 20.dp)) {
        Scaffold(modifier = Modifier.fillMaxSize()) { contentPadding ->
            ReplaceMusicInfoContent(
                modifier = Modifier.padding(contentPadding),
                state = state,
                onAction = { action ->
                    when (action) {
                        is ReplaceMusicInfoAction.Back -> {
                            // Back pops the screen here, and afterwards the action is still
                            // forwarded to viewModel.onAction, like every other action.
                            navigator.popBackStack()
                        }
                        else -> Unit
                    }
                    viewModel.onAction(action)
                },
                shouldShowNavRail = appState.shouldShowNavRail
            )
        }
    }
}
/**
 * Top bar: in preview, the start slot is a text cancel that sends CancelPreview; otherwise it is a
 * back icon that sends Back. In both cases the title is centred in a 48dp box.
 */
@Composable
private fun ReplaceMusicInfoContent(
    state: ReplaceMusicInfoState,
    onAction: (ReplaceMusicInfoAction) -> Unit,
    shouldShowNavRail: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize().background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(height = 48.dp), contentAlignment = Alignment.TopStart) {
            if (state.preview) {
                TextButton(onClick = {
                    onAction(ReplaceMusicInfoAction.CancelPreview)
                }, modifier = Modifier.align(alignment = Alignment.CenterStart)) {
                    Text(text = stringResource(R.string.cancel))
                }
            } else {
                IconButton(onClick = {
                    onAction(ReplaceMusicInfoAction.Back)
                }, modifier = Modifier.align(alignment = Alignment.CenterStart)) {
                    ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_back, Modifier.size(24.dp))
                }
            }
            TitleText(
                text = stringResource(R.string.replace_info),
                modifier = Modifier.align(alignment = Alignment.Center),
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
        }
        if (shouldShowNavRail) {
            // Wide layout: editor and actions on the left, current music list on the right
            Row(modifier = Modifier.fillMaxSize()) {
                // The left LazyColumn takes all the height above ActionButtons through weight(1f),
                // so the buttons stay fixed at the bottom of the left column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(16.dp)
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        item {
                            TopContent(state = state, onAction = onAction, modifier = Modifier)
                        }
                        // In preview, the summary counts the pending replacements with a plural
                        // string. When the list is empty the count reads zero, and a single
                        // empty-match row takes the place of the rows.
                        if (state.preview) {
                            item {
                                Spacer(modifier = Modifier.height(16.dp))
                                LineLight()
                                Spacer(modifier = Modifier.height(16.dp))
                                LabelSecondText(
                                    text = pluralStringResource(
                                        R.plurals.aboutToReplaceTrack,
                                        state.replaceList.size,
                                        state.replaceList.size
                                    )
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                            if (state.replaceList.isNotEmpty()) {
                                // Each row shows the old text struck through next to the new text.
                                // Delete sends DeleteReplaceFile for that pair and leaves the
                                // removal to the view model.
                                items(state.replaceList) { replace ->
                                    ReplaceFileItem(
                                        sourceName = replace.fromText,
                                        fileName = replace.toText,
                                        onDelete = {
                                            onAction(ReplaceMusicInfoAction.DeleteReplaceFile(replace))
                                        }
                                    )
                                }
                            } else {
                                item {
                                    EmptyMatchTrackContent()
                                }
                            }
                        }
                    }
                    ActionButtons(
                        preview = state.preview,
                        onPreview = {
                            onAction(ReplaceMusicInfoAction.Preview)
                        },
                        onConfirmReplace = {
                            onAction(ReplaceMusicInfoAction.Confirm)
                        },
                        onSearchAgain = {
                            onAction(ReplaceMusicInfoAction.SearchAgain)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                VerticalDivider(color = FebTheme.colors.line)
                Spacer(modifier = Modifier.width(8.dp))
                // Right column: every file's title, with an empty string for a null title, in a
                // list that scrolls on its own.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(16.dp)
                ) {
                    LabelSecondText(text = stringResource(R.string.current_music_list), modifier = Modifier)
                    Spacer(modifier = Modifier.height(16.dp))
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        items(state.files) { file ->
                            LabelText(text = file.title.orEmpty())
                        }
                    }
                }
            }
        } else {
            // Single-column layout: one LazyColumn holds the inputs, the preview summary and its
            // rows, then the current music list, all scrolling together. The divider and
            // ActionButtons below it stay fixed because the list takes the remaining height
            // through weight(1f).
            Column(modifier = Modifier) {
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
                            items(state.replaceList) { replace ->
                                ReplaceFileItem(
                                    sourceName = replace.fromText,
                                    fileName = replace.toText,
                                    onDelete = {
                                        onAction(ReplaceMusicInfoAction.DeleteReplaceFile(replace))
                                    }
                                )
                            }
                        } else {
                            item {
                                EmptyMatchTrackContent()
                            }
                        }
                    }
                    item {
                        LabelSecondText(text = stringResource(R.string.current_music_list))
                    }
                    items(state.files) { file ->
                        LabelText(text = file.title.orEmpty())
                    }
                }
                LineLight()
                Spacer(modifier = Modifier.height(16.dp))
                ActionButtons(
                    preview = state.preview,
                    onPreview = {
                        onAction(ReplaceMusicInfoAction.Preview)
                    },
                    onConfirmReplace = {
                        onAction(ReplaceMusicInfoAction.Confirm)
                    },
                    onSearchAgain = {
                        onAction(ReplaceMusicInfoAction.SearchAgain)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Both texts use weight(1f), so they split evenly the width left after the two 8dp gaps and the
 * 16dp delete icon. For example, a 328dp row leaves 296dp, which is 148dp for each text.
 */
@Composable
internal fun ReplaceFileItem(
    sourceName: String,
    fileName: String,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LabelSecondText(
            text = sourceName, modifier = Modifier.weight(1f), style = TextStyle(
                textDecoration = TextDecoration.LineThrough
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        LabelText(text = fileName, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(8.dp))
        ImmutableImage(
            resId = com.soltetec.diskpanda.R.mipmap.ic_delete2,
            modifier = Modifier
                .size(size = 16.dp)
                .debouncedClickable {
                    onDelete()
                }
        )
    }
}
/**
 * A fixed 48dp-high row with the no-match message centred.
 */
@Composable
internal fun EmptyMatchTrackContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height = 48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BodyMainText(stringResource(R.string.no_matching_track_found), modifier = Modifier.align(Alignment.Center))
    }
}
/**
 * A field-type selector followed by the search and replacement fields. Every change is reported as
 * an action, and the values shown come back through state, so typed text appears only once the
 * view model updates queryText or replaceText.
 */
@Composable
private fun TopContent(
    state: ReplaceMusicInfoState,
    onAction: (ReplaceMusicInfoAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelLightText(text = stringResource(R.string.field_type))
        Spacer(modifier = Modifier.height(8.dp))
        // The popup's open flag is local to this composable and is set by tapping the selector
        // box. It is passed to PopupActionsT and cleared by the dismiss lambda, and choosing an
        // entry reports SwitchType.
        val showPopup = remember { mutableStateOf(false) }
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(color = FebTheme.colors.container, shape = RoundedCornerShape(6.dp))
                .debouncedClickable {
                    showPopup.value = true
                }
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            BodyText(text = stringResource(state.musicInfoType.displayName), modifier = Modifier.align(Alignment.CenterStart))
            Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                ImmutableImage(
                    resId = com.soltetec.diskpanda.R.mipmap.ic_down_arrow,
                    modifier = Modifier.size(size = 16.dp)
                )
                // The popup lists every ReplaceMusicInfoType entry; choosing one only sends SwitchType,
                // and the view model decides what changes.
                PopupActionsT(
                    ReplaceMusicInfoType.entries,
                    { stringResource(it.displayName) },
                    showPopup.value,
                    {
                        showPopup.value = false
                    },
                    itemColor = { _, item ->
                        // The selected type is highlighted
                        if (item == state.musicInfoType) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            FebTheme.colors.primaryText
                        }
                    }
                ) { _, type ->
                    onAction(ReplaceMusicInfoAction.SwitchType(type))
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        LabelLightText(text = stringResource(R.string.search_text))
        Spacer(modifier = Modifier.height(8.dp))
        // Both fields use ImeAction.Done and report each edit as OnQueryTextChange or
        // OnReplaceTextChange.
        TextField(value = state.queryText,
            placeholder = stringResource(R.string.enter_the_text_to_be_replaced),
            onTextChange = {
                onAction(ReplaceMusicInfoAction.OnQueryTextChange(it))
            }, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), modifier = Modifier
                .fillMaxWidth())
        Spacer(modifier = Modifier.height(20.dp))
        LabelLightText(text = stringResource(R.string.replace_with))
        Spacer(modifier = Modifier.height(8.dp))
        TextField(value = state.replaceText,
            placeholder = stringResource(R.string.enter_the_replacement_text),
            onTextChange = {
                onAction(ReplaceMusicInfoAction.OnReplaceTextChange(it))
            }, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), modifier = Modifier
                .fillMaxWidth())
    }
}
/**
 * A local wrapper around CustomTextField with a fixed 40dp height, a rounded container background
 * and start-aligned text; it is not the Material TextField.
 */
@Composable
private fun TextField(
    value: String,
    placeholder: String,
    onTextChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier
) {
    CustomTextField(
        value = value,
        onValueChange = onTextChange,
        modifier = modifier
            .height(height = 40.dp)
            .background(color = FebTheme.colors.container, shape = RoundedCornerShape(6.dp)),
        alignment = Alignment.CenterStart,
        placeholder = placeholder,
        keyboardOptions = keyboardOptions
    )
}

/**
 * Outside preview, only the preview button is shown. In preview, a confirm button takes its place,
 * with a search-again text button below it. The primary buttons get their click from
 * debouncedClickable on the modifier passed to PrimaryColorBtn.
 */
@Composable
private fun ActionButtons(
    preview: Boolean,
    onPreview: () -> Unit,
    onConfirmReplace: () -> Unit,
    onSearchAgain: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!preview) {
            PrimaryColorBtn(
                stringResource(R.string.preview_changes),
                Modifier
                    .fillMaxWidth()
                    .debouncedClickable {
                        onPreview()
                    }
            )
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            PrimaryColorBtn(
                stringResource(R.string.confirm_changes),
                Modifier
                    .fillMaxWidth()
                    .debouncedClickable {
                        onConfirmReplace()
                    }
            )
            Spacer(modifier = Modifier.height(8.dp))
            TextButton(onClick = onSearchAgain) {
                Text(text = stringResource(R.string.search_again))
            }
        }
    }
}
