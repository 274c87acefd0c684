/*
 * Renders a stateless screen for writing a review: a scaffold with a back button and a Send
 * action, an optional single-line title field and a fixed-height content field, all inside a
 * loading dialog. Every edit and click goes up through callbacks, so the caller owns
 * ReviewEditorUiState and must pass updated values back before the fields change.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

@Composable
fun ReviewEditorContent(
    state: ReviewEditorUiState,
    title: String,
    onBackClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onContentChange: (String) -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The loading dialog shows both while data loads and while a submit is in progress.
    val loading = state.loading || state.submitting

    LoadingDialogContainer(loading, {}) {
        ScaffoldDefault(
            title = title,
            onBackClick = onBackClick,
            modifier = modifier,
            actions = {
                Text(
                    text = "Send",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickableNoRipple(onSendClick),
                    color = colorResource(R.color.color_main_blue)
                )
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                // The title field appears only when showTitle is set, and its spacer goes with it,
                // so no gap is left when the field is hidden.
                if (state.showTitle) {
                    TextField(
                        value = state.title,
                        onValueChange = onTitleChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Title") },
                        singleLine = true
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Multi-line content box with a fixed height of 280 dp, placed in the scrolling
                // column so the padding and title still scroll on small screens.
                TextField(
                    value = state.content,
                    onValueChange = onContentChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(280.dp),
                    label = { Text("Content") }
                )
            }
        }
    }
}

/**
 * Wraps clickable with just the click callback, and the Send text uses it as its only click
 * handler.
 */
@Composable
private fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier =
    this.clickable(onClick = onClick)
