/*
 * Renders a folder browser: a breadcrumb path row with a preview-mode toggle, above a file list
 * that the caller supplies as a composable slot. TheaterFolderScreen collects the view model's
 * folder path and hands it to MainContent. MainContent wires breadcrumb taps, file opens and item
 * selection to the view model and to navigation callbacks. Selecting an item stores it and raises
 * one shared boolean state that shows a bottom sheet, whose actions depend on model.type and
 * item.isDir. Each sheet action lowers that same state to close the sheet, and the file list can
 * register a callback that runs after the ignore action succeeds.
 */
@file:JvmName("TheaterFolderScreenKt")

package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.getPreViewModeIcon
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo

/**
 * One segment of the folder path. Every segment but the last one gets a trailing slash and is underlined.
 */
@Composable
private fun FolderBreadcrumbItem(
  text: String,
  selected: Boolean,
  modifier: Modifier = Modifier,
) {
  // The current (last) segment is drawn in onContainer at 0.8 alpha, so it reads dimmer than the
  // tappable segments above it.
  Text(
    text = if (selected) text else "$text/",
    modifier = modifier,
    color = if (selected) FebTheme.colors.onContainer.copy(alpha = 0.8f) else FebTheme.colors.onContainer,
    fontSize = 14.sp,
    textDecoration = if (selected) null else TextDecoration.Underline,
  )
}

/**
 * Folder path breadcrumbs with the preview mode toggle at the end.
 */
@Composable
private fun FolderListContent(
  mode: FilePreviewMode,
  folderList: List<FolderItem>,
  itemClick: (Int, String) -> Unit,
  onLongClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The Row uses a fresh Modifier; the caller's modifier is applied only to the LazyRow below.
  Row(
    modifier = Modifier
      .background(FebTheme.colors.container)
      .padding(horizontal = 16.dp, vertical = 10.dp),
  ) {
    // weight(1f) lets the breadcrumbs take whatever width is left after the 20dp mode icon, so a
    // long path scrolls instead of pushing the icon off screen.
    LazyRow(modifier = modifier.weight(1f)) {
      itemsIndexed(folderList) { index, item ->
        FolderBreadcrumbItem(
          modifier = Modifier.clickable {
            // The last segment is the current folder
            if (index != folderList.size - 1) {
              // For a path of three segments, tapping index 0 or 1 reports that index, while
              // tapping index 2 does nothing.
              itemClick(index, item.fid)
            }
          },
          text = item.name,
          selected = index == folderList.size - 1,
        )
      }
    }
    // Despite its name, onLongClick is attached as a plain click on the icon; the icon reflects
    // the current preview mode.
    ImmutableImage(
      mode.getPreViewModeIcon(),
      Modifier
        .size(20.dp)
        .clickable(onClick = onLongClick),
    )
  }
}

/**
 * Connects the breadcrumb row, the caller's file list and the item bottom sheet. The sheet's
 * visibility lives in hideSheetState, which the sheet content also receives so its actions can
 * close it. The file list's slot parameters are, in order: the scope, the model, a folder-open
 * callback, a file-open callback with its siblings, an item-select callback, a
 * callback-registration hook, and the modifier.
 */
@Composable
private fun MainContent(
  animatedVisibilityScope: AnimatedVisibilityScope,
  model: TheaterFolderViewModel,
  icons: TheaterFolderIcons,
  list: List<FolderItem>,
  isMusicFile: (String) -> Boolean,
  onNavigateToMusicPlayBottom: (TheaterFolderListItem, TheaterFolderParentInfo) -> Unit,
  onNavigateToAddToMusicList: (List<String>, Boolean) -> Unit,
  onNavigateToAddBookToBookGroup: (String) -> Unit,
  onNavigateToAddPhotoToAlbum: (String) -> Unit,
  onOpenNonMusicFile: (TheaterFolderListItem, TheaterFolderParentInfo, List<TheaterFolderListItem>) -> Unit,
  fileListContent: @Composable (
    AnimatedVisibilityScope,
    TheaterFolderViewModel,
    (TheaterFolderListItem) -> Unit,
    (TheaterFolderListItem, List<TheaterFolderListItem>) -> Unit,
    (TheaterFolderListItem) -> Unit,
    (() -> Unit) -> Unit,
    Modifier,
  ) -> Unit,
) {
  val previewMode by model.previewMode.collectAsState()
  // Read here as loadingVisible but passed to the sheet as hideSheetState; both names refer to the
  // same state, so clearing it from either side hides the sheet.
  val hideSheetState = remember { mutableStateOf(false) }
  var loadingVisible by hideSheetState
  var selectedItem by remember { mutableStateOf<TheaterFolderListItem?>(null) }
  // Callback registered by the file list, run after a folder was removed from the ignore list
  val removeState = remember { mutableStateOf<(() -> Unit)?>(null) }
  var selectedAction by removeState

  // The second argument clears model.loading through dismissLoading.
  LoadingDialogContainer(
    model.loading,
    { dismissLoading(model) },
    Modifier
      .fillMaxSize()
      .background(MaterialTheme.colorScheme.background),
  ) {
    Column(modifier = Modifier.fillMaxSize()) {
      FolderListContent(
        previewMode,
        list,
        { index, _ -> model.changeFolder(index) },
        { toggleListMode(model) },
        Modifier.fillMaxWidth(),
      )
      // The lambdas below fill the slot's positional callback parameters, so their order must
      // match the fileListContent signature.
      fileListContent(
        animatedVisibilityScope,
        model,
        { folder -> addFolderFromItem(model, folder) },
        { file, siblings ->
          if (isMusicFile(file.fileName)) {
            // Both branches first ask the model for the file's parent info and navigate only
            // inside its callback; the music player does not receive the sibling list.
            model.getFileInfo(file.fid) { parent -> onNavigateToMusicPlayBottom(file, parent) }
          } else {
            model.getFileInfo(file.fid) { parent -> onOpenNonMusicFile(file, parent, siblings) }
          }
        },
        {
          // Stores the item before raising the flag, so the sheet condition below sees a non-null
          // item on the same recomposition.
          selectedItem = it
          loadingVisible = true
        },
        { storeCallback(removeState, it) },
        Modifier.fillMaxSize(),
      )
    }
  }

  // A local copy is needed for smart casting, because a delegated property cannot be smart-cast to
  // non-null.
  val item = selectedItem
  if (loadingVisible && item != null) {
    // The first lambda clears the shared flag. selectedItem is left set and is overwritten by the
    // next selection.
    BottomSheet2({ loadingVisible = false }) {
      bottomSheetContent(
        model = model,
        icons = icons,
        onNavigateToAddToMusicList = onNavigateToAddToMusicList,
        item = item,
        onNavigateToAddBookToBookGroup = onNavigateToAddBookToBookGroup,
        onNavigateToAddPhotoToAlbum = onNavigateToAddPhotoToAlbum,
        hideSheetState = hideSheetState,
        removeState = removeState,
      )
    }
  }
}

@Composable
fun TheaterFolderScreen(
  animatedVisibilityScope: AnimatedVisibilityScope,
  viewModel: TheaterFolderViewModel,
  folderIcons: TheaterFolderIcons,
  isMusicFile: (String) -> Boolean,
  onNavigateToMusicPlayBottom: (TheaterFolderListItem, TheaterFolderParentInfo) -> Unit,
  onNavigateToAddToMusicList: (List<String>, Boolean) -> Unit,
  onNavigateToAddBookToBookGroup: (String) -> Unit,
  onNavigateToAddPhotoToAlbum: (String) -> Unit,
  onOpenNonMusicFile: (TheaterFolderListItem, TheaterFolderParentInfo, List<TheaterFolderListItem>) -> Unit,
  fileListContent: @Composable (
    AnimatedVisibilityScope,
    TheaterFolderViewModel,
    (TheaterFolderListItem) -> Unit,
    (TheaterFolderListItem, List<TheaterFolderListItem>) -> Unit,
    (TheaterFolderListItem) -> Unit,
    (() -> Unit) -> Unit,
    Modifier,
  ) -> Unit,
) {
  // Only folderList from the UI state is used here; preview mode is collected separately inside
  // MainContent.
  val state by viewModel.uiState.collectAsState()
  MainContent(
    animatedVisibilityScope = animatedVisibilityScope,
    model = viewModel,
    icons = folderIcons,
    list = state.folderList,
    isMusicFile = isMusicFile,
    onNavigateToMusicPlayBottom = onNavigateToMusicPlayBottom,
    onNavigateToAddToMusicList = onNavigateToAddToMusicList,
    onNavigateToAddBookToBookGroup = onNavigateToAddBookToBookGroup,
    onNavigateToAddPhotoToAlbum = onNavigateToAddPhotoToAlbum,
    onOpenNonMusicFile = onOpenNonMusicFile,
    fileListContent = fileListContent,
  )
}

@Composable
private fun bottomSheetContent(
  model: TheaterFolderViewModel,
  icons: TheaterFolderIcons,
  onNavigateToAddToMusicList: (List<String>, Boolean) -> Unit,
  item: TheaterFolderListItem,
  onNavigateToAddBookToBookGroup: (String) -> Unit,
  onNavigateToAddPhotoToAlbum: (String) -> Unit,
  hideSheetState: MutableState<Boolean>,
  removeState: MutableState<(() -> Unit)?>,
) {
  // Recomputed only when model.type changes. The when must cover every FileFolderType value to
  // compile as an expression.
  val ignoreText = remember(model.type) {
    when (model.type) {
      FileFolderType.MEDIA -> "Ignore in Theater"
      FileFolderType.MUSIC -> "Ignore in Music"
      FileFolderType.PHOTO -> "Ignore in Photos"
      FileFolderType.BOOK -> "Ignore in Books"
    }
  }
  val ignoreIconRes = remember(model.type) {
    when (model.type) {
      FileFolderType.MEDIA -> icons.mediaIgnoreRes
      FileFolderType.MUSIC -> icons.musicIgnoreRes
      FileFolderType.PHOTO -> icons.photoIgnoreRes
      FileFolderType.BOOK -> icons.bookIgnoreRes
    }
  }
  Column(modifier = Modifier.fillMaxWidth()) {
    // The add-to-music-list row appears only for the MUSIC type, for both files and folders, and
    // passes isDir so the target can tell which it got.
    if (model.type == FileFolderType.MUSIC) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable {
            // Navigates with the resolved id from usefulFidForNav, and only then hides the sheet.
            onNavigateToAddToMusicList(listOf(item.usefulFidForNav()), item.isDir)
            hideSheetState.value = false
          }
          .padding(horizontal = 12.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        ImmutableImage(icons.addToMusicListRes, Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(12.dp))
        BodyText(stringResource(R.string.add_to_music_list))
      }
    }
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable {
          // The sheet closes only when the model invokes this callback; if it never does, the
          // sheet stays open.
          model.removeIgnoreFolder(item) {
            // If the file list never registered a callback, nothing runs here, but the sheet still
            // closes.
            removeState.value?.invoke()
            hideSheetState.value = false
          }
        }
        .padding(horizontal = 12.dp, vertical = 24.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      ImmutableImage(ignoreIconRes, Modifier.size(20.dp))
      Spacer(modifier = Modifier.width(12.dp))
      BodyText(ignoreText)
    }
    // The book-group and album rows are shown only for files of those types, never for folders.
    // They pass item.fid as-is rather than the resolved id.
    if (model.type == FileFolderType.BOOK && !item.isDir) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable { selectFidAndHide(onNavigateToAddBookToBookGroup, item, hideSheetState) }
          .padding(horizontal = 12.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        ImmutableImage(icons.addFileRes, Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(12.dp))
        BodyText("Add to Book Group")
      }
    }
    if (model.type == FileFolderType.PHOTO && !item.isDir) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable { chooseFidAndHide(onNavigateToAddPhotoToAlbum, item, hideSheetState) }
          .padding(horizontal = 12.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        ImmutableImage(icons.addFileRes, Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(12.dp))
        BodyText("Add to Album")
      }
    }
  }
}

/**
 * Resolves the id through getRealFid from fid and fidOrg. It is used for music-list navigation and
 * opening folders.
 */
private fun TheaterFolderListItem.usefulFidForNav(): String = getRealFid(fid, fidOrg)

/**
 * Used as the loading dialog's dismiss action; it only clears the flag and does not stop the
 * pending work.
 */
internal fun dismissLoading(model: TheaterFolderViewModel) {
  model.loading = false
}

internal fun toggleListMode(model: TheaterFolderViewModel) = model.switchListMode()

/**
 * Opens a subfolder by its resolved id and its display name; the breadcrumb list comes from the
 * view model's uiState.
 */
internal fun addFolderFromItem(model: TheaterFolderViewModel, folder: TheaterFolderListItem) =
  model.addFolder(folder.usefulFidForNav(), folder.fileName)

/**
 * Replaces any earlier callback, so the most recent registration from the file list is the one the
 * ignore action runs.
 */
internal fun storeCallback(removeState: MutableState<(() -> Unit)?>, action: () -> Unit) {
  removeState.value = action
}

internal fun selectFidAndHide(
  onNavigateToAddBookToBookGroup: (String) -> Unit,
  item: TheaterFolderListItem,
  hideSheetState: MutableState<Boolean>,
) {
  // Navigation is triggered before the sheet flag is cleared; chooseFidAndHide below follows the
  // same order for albums.
  onNavigateToAddBookToBookGroup(item.fid)
  hideSheetState.value = false
}

internal fun chooseFidAndHide(
  onNavigateToAddPhotoToAlbum: (String) -> Unit,
  item: TheaterFolderListItem,
  hideSheetState: MutableState<Boolean>,
) {
  onNavigateToAddPhotoToAlbum(item.fid)
  hideSheetState.value = false
}
