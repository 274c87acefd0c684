/*
 * The ticket conversation screen and its chat bubbles. TicketDetailScreen collects the view
 * model's uiState and draws its items in a list. It overlays a spinner or a tappable error only
 * while no items are loaded, and routes the image picker, the reply field and the send button back
 * to the view model. TicketChatRow turns each TicketChatListItem into either a centred time line
 * or a bubble, aligned right for the user's own messages and left for the other side's.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketChatListItem

/**
 * Conversation of one ticket: its messages oldest first, a reply field with send, an image
 * attachment and the network speed test, whose result the entry sends back as a reply.
 */
@Composable
fun TicketDetailScreen(
    viewModel: TicketDetailViewModel,
    onBack: () -> Unit,
    onSpeedTestClick: () -> Unit,
) {
    // Each recomposition reads the latest state, so the screen keeps no copy of its own.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // GetContent gives null when the user backs out of the picker, so only a picked uri reaches
    // the view model.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.onImagePickedForSend(uri)
    }
    // The title stays empty until the detail with its ticket has loaded.
    ScaffoldDefault(
        title = state.detail?.ticket?.subject.orEmpty(),
        onBackClick = onBack,
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FebTheme.colors.container),
        ) {
            // weight(1f) gives the list all the height left after the two bottom rows, so the
            // attachment row and the input stay pinned at the bottom.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Keying by id keeps each row's state when items are inserted above it.
                    // LazyColumn throws on a repeated key, so ids must be unique within the list.
                    items(state.items, key = { it.id }) { item ->
                        TicketChatRow(
                            item = item,
                            onOpenVideo = { url -> viewModel.openVideo(context, url) },
                        )
                    }
                }
                // The overlays cover only an empty list: when items are already shown, a reload or
                // an error leaves them on screen. If loading and error are both set, the spinner
                // wins.
                if (state.loading && state.items.isEmpty()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                } else if (state.error != null && state.items.isEmpty()) {
                    // Tapping the error text calls load again as a retry.
                    Text(
                        text = state.error.orEmpty(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable { viewModel.load() },
                        color = FebTheme.colors.tertiaryText,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = stringResource(R.string.ticket_chat_attachment_image),
                    modifier = Modifier.clickable { pickImage.launch("image/*") },
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 13.sp,
                )
                // Moving to the speed test is left to the caller through onSpeedTestClick.
                Text(
                    text = stringResource(R.string.ticket_chat_attachment_network_diagnostics),
                    modifier = Modifier.clickable(onClick = onSpeedTestClick),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 13.sp,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The draft lives in the view model's state. Each keystroke goes through
                // TicketDetailSetInputDraftFunction and comes back as state.inputDraft.
                OutlinedTextField(
                    value = state.inputDraft,
                    onValueChange = TicketDetailSetInputDraftFunction(viewModel),
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.ticket_chat_input_hint)) },
                )
                // The button is disabled while a send is in flight, which blocks a double send. It
                // is also disabled while the draft is empty or only whitespace.
                Button(
                    onClick = TicketDetailSendReplyFunction(viewModel),
                    modifier = Modifier.padding(start = 8.dp),
                    enabled = !state.sending && state.inputDraft.isNotBlank(),
                ) {
                    Text(stringResource(R.string.ticket_chat_send))
                }
            }
        }
    }
}

@Composable
private fun TicketChatRow(
    item: TicketChatListItem,
    onOpenVideo: (String) -> Unit,
) {
    // A GapTime item is a time separator, not a message, so it gets a centred line and returns
    // before any bubble is built.
    if (item is TicketChatListItem.GapTime) {
        Text(
            text = formatTime2(item.timeMs),
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            color = FebTheme.colors.tertiaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
        return
    }
    // The when lists every subtype to stay exhaustive. GapTime cannot reach this point after the
    // early return; its false only completes the branches.
    val fromMe = when (item) {
        is TicketChatListItem.TextMsg -> item.isFromMe
        is TicketChatListItem.ImageMsg -> item.isFromMe
        is TicketChatListItem.ImageTextMsg -> item.isFromMe
        is TicketChatListItem.VideoMsg -> item.isFromMe
        is TicketChatListItem.VideoTextMsg -> item.isFromMe
        is TicketChatListItem.GapTime -> false
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = if (fromMe) Arrangement.End else Arrangement.Start,
    ) {
        // The bubble colour follows the same side rule: primaryContainer for the user's messages,
        // surfaceVariant for the other side's.
        Column(
            modifier = Modifier
                .background(
                    if (fromMe) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(8.dp),
                )
                .padding(10.dp),
        ) {
            // Images show as a fixed 160 dp square. Videos are not embedded; their URL is shown as
            // text and opened through onOpenVideo.
            when (item) {
                is TicketChatListItem.TextMsg -> Text(item.text, fontSize = 14.sp)
                is TicketChatListItem.ImageMsg -> RemoteImage(item.imageUrl, Modifier.size(160.dp))
                is TicketChatListItem.ImageTextMsg -> {
                    // In a combined message the image comes first, then the text below it.
                    RemoteImage(item.imageUrl, Modifier.size(160.dp))
                    Text(item.text, fontSize = 14.sp)
                }
                is TicketChatListItem.VideoMsg -> Text(
                    text = item.videoUrl,
                    modifier = Modifier.clickable { onOpenVideo(item.videoUrl) },
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                )
                is TicketChatListItem.VideoTextMsg -> {
                    Text(
                        text = item.videoUrl,
                        modifier = Modifier.clickable { onOpenVideo(item.videoUrl) },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                    )
                    Text(item.text, fontSize = 14.sp)
                }
                is TicketChatListItem.GapTime -> Unit
            }
        }
    }
}
