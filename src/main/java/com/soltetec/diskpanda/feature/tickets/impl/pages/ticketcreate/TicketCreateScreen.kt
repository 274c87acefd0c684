/*
 * Builds the ticket-creation form in Compose and connects it to TicketCreateViewModel.
 * TicketCreateScreen collects the view model's uiState and passes its fields, plus the view
 * model's setters, to the stateless TicketCreateScreenContent. The only screen-local state is
 * whether the ticket-type bottom sheet is open. Image and video attachments come from two system
 * content pickers, and their results go through onImagePicked and onVideoPicked, which drop null
 * results before reaching the view model. Submitting hands the caller's success callback to the
 * view model's submit through onSubmitClick.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.video.videoFramePercent
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.feature.tickets.impl.components.ChooseTicketTypeContent
import com.android.resources.R

/**
 * Stateful entry point. It reads view model state, owns the two picker launchers and the sheet
 * flag, and forwards every user action either to the view model or to the navigation callbacks it
 * receives.
 */
@Composable
internal fun TicketCreateScreen(
    viewModel: TicketCreateViewModel,
    onBackClick: () -> Unit,
    onSubmitSuccess: () -> Unit
) {
    // The value and setter are destructured from one MutableState. Because it uses remember rather
    // than rememberSaveable, the flag lasts across recompositions but resets to false when the
    // composition is recreated.
    val (showTicketTypeSheet, setShowTicketTypeSheet) = remember { mutableStateOf(false) }
    // GetContent gives the lambda a null Uri when the user leaves the picker without choosing, so
    // the result is sent to onImagePicked to filter that case out. The MIME filter is supplied
    // later, when launch is called.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        onImagePicked(viewModel, it)
    }
    // A second launcher is used so each result already knows its kind. A picked Uri from this one
    // always goes to the video setter, without inspecting its MIME type.
    val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        onVideoPicked(viewModel, it)
    }
    // collectAsState recomposes this function on each new uiState emission. The by delegate reads
    // the latest snapshot wherever state is used below.
    val state by viewModel.uiState.collectAsState()
    // The dialog is driven only by state.loading. When the user dismisses it, the view model's
    // dismissLoading is called, and it decides whether loading actually ends.
    LoadingDialogContainer(
        loading = state.loading,
        onDismissRequest = viewModel::dismissLoading
    ) {
        // The safe call leaves ticketTypeName null until a type is chosen. The content later turns
        // that null into an empty string so the placeholder hint is shown instead.
        TicketCreateScreenContent(
            title = state.titleText,
            onTitleChange = viewModel::setTitleText,
            description = state.descriptionText,
            onDescriptionChange = viewModel::setDescriptionText,
            attachmentUri = state.selectedAttachmentUri,
            attachmentName = state.selectedAttachmentName,
            attachmentIsVideo = state.selectedAttachmentIsVideo,
            ticketTypeName = state.selectedTicketType?.type,
            onImageClick = { imagePicker.launch("image/*") },
            onVideoClick = { videoPicker.launch("video/*") },
            onTicketTypeClick = { setShowTicketTypeSheet(true) },
            onSubmit = { onSubmitClick(viewModel, onSubmitSuccess) },
            onClearAttachment = viewModel::clearAttachment,
            onBack = onBackClick
        )

        // The sheet is in the composition only while the flag is true. Dismissing it, or choosing
        // a type, sets the flag back to false. On selection the type is stored first and the sheet
        // is closed second.
        if (showTicketTypeSheet) {
            BottomSheet2(onDismissRequest = { setShowTicketTypeSheet(false) }) {
                ChooseTicketTypeContent(
                    modifier = Modifier.fillMaxWidth(),
                    onTicketTypeSelected = {
                        viewModel.setTicketType(it)
                        setShowTicketTypeSheet(false)
                    }
                )
            }
        }
    }
}

/**
 * Holds no state of its own apart from the scroll position. Every value arrives as a parameter and
 * every edit leaves through a callback, so what it shows always mirrors the view model's state.
 */
@Composable
private fun TicketCreateScreenContent(
    title: String,
    onTitleChange: (String) -> Unit,
    description: String,
    onDescriptionChange: (String) -> Unit,
    attachmentUri: Uri?,
    attachmentName: String,
    attachmentIsVideo: Boolean,
    ticketTypeName: String?,
    onImageClick: () -> Unit,
    onVideoClick: () -> Unit,
    onTicketTypeClick: () -> Unit,
    onSubmit: () -> Unit,
    onClearAttachment: () -> Unit,
    onBack: () -> Unit
) {
    ScaffoldDefault(
        title = stringResource(R.string.ticket_create_title),
        onBackClick = onBack,
        modifier = Modifier.fillMaxSize()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // verticalScroll comes before padding in the chain, so the padding is inside the
            // scrolling content and moves with it instead of staying fixed around the viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 24.dp)
            ) {
                LabelSecondText(text = stringResource(R.string.ticket_type_label))
                Spacer(modifier = Modifier.height(8.dp))
                // orEmpty maps a null type name to an empty string. The row's isNotBlank check
                // then treats this as "nothing chosen" and shows the hint.
                TicketTypeSelectRow(
                    name = ticketTypeName.orEmpty(),
                    hint = stringResource(R.string.select_ticket_type_placeholder),
                    onClick = onTicketTypeClick
                )
                Spacer(modifier = Modifier.height(20.dp))
                LabelSecondText(text = stringResource(R.string.ticket_title_label))
                Spacer(modifier = Modifier.height(8.dp))
                // The title field has a fixed height of 48dp and is single-line. Its IME action
                // asks the keyboard to show a Next key instead of inserting a newline.
                CustomTextField(
                    value = title,
                    onValueChange = onTitleChange,
                    placeholder = stringResource(R.string.ticket_title_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            color = FebTheme.colors.container,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    alignment = Alignment.CenterStart,
                    placeholderColor = FebTheme.colors.onContainer,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    singleLine = true
                )
                Spacer(modifier = Modifier.height(20.dp))
                LabelSecondText(text = stringResource(R.string.ticket_problem_description))
                Spacer(modifier = Modifier.height(8.dp))
                // The description field is taller and multi-line, but maxLines limits how many
                // lines are visible to five. The Default IME action keeps the usual keyboard key.
                CustomTextField(
                    value = description,
                    onValueChange = onDescriptionChange,
                    placeholder = stringResource(R.string.ticket_problem_description_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .background(
                            color = FebTheme.colors.container,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    alignment = Alignment.TopStart,
                    placeholderColor = FebTheme.colors.onContainer,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                    singleLine = false,
                    maxLines = 5
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TicketCreateAttachmentChip(
                        icon = ImageIcons.image(),
                        text = stringResource(R.string.ticket_chat_attachment_image),
                        onClick = onImageClick
                    )
                    TicketCreateAttachmentChip(
                        icon = ImageIcons.video(),
                        text = stringResource(R.string.videos),
                        onClick = onVideoClick
                    )
                }
                // The preview is gated on a non-blank name here. The preview itself also requires
                // a non-null Uri, so an entry with a name but no Uri renders only this spacer.
                if (attachmentName.isNotBlank()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    TicketCreateAttachmentPreview(
                        uri = attachmentUri,
                        text = attachmentName,
                        visible = attachmentIsVideo,
                        onRemove = onClearAttachment
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                TitleText(text = stringResource(R.string.ticket_privacy_statement))
                Spacer(modifier = Modifier.height(8.dp))
                BodyText(
                    text = stringResource(R.string.ticket_privacy_statement_body),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The button is never disabled, so onSubmit runs with whatever the fields
                // currently hold, empty or not.
                Button(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFE53935),
                        contentColor = Color.White
                    )
                ) {
                    PrimaryButtonText(stringResource(R.string.ticket_submit))
                }
            }
        }
    }
}

@Composable
private fun TicketTypeSelectRow(
    name: String,
    hint: String,
    onClick: () -> Unit
) {
    // Modifier order matters here. The background is drawn first, and clickable comes before
    // padding, so the tappable area includes the 12dp and 14dp padding around the text.
    Row(
        Modifier
            .fillMaxWidth()
            .background(
                color = FebTheme.colors.container.copy(alpha = 0.85f),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A chosen name uses the primary text style and an empty name falls back to the hint in
        // the secondary style. Both take weight(1f) so the arrow stays at the end, and both cut
        // long text after two lines with an ellipsis.
        if (name.isNotBlank()) {
            BodyText(
                text = name,
                modifier = Modifier.weight(1f),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            BodySecondText(
                text = hint,
                modifier = Modifier.weight(1f),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        ImmutableImage(
            resId = com.soltetec.diskpanda.feature.tickets.impl.R.mipmap.feature_tickets_impl_ic_right_arrow,
            modifier = Modifier.size(22.dp)
        )
    }
}

/**
 * A small tappable pair of icon and label. The label also serves as the icon's content
 * description, so accessibility services read the same text that is shown.
 */
@Composable
private fun TicketCreateAttachmentChip(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = text,
            tint = FebTheme.colors.secondaryText
        )
        BodySecondText(
            text = text,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

/**
 * Shows a 16:9 thumbnail of the chosen attachment with its name and a remove button.
 */
@Composable
private fun TicketCreateAttachmentPreview(
    uri: Uri?,
    text: String,
    visible: Boolean,
    onRemove: () -> Unit
) {
    // Renders nothing if either the Uri or the name is missing, so callers can pass partial state
    // without guarding it themselves.
    if (uri == null || text.isBlank()) {
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(FebTheme.colors.container)
            .padding(8.dp)
    ) {
        // The faint tinted background fills the 16:9 box while the image loads, or if it fails to
        // load.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black.copy(alpha = 0.08f)),
            contentAlignment = Alignment.Center
        ) {
            // Coil loads the thumbnail from the content Uri. When a video decoder handles the Uri,
            // videoFramePercent(0.5) picks the frame halfway through the clip, so a 10-second
            // video shows its frame at 5 seconds. Crop scaling fills the box and trims whatever
            // overflows.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uri)
                    .videoFramePercent(0.5)
                    .build(),
                contentDescription = text,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Long file names are cut to one line so the remove button keeps its place at the end
            // of the row.
            BodySecondText(
                text = text,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Calls onRemove, which the screen wires to the view model's clearAttachment.
            TextButton(onClick = onRemove) {
                Text(text = "")
            }
        }
    }
}

/**
 * A null Uri means the picker was cancelled. Skipping the call leaves any existing attachment as
 * it was.
 */
internal fun onImagePicked(model: TicketCreateViewModel, uri: Uri?) {
    if (uri != null) {
        model.setImageAttachment(uri)
    }
}

/**
 * Same null rule as the image path, but the Uri is stored through the video setter.
 */
internal fun onVideoPicked(model: TicketCreateViewModel, uri: Uri?) {
    if (uri != null) {
        model.setVideoAttachment(uri)
    }
}

/**
 * Only forwards the call. The view model decides if and when to call onSuccess, and the screen's
 * exit after submitting depends on that call.
 */
private fun onSubmitClick(model: TicketCreateViewModel, onSuccess: () -> Unit) {
    model.submit(onSuccess)
}
