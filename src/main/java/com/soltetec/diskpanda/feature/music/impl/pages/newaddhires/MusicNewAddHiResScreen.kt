/*
 * Renders the detail page for a music collection of type NEW_ADDED or HI_RES, driven by the state
 * flow of MusicNewAddHiResViewModel. Until filesResult is a Result.Success, the entry composable
 * shows a bare scaffold with LoadingContent. After that it provides the navigation visibility
 * scope and builds the full page, with a download confirmation dialog on top. The layers work in
 * order: MusicNewAddHiResScreenContent maps state and view-model actions to callbacks,
 * MusicWithFilesScaffoldLocal picks an empty view or the file grid, MusicScaffoldLocal gives
 * MusicListAdaptiveScaffold the scrolling cover header, description block and fading top bar, and
 * LazyMusicItemsLocal lays out the files. User actions go back either to the caller's navigation
 * and playback lambdas or to viewModel.onAction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.getSuccessData
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.lazyItemKey
import com.soltetec.diskpanda.core.ui.parseTextWithStyle
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResArtistItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResType
import com.soltetec.diskpanda.feature.music.impl.composable.MusicListAdaptiveScaffold
import com.soltetec.diskpanda.feature.music.impl.composable.SafeArtistFlowRow
import kotlin.math.roundToInt

/**
 * Entry point for the page. Every callback goes to the content unchanged except the download
 * action, which is caught here to open a confirmation dialog before anything is sent to the view
 * model.
 */
@Composable
fun MusicNewAddHiResScreen(
  animatedVisibilityScope: AnimatedVisibilityScope,
  viewModel: MusicNewAddHiResViewModel,
  onBackClick: () -> Unit,
  onAlbumClick: (String) -> Unit,
  onArtistClick: (MusicNewAddHiResArtistItem) -> Unit,
  onMoreArtistClick: (List<MusicNewAddHiResArtistItem>) -> Unit,
  onCustomCoverClick: (String) -> Unit,
  onPlayMusic: (MusicNewAddHiResFileItem, List<MusicNewAddHiResFileItem>, Boolean) -> Unit,
  onFileMoreClick: (MusicNewAddHiResFileItem) -> Unit,
  modifier: Modifier = Modifier
) {
  // Recomposes whenever the view model publishes a new MusicNewAddHiResUiState; both branches
  // below read from this one snapshot.
  val state by viewModel.uiState.collectAsState()
  // Local, non-saved flag for the download confirmation dialog. The Download menu entry sets it
  // and the dialog's dismiss callback clears it.
  var dialog by remember {
    mutableStateOf(false)
  }

  // Only Success goes to the full screen; any other result (Loading, Error or an idle state)
  // shows a bare scaffold, and the LoadingContent below is passed true for its loading flag
  // while the result is loading.
  if (state.filesResult !is Result.Success) {
    ScaffoldDefault(
      title = "",
      onBackClick = onBackClick,
      modifier = modifier
        .fillMaxSize()
        .background(color = MaterialTheme.colorScheme.background),
    ) {
      // Copied into a local val so the Result.Error check on the next line smart-casts a stable
      // value.
      val filesResult = state.filesResult
      val message = if (filesResult is Result.Error) {
        // An error without a message yields an empty string, as do Loading and every other
        // non-Error result.
        filesResult.exception.message ?: ""
      } else {
        ""
      }
      // The retry lambda calls viewModel.refreshData() directly. The trailing content lambda is
      // empty, so this branch never shows the list itself.
      LoadingContent(
        state.filesResult is Result.Loading,
        false,
        message,
        Modifier.fillMaxSize(),
        onRetry = {
          viewModel.refreshData()
        },
      ) {
      }
    }
  } else {
    // Makes the caller's AnimatedVisibilityScope available through LocalNavAnimatedVisibilityScope
    // to every descendant that reads it.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
      // Shows the loading overlay while viewModel.loading is true; dismissing it writes false back
      // to that same view-model property.
      LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = {
          viewModel.loading = false
        },
      ) {
        // Gets the dialog opener as its download callback, so the download menu entry only raises
        // the confirmation dialog.
        MusicNewAddHiResScreenContent(
          state = state,
          onBack = onBackClick,
          onAlbumClick = onAlbumClick,
          onArtistClick = onArtistClick,
          onMoreArtistClick = onMoreArtistClick,
          onCustomCoverClick = onCustomCoverClick,
          onPlayMusic = onPlayMusic,
          onFileMoreClick = onFileMoreClick,
          onDownloadClick = {
            dialog = true
          },
          viewModel = viewModel,
        )
        // Composed inside the loading container, after the content, and only while the flag is
        // set.
        if (dialog) {
          // Reads the current success list when the dialog is composed, so the count in the
          // message and the files sent for download come from the same snapshot. A null payload
          // becomes an empty list.
          val files: List<MusicNewAddHiResFileItem> = state.filesResult.getSuccessData() ?: emptyList()
          // The file count is passed twice: once to choose the plural form and once as the format
          // argument. For example, 3 files selects the plural form and fills in 3.
          MessageHintDialog(
            pluralStringResource(R.plurals.sureToDownloadFiles, files.size, files.size),
            onDismiss = {
              dialog = false
            },
          ) {
            // Confirm action: hands the whole file list to the view model as a StartDownload
            // action.
            viewModel.onAction(MusicNewAddHiResAction.StartDownload(files))
          }
        }
      }
    }
  }
}

/**
 * Turns the success state into plain values and callbacks for the generic scaffold, holding no
 * state of its own. List-level actions (refresh, toggle type, toggle sort) go to
 * viewModel.onAction.
 */
@Composable
private fun MusicNewAddHiResScreenContent(
  state: MusicNewAddHiResUiState,
  onBack: () -> Unit,
  onAlbumClick: (String) -> Unit,
  onArtistClick: (MusicNewAddHiResArtistItem) -> Unit,
  onMoreArtistClick: (List<MusicNewAddHiResArtistItem>) -> Unit,
  onCustomCoverClick: (String) -> Unit,
  onPlayMusic: (MusicNewAddHiResFileItem, List<MusicNewAddHiResFileItem>, Boolean) -> Unit,
  onFileMoreClick: (MusicNewAddHiResFileItem) -> Unit,
  onDownloadClick: () -> Unit,
  viewModel: MusicNewAddHiResViewModel,
) {
  // Defaulted to an empty list when the success payload is null, which makes the scaffold show
  // DefaultEmptyContent.
  val lazyMusicList: List<MusicNewAddHiResFileItem> = state.filesResult.getSuccessData() ?: emptyList()
  val artistList = state.artistList
  // Sort direction and display mode come from topActionData and are passed down to select toolbar
  // icons and the grid layout.
  val reverse = state.topActionData.reverse
  val type = state.topActionData.type
  // This when is exhaustive over MusicNewAddHiResType, so adding a type fails to compile here and
  // at the other when expressions on state.type until each is extended.
  val title = when (state.type) {
    MusicNewAddHiResType.NEW_ADDED -> stringResource(R.string.new_added)
    MusicNewAddHiResType.HI_RES -> "Hi-Res"
  }
  // The order of this list sets the indices handled in onActionClick below: index 0 is Download
  // and index 1 is Custom cover.
  val actions = listOf<String>(stringResource(R.string.download), stringResource(R.string.custom_cover))
  // continueText and subtitle are passed as empty strings, so the isNotEmpty and isBlank checks
  // further down leave out the continue row and the subtitle text.
  MusicWithFilesScaffoldLocal(
    hiResArtistItemList = artistList,
    continueText = "",
    reverse = reverse,
    type = type,
    hiResFileItemList = lazyMusicList,
    title = title,
    subtitle = "",
    descContent = {
      val desc = stringResource(
        when (state.type) {
          MusicNewAddHiResType.NEW_ADDED -> R.string.music_new_added_detail_desc
          MusicNewAddHiResType.HI_RES -> R.string.music_hi_res_detail_desc
        }
      )
      val annotatedText = parseTextWithStyle(
        desc,
        SpanStyle(
          color = MaterialTheme.colorScheme.primary,
          fontSize = 13.sp,
          fontWeight = FontWeight.Bold,
          textDecoration = TextDecoration.Underline,
        ),
        SpanStyle(
          color = Color.White.copy(alpha = 0.4f),
          fontSize = 13.sp,
        ),
      )
      ClickableText(
        text = annotatedText,
        modifier = Modifier
          .fillMaxWidth()
          .padding(end = 16.dp, bottom = 16.dp),
        style = TextStyle(textAlign = TextAlign.Start),
        onClick = { offset ->
          // Only the span tagged "BUTTON" triggers a reload
          if (annotatedText.getStringAnnotations("BUTTON", offset, offset).firstOrNull() != null) {
            // A tap whose character offset falls inside a BUTTON-annotated range sends
            // RefreshData. For example, offset 10 inside a range 5..20 triggers it, while a tap
            // outside every such range finds no annotation and does nothing.
            viewModel.onAction(MusicNewAddHiResAction.RefreshData)
          }
        },
      )
    },
    coverContent = {
      if (state.cover.isNotEmpty()) {
        // A non-empty cover string is loaded as a remote image that fills the header box.
        RemoteImage(state.cover, Modifier.fillMaxSize())
      } else {
        // With no cover, both types fall back to the same mipmap resource.
        val placeholder = when (state.type) {
          MusicNewAddHiResType.NEW_ADDED -> R.mipmap.ic_favorite_music_bg
          MusicNewAddHiResType.HI_RES -> R.mipmap.ic_favorite_music_bg
        }
        RemoteImage(placeholder, Modifier.fillMaxSize())
      }
    },
    onPlayAllClick = {
      lazyMusicList.firstOrNull()?.let {
        // Play all starts from the first file with the full list as the queue and the shuffle flag
        // false. On an empty list firstOrNull is null and nothing plays.
        onPlayMusic(it, lazyMusicList, false)
      }
    },
    onShuffleClick = {
      lazyMusicList.firstOrNull()?.let {
        // Same as play all, but with the shuffle flag set to true.
        onPlayMusic(it, lazyMusicList, true)
      }
    },
    onFileMoreClick = {
      onFileMoreClick(it)
    },
    onFileClick = {
      onPlayMusic(it, lazyMusicList, false)
    },
    onToggleTypeClick = {
      viewModel.onAction(
        MusicNewAddHiResAction.ToggleType
      )
    },
    onContinueClick = {
    },
    onToggleSortClick = {
      viewModel.onAction(
        MusicNewAddHiResAction.ToggleSort
      )
    },
    onBack = onBack,
    onArtistClick = onArtistClick,
    onMoreArtistClick = onMoreArtistClick,
    modifier = Modifier.fillMaxSize(),
    actions = actions,
    onActionClick = { _, index ->
      when (index) {
        // Only opens the confirmation dialog owned by MusicNewAddHiResScreen; the StartDownload
        // action is sent after the user confirms.
        0 -> onDownloadClick()
        // Passes state.type.serviceType to the caller. Indices other than 0 and 1 are ignored.
        1 -> onCustomCoverClick(state.type.serviceType)
      }
    },
    showMoreAction = true,
  )
}

/**
 * Adapter between the page content and MusicScaffoldLocal. It fills the scaffold's body slot with
 * either the empty view or the file grid, and puts the scaffold's top content and an optional
 * continue row in as full-width header items of the grid.
 */
@Composable
private fun MusicWithFilesScaffoldLocal(
  hiResArtistItemList: List<MusicNewAddHiResArtistItem>,
  continueText: String,
  reverse: Boolean,
  type: LazyMusicItemsType,
  hiResFileItemList: List<MusicNewAddHiResFileItem>,
  title: String,
  subtitle: String,
  descContent: @Composable () -> Unit,
  coverContent: @Composable () -> Unit,
  onPlayAllClick: () -> Unit,
  onShuffleClick: () -> Unit,
  onFileMoreClick: (MusicNewAddHiResFileItem) -> Unit,
  onFileClick: (MusicNewAddHiResFileItem) -> Unit,
  onToggleTypeClick: () -> Unit,
  onContinueClick: () -> Unit,
  onToggleSortClick: () -> Unit,
  onBack: () -> Unit,
  onArtistClick: (MusicNewAddHiResArtistItem) -> Unit,
  onMoreArtistClick: (List<MusicNewAddHiResArtistItem>) -> Unit,
  modifier: Modifier = Modifier,
  actions: List<String> = emptyList(),
  onActionClick: (String, Int) -> Unit = { _, _ -> },
  showMoreAction: Boolean = true,
) {
  // showToggleActions is fixed to false here, so the type and sort icons are not composed in the
  // top bar, although their callbacks are still passed through.
  MusicScaffoldLocal(
    list = hiResArtistItemList,
    reverse = reverse,
    type = type,
    title = title,
    subtitle = subtitle,
    descContent = descContent,
    coverContent = coverContent,
    onPlayAllClick = onPlayAllClick,
    onShuffleClick = onShuffleClick,
    onToggleTypeClick = onToggleTypeClick,
    onArtistClick = onArtistClick,
    onMoreArtistClick = onMoreArtistClick,
    onToggleSortClick = onToggleSortClick,
    onBack = onBack,
    modifier = modifier,
    showMoreAction = showMoreAction,
    showToggleActions = false,
    actions = actions,
    onActionClick = onActionClick,
  ) { padding, topContent ->
    if (hiResFileItemList.isEmpty()) {
      // With no files, the body is the default empty view padded by the scaffold insets, and no
      // grid or header items are built.
      DefaultEmptyContent(
        Modifier
          .fillMaxSize()
          .padding(padding)
      )
    } else {
      // The header lambda runs inside the grid's scope, so its items scroll together with the
      // files.
      LazyMusicItemsLocal(
        type = type,
        list = hiResFileItemList,
        header = {
          item(span = { GridItemSpan(maxLineSpan) }) {
            // GridItemSpan(maxLineSpan) makes the item fill the whole row whatever the column
            // count, for example all 4 columns in thumbnail mode.
            topContent()
          }
          if (continueText.isNotEmpty()) {
            // Added only when continueText is non-empty, and it also spans the full row.
            item(span = { GridItemSpan(maxLineSpan) }) {
              Box(modifier = Modifier.fillMaxWidth()) {
                // debouncedClickable comes first in the modifier chain, so the tap area includes
                // the rounded background and the 12dp vertical padding applied after it.
                Row(
                  modifier = Modifier
                    .debouncedClickable {
                      onContinueClick()
                    }
                    .wrapContentWidth()
                    .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                    .padding(vertical = 12.dp)
                    .align(Alignment.CenterStart),
                  verticalAlignment = Alignment.CenterVertically
                ) {
                  Text(
                    text = stringResource(R.string.continue_text),
                    style = TextStyle(
                      color = MaterialTheme.colorScheme.primary,
                      fontSize = 14.sp,
                      textDecoration = TextDecoration.Underline,
                    ),
                  )
                  // A 3dp gap between the underlined continue label and the single-line continue
                  // text.
                  Spacer(Modifier.width(3.dp))
                  LabelSecondText(continueText, maxLines = 1)
                }
              }
            }
          }
        },
        onItemMoreClick = onFileMoreClick,
        onItemClick = onFileClick,
        modifier = Modifier
          .fillMaxSize()
          .padding(padding),
      )
    }
  }
}

/**
 * Owns the header geometry and the top bar. The cover slot, the description slot and the bar slot
 * each get the same headerState from MusicListAdaptiveScaffold; when it is non-null they all use
 * its headerOffsetPx, so cover and description move together and the bar fades in. The body slot
 * calls content with the padding and an empty top-content lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MusicScaffoldLocal(
  list: List<MusicNewAddHiResArtistItem>,
  reverse: Boolean,
  type: LazyMusicItemsType,
  title: String,
  subtitle: String,
  descContent: @Composable () -> Unit,
  coverContent: @Composable () -> Unit,
  onPlayAllClick: () -> Unit,
  onShuffleClick: () -> Unit,
  onToggleTypeClick: () -> Unit,
  onArtistClick: (MusicNewAddHiResArtistItem) -> Unit,
  onMoreArtistClick: (List<MusicNewAddHiResArtistItem>) -> Unit,
  onToggleSortClick: () -> Unit,
  onBack: () -> Unit,
  modifier: Modifier = Modifier,
  showMoreAction: Boolean = true,
  showToggleActions: Boolean = true,
  actions: List<String> = emptyList(),
  onActionClick: (String, Int) -> Unit = { _, _ -> },
  content: @Composable (PaddingValues, @Composable () -> Unit) -> Unit,
) {
  // Fixed header height shared by the cover box, the description block and the fade calculation.
  val headerHeight = 300.dp
  val density = LocalDensity.current
  // Converted to pixels once per density so it can be compared with headerOffsetPx; for example,
  // 300dp at density 2.5 is 750px.
  val headerHeightPx = remember(density) {
    with(density) { headerHeight.toPx() }
  }
  val contentColor = FebTheme.colors.primaryText
  val containerColor = MaterialTheme.colorScheme.background
  MusicListAdaptiveScaffold(
    { headerState ->
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .then(
            if (headerState == null) {
              // A null headerState gives no scroll-linked header, and the box simply fills the
              // space it is given.
              Modifier.fillMaxSize()
            } else {
              // Otherwise the box is 300dp tall and shifted by headerOffsetPx rounded to whole
              // pixels; an offset of -120.6 moves it up 121px.
              Modifier
                .height(headerHeight)
                .offset { IntOffset(0, headerState.headerOffsetPx.roundToInt()) }
            }
          )
      ) {
        coverContent()
        // Drawn after the cover, so it sits on top of it as a vertical gradient from transparent
        // to 80% black.
        Spacer(
          Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f))))
            .fillMaxSize()
        )
      }
    },
    { headerState ->
      DescContentLocal(
        list = list,
        title = title,
        subtitle = subtitle,
        descContent = descContent,
        onArtistClick = onArtistClick,
        onMoreArtistClick = onMoreArtistClick,
        onPlayAllClick = onPlayAllClick,
        onShuffleClick = onShuffleClick,
        modifier = Modifier
          .fillMaxWidth()
          .then(
            if (headerState == null) {
              // Same height and offset rules as the cover box, so the description stays aligned
              // over the cover.
              Modifier.fillMaxSize()
            } else {
              Modifier
                .height(headerHeight)
                .offset { IntOffset(0, headerState.headerOffsetPx.roundToInt()) }
            }
          )
          .padding(16.dp)
          .wrapContentHeight(Alignment.Bottom),
      )
    },
    { headerState ->
      var barContainerColor = containerColor
      var barContentColor = contentColor
      // Without headerState, the bar keeps the theme background and primaryText colors unchanged.
      if (headerState != null) {
        // Fade the bar in as the header collapses
        val fraction = (-headerState.headerOffsetPx / headerHeightPx).coerceIn(0f, 1f)
        // Worked example: with headerHeightPx 750 and headerOffsetPx -375, fraction is 0.5, so the
        // bar is half opaque and its content color is halfway from white to primaryText. An offset
        // of 0 or above gives 0 (transparent bar, white content), and -750 or below gives 1.
        barContainerColor = containerColor.copy(alpha = fraction)
        barContentColor = lerp(Color.White, contentColor, fraction)
      }
      // The same color is passed for both container states, so only the fraction above sets the
      // bar's look, not the bar's own scrolled state.
      TopAppBar(
        title = {
          Text(
            text = title,
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            maxLines = 1,
            style = TextStyle(
              color = barContentColor,
              fontSize = 20.sp,
              fontWeight = FontWeight.Bold,
            ),
          )
        },
        navigationIcon = {
          IconButton(onClick = onBack) {
            Icon(
              rememberAsyncImagePainter(R.mipmap.ic_back),
              "back",
              Modifier.size(20.dp),
              tint = barContentColor
            )
          }
        },
        actions = {
          if (showToggleActions) {
            IconButton(onClick = onToggleTypeClick) {
              // NORMAL shows the list-mode icon and THUMB shows the thumbnail-mode icon.
              val icon = when (type) {
                LazyMusicItemsType.NORMAL -> R.mipmap.ic_music_file_list_mode
                LazyMusicItemsType.THUMB -> R.mipmap.ic_music_file_thumb_mode
              }
              Icon(
                rememberAsyncImagePainter(icon),
                null,
                Modifier.size(20.dp),
                tint = barContentColor
              )
            }
            IconButton(onClick = onToggleSortClick) {
              // Shows ic_sort when reverse is false and ic_review_sort_time when it is true.
              Icon(
                rememberAsyncImagePainter(if (!reverse) R.mipmap.ic_sort else R.mipmap.ic_review_sort_time),
                null,
                Modifier.size(16.dp),
                tint = barContentColor
              )
            }
          }
          if (showMoreAction) {
            // Local menu state, set by the more button and cleared by the PopupActions dismiss
            // callback.
            var expanded by remember {
              mutableStateOf(false)
            }
            Column {
              IconButton(onClick = { expanded = true }) {
                Icon(
                  rememberAsyncImagePainter(R.mipmap.ic_white_horizontal_more),
                  null,
                  Modifier.size(20.dp),
                  tint = barContentColor
                )
                if (expanded) {
                  // PopupActions reports (index, text) while onActionClick takes (text, index), so
                  // the order is swapped here. This index is the one matched against 0 and 1 in
                  // MusicNewAddHiResScreenContent.
                  PopupActions(actions, true, { expanded = false }) { index, text ->
                    onActionClick(text, index)
                  }
                }
              }
            }
          }
        },
        colors = TopAppBarDefaults.topAppBarColors(
          containerColor = barContainerColor,
          scrolledContainerColor = barContainerColor,
        ),
      )
    },
    { padding ->
      content(padding) {
      }
    },
    modifier
      .fillMaxSize()
      .background(MaterialTheme.colorScheme.background),
  )
}

/**
 * Stacks a 48dp subtitle row, the description, the artist row with its spacers, and the play and
 * shuffle buttons. The caller's modifier ends in wrapContentHeight(Alignment.Bottom), which pins
 * this stack to the bottom of the header area.
 */
@Composable
private fun DescContentLocal(
  list: List<MusicNewAddHiResArtistItem>,
  title: String,
  subtitle: String,
  descContent: @Composable () -> Unit,
  onArtistClick: (MusicNewAddHiResArtistItem) -> Unit,
  onMoreArtistClick: (List<MusicNewAddHiResArtistItem>) -> Unit,
  onPlayAllClick: () -> Unit,
  onShuffleClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier.fillMaxWidth(),
    contentAlignment = Alignment.BottomCenter
  ) {
    Column(
      modifier = Modifier.fillMaxWidth()
    ) {
      // The row keeps its 48dp height even when the subtitle is blank, so the description starts
      // at the same place either way.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(48.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // A blank subtitle, including an all-whitespace one, is skipped.
        if (!subtitle.isBlank()) {
          Spacer(Modifier.width(5.dp))
          Text(
            text = subtitle,
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 12.sp,
          )
        }
      }
      descContent()
      // The artist block and the 8dp and 16dp spacers around it are left out entirely when there
      // are no artists.
      if (list.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        ArtistContentLocal(
          list,
          notifyArtistsSelected = onMoreArtistClick,
          onArtistClick = onArtistClick,
        )
        Spacer(Modifier.height(16.dp))
      }
      // Always shown, even with no files; the play and shuffle callbacks then find no first item
      // and do nothing.
      ActionButtonsLocal(onPlayAllClick, onShuffleClick)
    }
  }
}

/**
 * Two buttons of equal width (weight 1f each) separated by a fixed 12dp gap; their icons carry no
 * content description.
 */
@Composable
private fun ActionButtonsLocal(onPlayAllClick: () -> Unit, onShuffleClick: () -> Unit, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier.fillMaxWidth()
  ) {
    Button(
      onClick = onPlayAllClick,
      modifier = Modifier
        .weight(1f)
        .height(40.dp),
      shape = RoundedCornerShape(8.dp),
      colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f)),
    ) {
      Icon(painter = painterResource(R.drawable.baseline_play_arrow_24), contentDescription = null)
    }
    Spacer(modifier = Modifier.width(12.dp))
    Button(
      onClick = onShuffleClick,
      modifier = Modifier
        .weight(1f)
        .height(40.dp),
      shape = RoundedCornerShape(8.dp),
      colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f)),
    ) {
      Icon(painter = painterResource(R.drawable.baseline_shuffle_24), contentDescription = null)
    }
  }
}

/**
 * Lays out artists as avatar-and-name chips in SafeArtistFlowRow, plus an underlined more label.
 */
@Composable
private fun ArtistContentLocal(
  list: List<MusicNewAddHiResArtistItem>,
  notifyArtistsSelected: (List<MusicNewAddHiResArtistItem>) -> Unit,
  onArtistClick: (MusicNewAddHiResArtistItem) -> Unit,
) {
  // More is requested only when there are at least two artists.
  val showMore = list.size > 1

  SafeArtistFlowRow(
    {
      LabelMainText(
        stringResource(R.string.more),
        Modifier
          .alignByBaseline()
          .debouncedClickable {
            // Passes the complete artist list to notifyArtistsSelected.
            notifyArtistsSelected(list)
          },
        style = TextStyle(textDecoration = TextDecoration.Underline),
      )
    },
    showMore = showMore,
  ) {
    // key(item.id) ties each chip's composition to the artist id, so reordering the list moves
    // existing chips rather than matching them by position.
    list.forEach { item ->
      key(item.id) {
        Row(
          modifier = Modifier.debouncedClickable {
            onArtistClick.invoke(item)
          },
          verticalAlignment = Alignment.CenterVertically
        ) {
          UserAvatar(
            name = item.name,
            imageUrl = item.cover,
            modifier = Modifier
              .size(20.dp)
          )
          Spacer(Modifier.width(5.dp))
          // Names are cut to a single line.
          Text(
            text = item.name,
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp,
            maxLines = 1,
          )
        }
      }
    }
  }
}

/**
 * Picks the grid form from type: NORMAL uses adaptive columns at least 300dp wide, THUMB at least
 * 150dp. Both have 16dp side padding and 8dp spacing, and both add the header items before the
 * files.
 */
@Composable
private fun LazyMusicItemsLocal(
  type: LazyMusicItemsType,
  list: List<MusicNewAddHiResFileItem>,
  header: LazyGridScope.() -> Unit,
  onItemMoreClick: (MusicNewAddHiResFileItem) -> Unit,
  onItemClick: (MusicNewAddHiResFileItem) -> Unit,
  modifier: Modifier = Modifier
) {
  when (type) {
    LazyMusicItemsType.NORMAL -> {
      // The adaptive column count is how many 300dp cells fit with 8dp spacing. A 700dp wide grid
      // has 668dp after padding, giving (668 + 8) / (300 + 8) = 2 columns.
      LazyVerticalGrid(
        columns = GridCells.Adaptive(300.dp),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // header() runs before itemsIndexed so its full-span items come first in the grid.
        header()
        // lazyItemKey builds item keys from each file's fid, so items keep their identity across
        // list updates. MusicItemGridContent draws the cell for the given index.
        itemsIndexed(items = list, key = lazyItemKey(list, { it.fid })) { index, music ->
          with(MusicItemGridContent(list, onItemMoreClick, onItemClick)) { invoke(index) }
        }
      }
    }

    LazyMusicItemsType.THUMB -> {
      // With 150dp cells, the same 700dp grid fits (668 + 8) / (150 + 8) = 4 columns.
      LazyVerticalGrid(
        columns = GridCells.Adaptive(150.dp),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        header()
        // Keyed the same way as the NORMAL branch; MusicThumbItemGridContent draws the cell for
        // this index.
        itemsIndexed(items = list, key = lazyItemKey(list, { it.fid })) { index, music ->
          with(MusicThumbItemGridContent(list, onItemMoreClick, onItemClick)) { invoke(index) }
        }
      }
    }
  }
}
