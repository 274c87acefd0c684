/*
 * Draws a comment's action row: a like button, a reply button and a translate toggle, with the
 * like and reply counts shown only when CommentReviewRowRules.showCount allows. Tapping translate
 * reverts to the original text if a translation is showing. Otherwise it translates with the
 * port's saved language, or opens the language picker when none is saved; a long press always
 * opens the picker. The picker's choice comes back through ChooseLanguagePendingSelection, tagged
 * with translateStateKey, and the LaunchedEffect picks it up and starts the translation. Results
 * go to the caller through onTranslatedDisplayText, which gets null on revert.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.ChooseLanguagePendingSelection
import com.soltetec.diskpanda.core.ui.ChooseLanguagePick
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.settings.api.navigation.navigateChooseLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun CommentActionBar(
    likeCount: Int,
    likeState: Int,
    replyCount: Int,
    displayText: String,
    translatePort: CommentReviewTranslatePort,
    uiFeedback: CommentUiFeedback,
    onLikeClick: () -> Unit,
    onReplyClick: () -> Unit,
    iconSize: Dp = 16.dp,
    modifier: Modifier = Modifier,
    translateKey: Any? = null,
    onTranslatedDisplayText: (String?) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.current
    // Identifies this bar for the pending language selection; falls back to the text itself.
    val translateStateKey = translateKey ?: displayText
    // These states are remembered per translateStateKey, so a new key starts with no translation
    // and no spinner. For example, a list slot that now shows a different comment resets.
    var isTranslated by remember(translateStateKey) { mutableStateOf(false) }
    var translatedText by remember(translateStateKey) { mutableStateOf<String?>(null) }
    var translating by remember(translateStateKey) { mutableStateOf(false) }
    // This read makes the bar recompose when a pick arrives. The value is also a LaunchedEffect
    // key, so every new pick reruns the effect.
    val pendingTranslateTokens: ChooseLanguagePick? = ChooseLanguagePendingSelection.result

    fun openLanguagePicker() {
        // Tags the pending pick with this bar's key, so only the bar that opened the picker
        // consumes the chosen language.
        ChooseLanguagePendingSelection.begin(translateStateKey)
        navigator.navigateChooseLanguage(translatePort.commentTranslateLang)
    }

    fun startTranslate(lang: String) {
        // Skips the call while a request is running, so taps during a translation don't start a
        // second one.
        if (translating) return
        scope.launch(Dispatchers.Main) {
            translating = true
            // runCatching turns a thrown error into a toast instead of a crash. A blank result
            // counts as a failure, and the displayed text stays unchanged.
            runCatching { translatePort.translateComment(displayText, lang) }
                .onSuccess { result ->
                    withContext(Dispatchers.Main) {
                        if (result.isBlank()) {
                            uiFeedback.showShort("Translate failed")
                        } else {
                            translatedText = result
                            isTranslated = true
                            onTranslatedDisplayText(result)
                        }
                    }
                }
                .onFailure { error ->
                    withContext(Dispatchers.Main) {
                        uiFeedback.showShort(error.message ?: "")
                    }
                }
            // Reached after either outcome, because runCatching holds the exception. This hides
            // the spinner again.
            translating = false
        }
    }

    fun onTranslateClick() {
        // A second tap reverts to the original text without a request. The next tap translates
        // again.
        if (isTranslated) {
            isTranslated = false
            onTranslatedDisplayText(null)
            return
        }
        val lang = translatePort.commentTranslateLang
        // With no saved language, the picker opens. Translation then starts later, from the
        // LaunchedEffect, once a language is chosen.
        if (lang.isBlank()) {
            openLanguagePicker()
            return
        }
        startTranslate(lang)
    }

    fun onTranslateLongClick() = openLanguagePicker()

    LaunchedEffect(pendingTranslateTokens, translateStateKey) {
        // Returns early when there is no pending pick for this key. This covers the first
        // composition and picks opened by other bars.
        val lang = ChooseLanguagePendingSelection.consume(translateStateKey) ?: return@LaunchedEffect
        // Saves the choice, so later taps translate directly without the picker.
        translatePort.commentTranslateLang = lang
        startTranslate(lang)
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier.clickable(onClick = onLikeClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only likeState == 1 shows the liked icon; any other value shows the other icon.
            ImmutableImage(
                if (likeState == 1) R.mipmap.ic_review_liked else R.mipmap.ic_review_dislike,
                Modifier.size(iconSize),
            )
            if (CommentReviewRowRules.showCount(likeCount)) {
                Spacer(modifier = Modifier.width(4.dp))
                BodySecondText(likeCount.toString())
            }
        }

        Spacer(modifier = Modifier.width(20.dp))

        Row(
            modifier = Modifier.clickable(onClick = onReplyClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(
                R.mipmap.ic_review_reply,
                Modifier.size(iconSize),
            )
            if (CommentReviewRowRules.showCount(replyCount)) {
                Spacer(modifier = Modifier.width(4.dp))
                BodySecondText(replyCount.toString())
            }
        }

        Spacer(modifier = Modifier.width(20.dp))

        // While a request runs, the spinner replaces the clickable icon, so neither tap nor long
        // press can be used.
        if (translating) {
            CircularProgressIndicator(modifier = Modifier.size(iconSize), strokeWidth = 2.dp)
        } else {
            val translateIcon = when {
                isTranslated -> R.mipmap.ic_comment_translated
                else -> R.mipmap.ic_comment_translate
            }
            ImmutableImage(
                translateIcon,
                Modifier
                    .size(iconSize)
                    .combinedClickable(
                        onLongClick = { onTranslateLongClick() },
                        onClick = { onTranslateClick() },
                    ),
            )
        }
    }
}
