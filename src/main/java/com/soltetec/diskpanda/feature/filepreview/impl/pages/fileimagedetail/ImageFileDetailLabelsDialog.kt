/*
 * Renders a centered dialog for editing one image's labels. Applied labels each get a remove icon,
 * and suggested labels each get an add icon. Both lists start from the parameters and live in
 * local Compose state. Each add or remove calls the port taken from the composition local, and
 * after a success it refetches both lists through reloadLabels, which stores them and reports them
 * to the caller through onLabelsChanged. One shared loading flag drives the overlay while a port
 * call is running.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailVideoInfoPort

import kotlinx.coroutines.launch

/**
 * Opt-in is needed only for FlowRow, which lays out the label chips and wraps them onto further
 * rows as the width fills.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ImageFileDetailLabelsDialog(
    fid: String,
    initialTags: List<ImageLabel>,
    initialMaybeTags: List<ImageLabel>,
    onDismissRequest: () -> Unit,
    onLabelsChanged: (List<ImageLabel>, List<ImageLabel>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The port is read from the composition local, so whichever implementation an ancestor
    // provides handles every load, add and delete for this dialog.
    val videoInfoPort = LocalMetadataDetailVideoInfoPort.current
    // The scope is bound to this composition, so leaving it cancels any port call still running.
    val scope = rememberCoroutineScope()
    // Keying remember on the parameter resets the local list whenever the caller passes a list
    // unequal to the previous one; otherwise local edits survive recomposition.
    var tags by remember(initialTags) { mutableStateOf(initialTags) }
    var maybeTags by remember(initialMaybeTags) { mutableStateOf(initialMaybeTags) }
    // A single flag is shared by the reload, delete and add coroutines, so whichever finishes last
    // decides whether the overlay shows.
    var loading by remember { mutableStateOf(false) }

    // Fetches the current and suggested labels and publishes them.
    fun reloadLabels() {
        scope.launch {
            loading = true
            // runCatching absorbs any thrown error. On failure, both lists and the callback stay
            // untouched, and only the flag is cleared.
            runCatching {
                videoInfoPort.loadImageLabels(fid)
            }.onSuccess { (newTags, newMaybeTags) ->
                tags = newTags
                maybeTags = newMaybeTags
                // The caller gets both lists after every successful reload, including reloads
                // triggered by an add or a delete.
                onLabelsChanged(newTags, newMaybeTags)
            }
            loading = false
        }
    }

    CenterDialog(
        onDismissRequest = onDismissRequest,
    ) {
        // Dismissing the overlay only clears the flag. The coroutine keeps running and can still
        // replace the lists when it completes.
        LoadingDialogContainer(
            loading = loading,
            onDismissRequest = { loading = false },
            modifier = modifier,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(16.dp),
            ) {
                // The close button and the title share one Box, so the title is centered across
                // the full width rather than beside the button.
                Box(modifier = Modifier.fillMaxWidth(1f)) {
                    IconButton(
                        onClick = onDismissRequest,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    ) {
                        ImmutableImage(resId = R.mipmap.ic_close)
                    }
                    TitleText(
                        text = stringResource(id = R.string.edit_label),
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(fontWeight = FontWeight.Bold),
                    )
                }
                LabelLightText(
                    text = stringResource(id = R.string.image_label_desc),
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                LineLight()
                Spacer(modifier = Modifier.height(16.dp))
                BodyText(
                    text = stringResource(id = R.string.label_added),
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(12.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Applied labels get a filled container background, while suggestions below
                    // get only an outline, which visually separates the two lists.
                    tags.forEach { tag ->
                        Row(
                            modifier = Modifier
                                .background(
                                    color = FebTheme.colors.container,
                                    shape = RoundedCornerShape(16.dp),
                                )
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Blank display names fall back to the raw name. For example, a
                            // displayName of "  " with name "cat" shows "cat".
                            Text(
                                text = tag.displayName.ifBlank { tag.name },
                                color = FebTheme.colors.onContainer,
                                fontSize = 14.sp,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            ImmutableImage(
                                resId = R.mipmap.ic_close,
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable {
                                        scope.launch {
                                            loading = true
                                            runCatching {
                                                // Deletion identifies the label by its name, never
                                                // by its display name.
                                                videoInfoPort.deleteImageLabel(fid, tag.name)
                                            }.onSuccess {
                                                // reloadLabels launches its own coroutine and
                                                // returns at once. The flag is therefore cleared on
                                                // the next line and set again when the reload
                                                // starts.
                                                reloadLabels()
                                            }
                                            loading = false
                                        }
                                    },
                                colorFilter = ColorFilter.tint(FebTheme.colors.onContainer),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                BodyText(
                    text = stringResource(id = R.string.other_possible_labels),
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(12.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Suggestions are shown as they were last fetched. Adding one takes it off
                    // this list only if the reload returns a list without it.
                    maybeTags.forEach { tag ->
                        Row(
                            modifier = Modifier
                                .border(
                                    width = 1.dp,
                                    color = FebTheme.colors.container,
                                    shape = RoundedCornerShape(16.dp),
                                )
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = tag.displayName.ifBlank { tag.name },
                                color = FebTheme.colors.onContainer,
                                fontSize = 14.sp,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // The add icon mirrors the remove icon above in size and tint, but
                            // triggers addImageLabel instead.
                            ImmutableImage(
                                resId = R.mipmap.ic_add_action,
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable {
                                        scope.launch {
                                            loading = true
                                            runCatching {
                                                // Adding also passes the raw name, so the port
                                                // receives the same identifier it returned in the
                                                // suggestion list.
                                                videoInfoPort.addImageLabel(fid, tag.name)
                                            }.onSuccess {
                                                // Only a successful add triggers a refetch. After a
                                                // failure, both lists stay as they were, with no
                                                // message shown.
                                                reloadLabels()
                                            }
                                            // The flag is cleared whether the add succeeded or
                                            // failed, because runCatching keeps the exception from
                                            // skipping this line.
                                            loading = false
                                        }
                                    },
                                colorFilter = ColorFilter.tint(FebTheme.colors.onContainer),
                            )
                        }
                    }
                }
            }
        }
    }
}
