/*
 * Builds the speed-test settings screen, where the user picks a server, starts or stops per-server
 * tests, sends a result and writes feedback. The stateful overload collects the ViewModel's UI
 * state and one-shot effects and keeps the feedback dialog's visibility as local state. It passes
 * the ViewModel's handlers into the stateless overload, which draws a header, a keyed server list
 * and a footer with help text, a link and a report button. Each server row picks its trailing icon
 * from the row's status. Feedback text is trimmed in the dialog before it reaches the ViewModel.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedEffect
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedListItem
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedServerUiModel
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedStatus
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedUiState
import com.soltetec.diskpanda.feature.settings.impl.ui.SettingsMipmapImage

/**
 * Stateful entry point that connects the ViewModel to the stateless overload below: state flows
 * down, and clicks go back as ViewModel method references, except Report, which only opens the
 * local dialog.
 */
@Composable
fun TestSpeedScreen(
    viewModel: TestSpeedViewModel,
    onCloseClick: () -> Unit,
    showFeedback: Boolean,
    onSendResult: (String) -> Unit,
    onShowToast: (String) -> Unit,
    onOpenBrowser: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The no-argument collectAsState overload is only defined for StateFlow, so uiState always has
    // a current value to render on the first frame.
    val uiState by viewModel.uiState.collectAsState()
    // Kept with remember rather than rememberSaveable, so an open feedback dialog is closed again
    // after the activity is recreated.
    var showReport by remember { mutableStateOf(false) }

    // Keyed on the ViewModel, so collection restarts only when a different instance is passed in,
    // and it is cancelled when the screen leaves composition. Each effect is forwarded to the
    // matching host callback.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is TestSpeedEffect.SendResult -> onSendResult(effect.text)
                is TestSpeedEffect.Toast -> onShowToast(effect.message)
            }
        }
    }

    // On send, the dialog is hidden before the text goes to onReportClick. Hiding it removes the
    // dialog from composition, so its typed text is discarded, and the same happens on dismiss.
    if (showReport) {
        TestSpeedFeedbackDialog(
            onDismiss = { showReport = false },
            onSend = {
                showReport = false
                viewModel.onReportClick(it)
            },
        )
    }
    // Covers the whole stateless screen with the container driven by uiState.loading. The feedback
    // dialog above is drawn outside the container.
    LoadingDialogContainer(uiState.loading, {}) {
        TestSpeedScreen(
            uiState = uiState,
            onCloseClick = onCloseClick,
            showFeedback = showFeedback,
            onSendClick = viewModel::onSendClick,
            onReportClick = { showReport = true },
            onServerClick = viewModel::onServerClick,
            onActionClick = viewModel::onActionClick,
            onOpenBrowser = onOpenBrowser,
            modifier = modifier,
        )
    }
}

/**
 * Stateless screen: every event is hoisted to a callback, so it can be previewed with a plain
 * TestSpeedUiState. showFeedback defaults to false, which hides the Send action.
 */
@Composable
fun TestSpeedScreen(
    uiState: TestSpeedUiState,
    onCloseClick: () -> Unit,
    showFeedback: Boolean = false,
    onSendClick: () -> Unit,
    onReportClick: () -> Unit,
    onServerClick: (Int) -> Unit,
    onActionClick: (Int) -> Unit,
    onOpenBrowser: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme colour is read once and shared by both spans, so the prefix and the link keep the
    // same colour.
    val secondaryText = FebTheme.colors.secondaryText
    // The same string is both the visible link text and the annotation value, so the address the
    // user reads is exactly the one passed to onOpenBrowser.
    val url = stringResource(R.string.speed_test_nperf_url)
    val tryText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = secondaryText,
                fontSize = 14.sp,
            ),
        ) {
            append(stringResource(R.string.speed_test_try_nperf_prefix))
        }
        // The "url" annotation covers only the span appended between this push and the pop below.
        // The tag must match the one queried in the click handler.
        pushStringAnnotation(tag = "url", annotation = url)
        withStyle(
            SpanStyle(
                color = secondaryText,
                fontSize = 14.sp,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(url)
        }
        // Closing the annotation here keeps anything appended later from becoming clickable.
        pop()
    }
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 48dp close box is matched by the 48dp Spacer on the right when Send is
                // hidden, so the weighted title stays centred.
                SettingsMipmapImage(
                    R.mipmap.ic_blue_close,
                    modifier = Modifier
                        .size(48.dp)
                        .padding(16.dp)
                        .clickable(onClick = onCloseClick),
                )
                Text(
                    text = stringResource(R.string.speed_test_server_title),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
                // Send appears only when the host asks for it. When canSend is false it is drawn
                // at alpha 0.5 and its click is disabled, instead of being removed, so the header
                // layout does not shift.
                if (showFeedback) {
                    Text(
                        text = stringResource(R.string.send),
                        modifier = Modifier
                            .alpha(if (uiState.canSend) 1.0f else 0.5f)
                            .clickable(enabled = uiState.canSend, onClick = onSendClick)
                            .padding(vertical = 12.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                } else {
                    Spacer(modifier = Modifier.size(48.dp))
                }
            }
            // weight(1f) gives the list all the height left below the header, so it scrolls
            // instead of pushing content off screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // Lazy list keys must be unique, so server keys are built from the model id with a
                // "server_" prefix that cannot collide with the title's fixed key. The index
                // argument is ignored, so keys follow the item, not its position.
                itemsWithStableKeys(
                    uiState.items,
                    { _, item ->
                        when (item) {
                            is TestSpeedListItem.Server -> "server_${item.model.id}"
                            // OtherSitesTitle is matched as a single object, so it always yields
                            // the same key and can appear only once in the list without a
                            // collision.
                            TestSpeedListItem.OtherSitesTitle -> "other_sites_title"
                        }
                    },
                ) { item ->
                    when (item) {
                        is TestSpeedListItem.Server -> TestSpeedServerRow(
                            model = item.model,
                            isAutoTesting = uiState.isAutoTesting,
                            onClick = { onServerClick(item.model.id) },
                            onActionClick = { onActionClick(item.model.id) },
                        )
                        TestSpeedListItem.OtherSitesTitle -> OtherSitesTitleRow()
                    }
                }
                // The footer is one extra lazy item after every list entry, so it scrolls with the
                // servers rather than staying pinned.
                item {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        BodyText(
                            stringResource(R.string.speed_test_all_servers_slow),
                            modifier = Modifier.padding(top = 24.dp),
                            fontSize = 12.sp,
                        )
                        // onClick gets the character offset that was tapped, and the lookup
                        // returns only annotations covering that offset. A tap on the prefix finds
                        // none, so firstOrNull is null and nothing opens. A tap anywhere on the
                        // underlined address opens it.
                        ClickableText(
                            text = tryText,
                            modifier = Modifier.padding(top = 8.dp),
                            onClick = { offset ->
                                tryText.getStringAnnotations(tag = "url", start = offset, end = offset)
                                    .firstOrNull()
                                    ?.let { onOpenBrowser(it.item) }
                            },
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 21.dp, bottom = 30.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                BodyText(
                                    stringResource(R.string.speed_test_network_good_hint),
                                    fontSize = 12.sp,
                                )
                                LabelSecondText(
                                    stringResource(R.string.speed_test_feedback_hint),
                                    modifier = Modifier.padding(top = 6.dp),
                                )
                            }
                            // The border is drawn first and the click and padding come after it,
                            // so the ripple and touch area fill the whole outlined pill.
                            Text(
                                text = stringResource(R.string.report),
                                modifier = Modifier
                                    .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp))
                                    .clickable(onClick = onReportClick)
                                    .padding(horizontal = 12.dp, vertical = 4.dp),
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders one server card. Modifier order matters: the outer padding insets the card from the
 * screen edges, the background, border and click apply to the inset card, and the inner padding
 * spaces the content inside it.
 */
@Composable
private fun TestSpeedServerRow(
    model: TestSpeedServerUiModel,
    isAutoTesting: Boolean,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // Unselected rows still get a 1dp border, only transparent, so selecting a row changes colour
    // without shifting its layout.
    val borderColor = if (model.isSelected) MaterialTheme.colorScheme.primary else Color.Transparent
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = model.country,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The check icon only marks the selected server; the primary-coloured border above
                // marks it as well.
                if (model.isSelected) {
                    SettingsMipmapImage(
                        R.mipmap.ic_blue_select,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(14.dp),
                    )
                }
                // The speed text appears only when it is non-blank and the status is Testing,
                // Complete or Failed. Ready and NotStart rows show none. For example, a Failed row
                // with a non-blank speedText shows that text in the error colour.
                if (model.speedText.isNotBlank() && (model.status == TestSpeedStatus.Testing || model.status == TestSpeedStatus.Complete || model.status == TestSpeedStatus.Failed)) {
                    Text(
                        text = model.speedText,
                        modifier = Modifier.padding(start = 8.dp),
                        color = if (model.status == TestSpeedStatus.Failed) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                    )
                }
            }
            LabelLightText(
                model.description,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
        // A fixed 40dp slot keeps the description column the same width whether the row shows an
        // icon, a spinner or nothing.
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Ready shows a spinner with no click handler. NotStart shows refresh only while no
            // auto test runs, otherwise the slot stays empty. Testing shows a stop icon, and
            // Failed or Complete show refresh. Each icon calls the same onActionClick for this
            // server's id.
            when (model.status) {
                TestSpeedStatus.Ready -> CircularProgressIndicator(
                    modifier = Modifier.size(25.dp),
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = 2.dp,
                )
                TestSpeedStatus.NotStart -> {
                    if (!isAutoTesting) {
                        SpeedActionIcon(R.mipmap.ic_speed_test_refresh, onActionClick)
                    }
                }
                TestSpeedStatus.Testing -> SpeedActionIcon(R.mipmap.ic_stop_test, onActionClick)
                TestSpeedStatus.Failed, TestSpeedStatus.Complete -> SpeedActionIcon(R.mipmap.ic_speed_test_refresh, onActionClick)
            }
        }
    }
}

/**
 * The image box is 40dp with 9dp padding on each side, so the drawn icon is 22dp, and the click is
 * attached after the padding.
 */
@Composable
private fun SpeedActionIcon(icon: Int, onClick: () -> Unit) {
    SettingsMipmapImage(
        icon,
        modifier = Modifier.size(40.dp).padding(9.dp).clickable(onClick = onClick),
    )
}

/**
 * Header for the other-sites part of the list: a bold label followed by a secondary caption on the
 * same line.
 */
@Composable
private fun OtherSitesTitleRow() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(
            stringResource(R.string.speed_test_other_sites),
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
        )
        LabelSecondText(
            stringResource(R.string.speed_test_other_sites_compared),
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}

/**
 * Feedback dialog that only reports text through onSend or closes through onDismiss; whether it is
 * shown is left to the caller.
 */
@Composable
private fun TestSpeedFeedbackDialog(
    onDismiss: () -> Unit,
    onSend: (String) -> Unit,
) {
    // Because the caller removes the dialog from composition when it closes, this text starts
    // empty each time the dialog opens.
    var text by remember { mutableStateOf("") }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(),
    ) {
        // The height is fixed at 320dp so the weighted TextField below has a bounded space to
        // fill. The two-value corner shape rounds only the top corners and leaves the bottom ones
        // square.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(320.dp),
            shape = RoundedCornerShape(14.dp, 14.dp),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Blank input is ignored, so tapping Send with only spaces does nothing and the
                // dialog stays open. Other input is trimmed first, so "  slow  " is sent as
                // "slow".
                Text(
                    text = stringResource(R.string.send),
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { if (text.isNotBlank()) onSend(text.trim()) }
                        .padding(10.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                )
                LabelSecondText(
                    stringResource(R.string.speed_test_feedback_input_hint),
                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                )
                // weight(1f) makes the input fill what remains of the 320dp after the Send row and
                // the hint.
                TextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(15.dp),
                )
            }
        }
    }
}

/**
 * Renders the stateless overload with a default TestSpeedUiState and no-op callbacks. showFeedback
 * is left at its default of false, so the Send action is hidden.
 */
@Preview
@Composable
private fun TestSpeedScreenPreview() {
    FebTheme {
        TestSpeedScreen(
            uiState = TestSpeedUiState(),
            onCloseClick = {},
            onSendClick = {},
            onReportClick = {},
            onServerClick = {},
            onActionClick = {},
            onOpenBrowser = {},
        )
    }
}
