/*
 * Renders a comment reply composer in Compose: an optional mention label, an Android EditText
 * hosted through AndroidView, a row of pending image thumbnails, and a toolbar with hide,
 * pick-image, at-user and send buttons. CommentComposerHolder holds the shared state. Its
 * pendingImages list drives the thumbnails and the count of free image slots, and its editText
 * reference is what the keyboard helpers act on. The EditText is attached to the holder and
 * registered with the interaction port when it is created, or when the holder points at a
 * different view. Showing the keyboard is deferred: it polls until the EditText is attached to a
 * window, waits a little longer, then requests the soft input.
 */
package com.soltetec.diskpanda.feature.comment.impl.composer

import android.graphics.Typeface
import android.text.InputType
import android.util.TypedValue
import android.widget.EditText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPathPickerLauncher
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReplyTargetRules
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With 50 ms between polls, 20 attempts give roughly one second of waiting before
 * awaitAttachedEditText stops polling.
 */
private const val EDIT_TEXT_ATTACH_ATTEMPTS = 20
private const val EDIT_TEXT_ATTACH_POLL_MS = 50L
private const val KEYBOARD_SHOW_AFTER_SHEET_MS = 250L
private const val MAX_IMAGE_COUNT = 4

/**
 * The default is a no-op, so a composer with no provider can still run its autoFocus effect; a
 * provider is notified each time autoFocus is consumed.
 */
val LocalCommentComposerAutoFocusHandled = staticCompositionLocalOf<() -> Unit> { {} }

@Composable
fun CommentReplyInput(
    composerHolder: CommentComposerHolder,
    themePort: CommentComposerThemePort,
    interactionPort: CommentComposerInteractionPort,
    keyboardHeight: Int,
    replyTargetUsername: String?,
    showPicture: Boolean,
    onSendClick: () -> Unit,
    onHideClick: (() -> Unit)? = null,
    autoFocus: Boolean = false,
    modifier: Modifier = Modifier
) {
    val tokens = themePort.getTokens()
    val context = LocalContext.current
    // For example, 3 pending images leave 1 slot; a list already at or above 4 is clamped to 0
    // rather than going negative.
    val remainingSlots = (MAX_IMAGE_COUNT - composerHolder.pendingImages.size).coerceAtLeast(0)
    // The launcher is always given at least 1; when there are 0 slots the pick button is disabled,
    // so this value is never used to pick.
    val maxPickCount = remainingSlots.coerceAtLeast(1)
    // Room is recomputed when results arrive because pendingImages may have changed since
    // composition; with 2 images pending and 3 paths returned, take(2) adds only the first two,
    // each with a null uri.
    val launchImagePicker = rememberVisualMediaPathPickerLauncher(maxPickCount) { paths ->
        paths.take(MAX_IMAGE_COUNT - composerHolder.pendingImages.size).forEach { path ->
            composerHolder.pendingImages.add(CommentComposerImage(path, null))
        }
    }
    val onAutoFocusHandled = LocalCommentComposerAutoFocusHandled.current
    val keyboardScope = rememberCoroutineScope()

    // The show runs in the remembered scope, not in this effect, so a later change of autoFocus
    // does not cancel a pending keyboard show; it ends only when the composable leaves
    // composition.
    LaunchedEffect(autoFocus) {
        if (!autoFocus) return@LaunchedEffect
        onAutoFocusHandled()
        keyboardScope.launch { showComposerKeyboard(composerHolder) }
    }

    // Remembered across recompositions so the effect below can compare the old target with the new
    // one; on first composition both are equal, so no keyboard pops.
    var previousReplyTarget by remember { mutableStateOf(replyTargetUsername) }

    LaunchedEffect(replyTargetUsername) {
        // Only pop the keyboard when a reply target appears where there was none before
        val shouldShowKeyboard = previousReplyTarget.isNullOrBlank() && !replyTargetUsername.isNullOrBlank()
        // The previous target is updated before the suspending show. Null to "alice" shows the
        // keyboard, but "alice" to "bob" does not. A new target change cancels this effect, and
        // any show still waiting inside it.
        previousReplyTarget = replyTargetUsername
        if (shouldShowKeyboard) {
            showComposerKeyboard(composerHolder)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(tokens.outerBackgroundColor))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // A null label means no label and no spacer are shown.
        val mentionHint = CommentReplyTargetRules.mentionLabel(replyTargetUsername)
        if (mentionHint != null) {
            Text(
                text = mentionHint,
                color = colorResource(tokens.replyTargetTextColor),
                fontSize = 13.sp
            )
            Spacer(Modifier.height(6.dp))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(tokens.inputBackgroundColor))
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // Captured during composition so the update block below can decide whether to
            // re-register the EditText.
            val atUserCount = composerHolder.pendingAtUsers.size
            AndroidView(
                factory = { ctx ->
                    EditText(ctx).apply {
                        background = null
                        hint = "Type a comment"
                        themePort.applyEditTextTheme(this)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        // Text class with the multi-line flag; maxLines limits the field to 4
                        // visible lines.
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        maxLines = 4
                        typeface = Typeface.DEFAULT
                        // The factory runs once per view instance, so attaching and registering
                        // here covers the first creation.
                        composerHolder.attachEditText(this)
                        interactionPort.registerEditText(composerHolder, this)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                update = { editText ->
                    if (composerHolder.editText != editText) {
                        // The holder points at another EditText, so it is re-pointed at this one
                        // and registered again.
                        composerHolder.attachEditText(editText)
                        interactionPort.registerEditText(composerHolder, editText)
                    } else if (atUserCount > 0) {
                        // When the holder already has this view, it is re-registered only while
                        // at-users are pending.
                        interactionPort.registerEditText(composerHolder, editText)
                    }
                }
            )
            if (composerHolder.pendingImages.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    itemsIndexed(
                        items = composerHolder.pendingImages,
                        key = { index, image -> normalizeLazyListKey("${index}_${image.path}", index) }
                    ) { index, image ->
                        Box {
                            AsyncImage(
                                model = image.uri ?: image.path,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(64.dp)
                                    .clip(RoundedCornerShape(4.dp))
                            )
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .size(20.dp)
                                    .clickable {
                                        // Removes by the index captured for this item; later items
                                        // shift down, and their index-based keys change with them.
                                        composerHolder.pendingImages.removeAt(index)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                ImmutableImage(tokens.deletePendingImageIcon, Modifier.size(16.dp))
                            }
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hide button appears only when a hide callback is supplied.
            if (onHideClick != null) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clickable {
                            hideKeyboardThenRun(composerHolder, onHideClick)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    ImmutableImage(R.mipmap.ic_hide_review_edit_content, Modifier.size(24.dp))
                }
            }
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clickable(enabled = remainingSlots > 0) {
                        hideKeyboardThenSend(composerHolder, launchImagePicker)
                    },
                contentAlignment = Alignment.Center
            ) {
                ImmutableImage(
                    tokens.pickImageIcon,
                    Modifier
                        .size(24.dp)
                        .alpha(if (remainingSlots > 0) 1f else 0.4f)
                )
            }
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clickable {
                        // The current keyboardHeight is passed through with the holder.
                        interactionPort.showAtUserDialog(context, keyboardHeight, composerHolder)
                    },
                contentAlignment = Alignment.Center
            ) {
                ImmutableImage(tokens.atUserIcon, Modifier.size(24.dp))
            }
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .alpha(if (composerHolder.canSend() && !showPicture) 1f else 0.4f)
                    .clickable(
                        enabled = composerHolder.canSend() && !showPicture,
                        onClick = onSendClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                ImmutableImage(tokens.sendButtonIcon, Modifier.size(24.dp))
            }
        }
    }
}

private suspend fun showComposerKeyboard(composerHolder: CommentComposerHolder) {
    // Returns early only when the holder has no EditText at all; after a timeout, an EditText that
    // is still detached is passed on.
    val editText = awaitAttachedEditText(composerHolder) ?: return
    // Waits a further 250 ms after attachment before requesting the soft input.
    delay(KEYBOARD_SHOW_AFTER_SHEET_MS)
    KeyboardUtils.showSoftInput(editText)
}

// Polls until the EditText is attached to a window, giving up after a fixed number of attempts.
private suspend fun awaitAttachedEditText(composerHolder: CommentComposerHolder): EditText? {
    repeat(EDIT_TEXT_ATTACH_ATTEMPTS) {
        val editText = composerHolder.editText
        if (editText != null && editText.isAttachedToWindow) {
            return editText
        }
        delay(EDIT_TEXT_ATTACH_POLL_MS)
    }
    // After every attempt fails, this returns whatever the holder holds, attached or not, and
    // possibly null.
    return composerHolder.editText
}

/**
 * Hides the keyboard first, when an EditText exists, and then runs the callback; with no EditText
 * only the callback runs.
 */
internal fun hideKeyboardThenRun(composerHolder: CommentComposerHolder, onHideClick: () -> Unit) {
    composerHolder.editText?.let { KeyboardUtils.hideSoftInput(it) }
    onHideClick()
}

/**
 * The pick-image button calls this with launchImagePicker, so the keyboard is hidden before the
 * picker opens.
 */
internal fun hideKeyboardThenSend(composerHolder: CommentComposerHolder, launchImagePicker: () -> Unit) {
    composerHolder.editText?.let { KeyboardUtils.hideSoftInput(it) }
    launchImagePicker()
}
