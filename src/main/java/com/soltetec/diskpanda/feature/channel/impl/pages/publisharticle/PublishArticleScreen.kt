/*
 * Builds the article publishing screen as a stateful wrapper plus a stateless layout. The wrapper
 * takes state and actions from a Hilt view model and remembers one ArticleEditorController, then
 * passes both to the layout as values and callbacks. The article body lives in a WebView built
 * from uiState.editorHtml. Both AndroidView's factory and update store that WebView in
 * controller.webView, and formatting, undo and redo go straight to the controller. Title, audience
 * level, images and popup visibility go through the view model. Publishing first reads the body
 * from the editor, then hands it to the model.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSubPackageDto

@Composable
fun PublishArticleScreen(
    modifier: Modifier = Modifier,
    model: PublishArticleViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onPublishSuccess: () -> Unit,
    onSendCopyClick: () -> Unit,
    onCollaborateClick: () -> Unit,
    onPickImagesClick: () -> Unit,
) {
    // remember keeps one controller across recompositions, so the WebView reference stored on it
    // stays with the same object the toolbar and popup call into; creating it inline would give
    // each recomposition a fresh controller.
    val controller = remember { ArticleEditorController() }

    val uiState = model.uiState
    // Publishing is two nested callbacks: the body text comes from the editor through getContent,
    // not from uiState, and only inside that callback is it passed to model.publish together with
    // the title state the model already holds.
    PublishArticleScreen(
        uiState = uiState,
        loading = model.loading,
        editorController = controller,
        onBackClick = onBackClick,
        onPublishClick = {
            controller.getContent { content ->
                model.publish(content) {
                    // Runs only from the completion callback given to publish, so the success
                    // action waits for the model to report back rather than firing on the tap
                    // itself.
                    onPublishSuccess()
                }
            }
        },
        onTitleChange = { title ->
            model.updateTitle(title)
        },
        onChooseLevelClick = {
            model.onLevelChipClick()
        },
        showLevelMenu = model.showLevelMenu,
        onDismissLevelMenu = {
            model.dismissLevelMenu()
        },
        levels = model.levels,
        onLevelSelected = { level ->
            model.setCurrentLevel(level)
        },
        onSendCopyClick = onSendCopyClick,
        onCollaborateClick = onCollaborateClick,
        onPickImagesClick = onPickImagesClick,
        onRemoveImage = { index ->
            model.removeImageAt(index)
        },
        onToggleTextStylePopup = {
            model.toggleTextStylePopup()
        },
        onDismissTextStylePopup = {
            model.dismissTextStylePopup()
        },
        onEditorReady = {
            model.setEditorReady()
        },
        modifier = modifier
    )
}

/**
 * Stateless layout, top to bottom: top bar, audience level chip, optional image row, title field,
 * editor area filling the remaining height, optional text style popup, and the bottom toolbar. It
 * only reads uiState and forwards events, so previews can drive it without a view model.
 */
@Composable
fun PublishArticleScreen(
    uiState: PublishArticleUiState,
    loading: Boolean,
    editorController: ArticleEditorController,
    onBackClick: () -> Unit,
    onPublishClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onChooseLevelClick: () -> Unit,
    showLevelMenu: Boolean,
    onDismissLevelMenu: () -> Unit,
    levels: List<ChannelSubPackageDto>,
    onLevelSelected: (level: Int) -> Unit,
    onSendCopyClick: () -> Unit,
    onCollaborateClick: () -> Unit,
    onPickImagesClick: () -> Unit,
    onRemoveImage: (Int) -> Unit,
    onToggleTextStylePopup: () -> Unit,
    onDismissTextStylePopup: () -> Unit,
    onEditorReady: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Read once per composition and handed to the editor, where it is applied only when the page
    // finishes loading.
    val darkTheme = isSystemInDarkTheme()
    // The whole screen is wrapped so the loading flag from the model covers it; the second
    // argument is a no-op lambda.
    LoadingDialogContainer(loading, {}) {
        // pointerInput keyed on Unit installs the tap detector once and keeps the dismiss callback
        // captured on first composition.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .systemBarsPadding()
                .pointerInput(Unit) {
                    // Tapping anywhere outside closes the text style popup
                    detectTapGestures { onDismissTextStylePopup() }
                }
        ) {
            PublishArticleTopBar(
                onCancel = onBackClick,
                onPublish = onPublishClick
            )

            HorizontalDivider(color = FebTheme.colors.line)

            // enabled here is the dropdown's expanded flag, driven by the model's showLevelMenu;
            // the chip itself stays clickable either way.
            LevelSelectorChip(
                level = uiState.currentLevel,
                enabled = showLevelMenu,
                levels = levels,
                onChooseLevelClick = onChooseLevelClick,
                onDismissLevelMenu = onDismissLevelMenu,
                onLevelSelected = onLevelSelected
            )

            // The row is left out entirely when there are no images, so no empty padded strip sits
            // above the title.
            if (uiState.images.isNotEmpty()) {
                PublishImageRow(
                    images = uiState.images,
                    onRemoveImage = onRemoveImage
                )
            }

            BasicTextField(
                value = uiState.title,
                onValueChange = onTitleChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                textStyle = TextStyle(
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp
                ),
                decorationBox = { innerTextField ->
                    if (uiState.title.isEmpty()) {
                        // The placeholder is drawn in the decoration box only while the title is
                        // empty and overlaps the real field, which is still rendered after it so
                        // typing works.
                        Text(
                            text = stringResource(R.string.title),
                            color = FebTheme.colors.secondaryText,
                            fontSize = 16.sp
                        )
                    }
                    innerTextField()
                }
            )

            HorizontalDivider(color = FebTheme.colors.line)

            // weight(1f) gives the editor whatever height the top bar, chip, images, title, popup
            // and toolbar leave over.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 10.dp)
            ) {
                // No WebView is created until the model supplies editor HTML, so the editor is
                // never loaded with empty content.
                if (uiState.editorHtml != null) {
                    PublishArticleEditorWebView(
                        html = uiState.editorHtml,
                        darkTheme = darkTheme,
                        controller = editorController,
                        onEditorReady = onEditorReady
                    )
                }
                // The spinner sits on top of the editor while initializing or until onPageFinished
                // reports readiness through setEditorReady; for example, once HTML has arrived but
                // the page is still loading, the WebView exists and the spinner still shows over
                // it.
                if (uiState.isInitializing || !uiState.isEditorReady) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.TopCenter))
                }
            }

            if (uiState.showTextStylePopup) {
                // Header buttons pass levels 1, 2 and 3 to applyHeader; bold and italic use method
                // references on the same controller.
                TextStylePopup(
                    onBold = editorController::applyBold,
                    onItalic = editorController::applyItalic,
                    onH1 = { editorController.applyHeader(1) },
                    onH2 = { editorController.applyHeader(2) },
                    onH3 = { editorController.applyHeader(3) }
                )
            }

            // Image picking, send copy and collaborate go out through the screen's callbacks,
            // while undo and redo are wired straight to the controller without touching the model.
            PublishArticleToolbar(
                hasSendCopy = uiState.hasSendCopy,
                hasCollaborate = uiState.hasCollaborate,
                onInsertImage = onPickImagesClick,
                onSendCopyClick = onSendCopyClick,
                onCollaborateClick = onCollaborateClick,
                onToggleTextStyle = onToggleTextStylePopup,
                onPreviousStep = editorController::undo,
                onNextStep = editorController::redo
            )
        }
    }
}

@Composable
private fun PublishArticleTopBar(
    onCancel: () -> Unit,
    onPublish: () -> Unit
) {
    // The centered title takes weight(1f) between the two fixed-width actions, so it stays
    // centered only when cancel and publish are of similar width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .clickable(onClick = onCancel)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 15.sp
        )
        Text(
            text = stringResource(R.string.publish_article),
            modifier = Modifier.weight(1f),
            color = FebTheme.colors.primaryText,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.publish),
            modifier = Modifier
                .clickable(onClick = onPublish)
                .padding(end = 16.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp
        )
    }
}

@Composable
private fun LevelSelectorChip(
    level: Int,
    enabled: Boolean,
    levels: List<ChannelSubPackageDto>,
    onChooseLevelClick: () -> Unit,
    onDismissLevelMenu: () -> Unit,
    onLevelSelected: (Int) -> Unit
) {
    // Level -1 maps to the only me label, 0 to all users, and any other value is formatted into
    // the sub level string; for example level 3 shows that string with 3 filled in.
    val levelText = when (level) {
        -1 -> stringResource(R.string.only_me)
        0 -> stringResource(R.string.all_users)
        else -> stringResource(R.string.publish_article_sub_level_s, level)
    }
    Box {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(FebTheme.colors.container)
                .clickable(onClick = onChooseLevelClick)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = levelText, color = FebTheme.colors.secondaryText, fontSize = 14.sp)
            Icon(
                painter = painterResource(R.mipmap.ic_down_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 3.dp)
                    .size(16.dp),
                tint = Color.Unspecified
            )
        }
        // The 16dp horizontal offset matches the chip's start padding, so the menu opens aligned
        // under the chip.
        DropdownMenu(
            expanded = enabled,
            onDismissRequest = onDismissLevelMenu,
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            offset = DpOffset(16.dp, 0.dp)
        ) {
            // Each entry uses the same -1, 0 and other-value mapping as the chip label, keyed on
            // the DTO's level.
            levels.forEach { dto ->
                val dtoText = when (dto.level) {
                    -1 -> stringResource(R.string.only_me)
                    0 -> stringResource(R.string.all_users)
                    else -> stringResource(R.string.publish_article_sub_level_s, dto.level)
                }
                // Selecting reports the level first and then closes the menu, so the new level is
                // set before showLevelMenu turns false.
                DropdownMenuItem(
                    text = { Text(text = dtoText) },
                    onClick = {
                        onLevelSelected(dto.level)
                        onDismissLevelMenu()
                    }
                )
            }
        }
    }
}

@Composable
private fun PublishImageRow(
    images: List<PublishImageItem>,
    onRemoveImage: (Int) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items have no keys, so they are identified by position; the index given to each item is
        // what later reaches removeImageAt, and each item also receives the whole list.
        itemsIndexed(images) { index, image ->
            PublishImageItemContent(
                index = index,
                items = images,
                onRemoveImage = onRemoveImage
            )
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun PublishArticleEditorWebView(
    html: String,
    darkTheme: Boolean,
    controller: ArticleEditorController,
    onEditorReady: () -> Unit
) {
    // Keyed on html, this is always the same string as html; since AndroidView calls its factory
    // only once, a later change to html is not reloaded into the existing WebView.
    val editorHtml = remember(html) { html }
    AndroidView(
        factory = { context: Context ->
            WebView(context).apply {
                settings.apply {
                    // JavaScript and DOM storage are enabled for the editor page, which runs from
                    // a string rather than a URL.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    // Scripts from file URLs get no access to other file or cross-origin content,
                    // while plain file and content access stay allowed.
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    allowContentAccess = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    loadWithOverviewMode = true
                    // Cached resources are used whenever present, even if stale, and the network
                    // is used only on a cache miss.
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
                webViewClient = object : WebViewClient() {
                    // Fires after the loaded HTML finishes; the theme is pushed first and
                    // readiness reported second. darkTheme is the value captured when the factory
                    // ran, so a later system theme change is not reapplied by this callback.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        controller.setTheme(darkTheme)
                        onEditorReady()
                    }
                }
                webChromeClient = WebChromeClient()
                // The controller gets the view before loading starts, and update reassigns it on
                // every recomposition, so the controller keeps pointing at the view on screen.
                controller.webView = this
                // A null base URL and history URL load the editor HTML straight from the string,
                // decoded as UTF-8.
                loadDataWithBaseURL(null, editorHtml, "text/html", "UTF-8", null)
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            controller.webView = webView
        }
    )
}

@Composable
private fun TextStylePopup(
    onBold: () -> Unit,
    onItalic: () -> Unit,
    onH1: () -> Unit,
    onH2: () -> Unit,
    onH3: () -> Unit
) {
    // The 40dp start padding shifts the popup right across the full width, placing it just above
    // the toolbar.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, bottom = 4.dp),
        shape = RoundedCornerShape(8.dp),
        color = FebTheme.colors.container,
        shadowElevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            TextStyleIconButton(icon = R.mipmap.bold, onClick = onBold)
            TextStyleIconButton(icon = R.mipmap.italic, onClick = onItalic)
            TextStyleIconButton(icon = R.mipmap.h1, onClick = onH1)
            TextStyleIconButton(icon = R.mipmap.h2, onClick = onH2)
            TextStyleIconButton(icon = R.mipmap.h3, onClick = onH3)
        }
    }
}

@Composable
private fun PublishArticleToolbar(
    hasSendCopy: Boolean,
    hasCollaborate: Boolean,
    onInsertImage: () -> Unit,
    onSendCopyClick: () -> Unit,
    onCollaborateClick: () -> Unit,
    onToggleTextStyle: () -> Unit,
    onPreviousStep: () -> Unit,
    onNextStep: () -> Unit
) {
    // Fixed order: insert image, send copy, collaborate, text style, then undo and redo.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container)
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The smaller 6dp start padding moves the first icon closer to the left edge than the 14dp
        // default of the others.
        ToolbarIcon(icon = R.mipmap.ic_review_btn, onClick = onInsertImage, size = 6.dp)
        ToolbarIconWithDot(icon = R.mipmap.ic_send_copy_file, enabled = hasSendCopy, onClick = onSendCopyClick)
        ToolbarIconWithDot(icon = R.mipmap.ic_collaborate_file, enabled = hasCollaborate, onClick = onCollaborateClick)
        ToolbarIcon(icon = R.mipmap.ic_edit_font, onClick = onToggleTextStyle)
        ToolbarIcon(icon = R.mipmap.ic_edit_next, onClick = onPreviousStep)
        ToolbarIcon(icon = R.mipmap.ic_edit_last, onClick = onNextStep)
    }
}

@Composable
private fun TextStyleIconButton(
    icon: Int,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = Modifier.size(30.dp)) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = FebTheme.colors.primaryText)
    }
}

@Composable
private fun ToolbarIconWithDot(
    icon: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The 40dp box is clickable whether or not enabled is set; enabled only decides whether the
    // badge dot is drawn.
    Box(
        modifier = Modifier
            .padding(start = 14.dp)
            .size(40.dp)
            .clickable(onClick = onClick)
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .padding(10.dp),
            tint = Color.Unspecified
        )
        if (enabled) {
            // A 5dp red circle, from a 50 percent corner radius, inset 8dp from the top and right
            // edges of the icon box.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)
                    .size(5.dp)
                    .clip(RoundedCornerShape(50))
                    .background(Color.Red)
            )
        }
    }
}

@Composable
private fun ToolbarIcon(
    icon: Int,
    onClick: () -> Unit,
    size: androidx.compose.ui.unit.Dp = 14.dp
) {
    // The size parameter is used as leading padding; the button itself is always 40dp and the icon
    // inside is inset by 10dp.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(start = size)
            .size(40.dp)
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.padding(10.dp),
            tint = Color.Unspecified
        )
    }
}

@DevicePreviews
@Composable
private fun PublishArticleScreenPreview() {
    FebTheme {
        // Fixed state with a title and one image shows the image row and filled title, and an
        // empty level list gives the dropdown no entries.
        PublishArticleScreen(
            uiState = PublishArticleUiState(
                title = "Canvas migration plan",
                images = listOf(
                    PublishImageItem(url = "")
                )
            ),
            loading = false,
            editorController = remember { ArticleEditorController() },
            onBackClick = {},
            onPublishClick = {},
            onTitleChange = {},
            onChooseLevelClick = {},
            showLevelMenu = false,
            onDismissLevelMenu = {},
            levels = emptyList(),
            onLevelSelected = {},
            onSendCopyClick = {},
            onCollaborateClick = {},
            onPickImagesClick = {},
            onRemoveImage = {},
            onToggleTextStylePopup = {},
            onDismissTextStylePopup = {},
            onEditorReady = {}
        )
    }
}
