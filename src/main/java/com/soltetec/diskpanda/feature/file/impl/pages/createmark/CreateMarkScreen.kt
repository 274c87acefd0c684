/*
 * Builds a bottom-sheet style editor for a file remark: a header row with cancel, title and save
 * sits above a text field limited to 200 characters. CreateMarkRoute gets a view model keyed by
 * the nav key's requestId, and CreateMarkScreen collects its uiState and sends edits and button
 * clicks back to it. CreateMarkContent holds no view model; it keeps a local TextFieldValue that
 * mirrors the content it receives. A Dismiss event from the view model calls onDismiss, and while
 * uiState reports loading the content is wrapped in a loading dialog.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.navigation.CreateMarkNavKey

@Composable
fun CreateMarkContent(
    content: String,
    onContentChange: (String) -> Unit,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying remember on content rebuilds the state whenever the incoming text changes, with the
    // cursor at the end; content "abc" gives the selection TextRange(3).
    val textFieldValue = remember(content) {
        mutableStateOf(TextFieldValue(content, TextRange(content.length)))
    }

    // Keep the local field in sync when the content changes from outside
    LaunchedEffect(content) {
        // The value is written only when the texts differ, so text that already matches, such as
        // the user's own edit coming back through uiState, causes no extra state write.
        if (textFieldValue.value.text != content) {
            textFieldValue.value = TextFieldValue(content, TextRange(content.length))
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.BottomDialogBg),
                androidx.compose.foundation.shape.RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            )
    ) {
        // Cancel, title and save share one 48dp box, aligned to the start, the centre and the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        ) {
            Text(
                text = stringResource(R.string.cancel),
                color = colorResource(R.color.main_text_light_color),
                fontSize = 16.sp,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
                    .debouncedClickable(onClick = onCancelClick)
            )
            Text(
                text = stringResource(R.string.file_remarks_dialog_title),
                color = colorResource(R.color.main_text_color),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.align(Alignment.Center)
            )
            Text(
                text = stringResource(R.string.save),
                color = colorResource(R.color.mainBlue),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .debouncedClickable(onClick = onSaveClick)
            )
        }
        // The field shows only the local text, so its selection comes from CustomTextField rather
        // than from textFieldValue.
        CustomTextField(
            value = textFieldValue.value.text,
            onValueChange = { newValue ->
                // Remarks are limited to 200 characters
                if (newValue.length <= 200) {
                    // Input longer than 200 characters is dropped, not cut down. Pasting 250
                    // characters into an empty field leaves it empty, and onContentChange is not
                    // called.
                    textFieldValue.value = TextFieldValue(newValue, TextRange(newValue.length))
                    // The view model only receives text that passed the length check, so its
                    // content never goes over 200 characters through this field.
                    onContentChange(newValue)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            requestFocus = true
        )
    }
}

@DevicePreviews
@Composable
private fun CreateMarkContentPreview() {
    FebTheme {
        // Previews the empty state with no-op callbacks.
        CreateMarkContent(
            content = "",
            onContentChange = {},
            onCancelClick = {},
            onSaveClick = {}
        )
    }
}

@Composable
fun CreateMarkRoute(
    navKey: CreateMarkNavKey,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Putting requestId in the key gives each create-mark request its own view model instance;
    // creationCallback passes the nav key into the Factory.
    val viewModel = hiltViewModel<CreateMarkViewModel, CreateMarkViewModel.Factory>(
        key = "create_mark_${navKey.requestId}",
        creationCallback = { factory -> factory.create(navKey) },
    )

    CreateMarkScreen(
        viewModel = viewModel,
        onDismiss = onDismiss,
        modifier = modifier,
    )
}

@Composable
internal fun CreateMarkScreen(
    viewModel: CreateMarkViewModel,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiState = viewModel.uiState.collectAsState()
    // Dismiss is the only event handled, and it goes to the caller's onDismiss.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            CreateMarkEvent.Dismiss -> onDismiss()
        }
    }

    // onDismissRequest does nothing, so while loading is true the dialog cannot be closed by back
    // or outside taps.
    LoadingDialogContainer(
        loading = uiState.value.loading,
        onDismissRequest = { /* No dismiss action */ },
    ) {
        // Every user action goes to the view model; this screen does not change uiState itself.
        CreateMarkContent(
            content = uiState.value.content,
            onContentChange = viewModel::onContentChange,
            onCancelClick = viewModel::onCancelClick,
            onSaveClick = viewModel::onSaveClick,
            modifier = modifier
        )
    }
}
