/*
 * Renders the folder-browsing screen of the file feature. FilesScreen collects the view model's
 * state flows and paged file list, binds each user action to either a view-model call or a
 * navigation callback, and passes everything to the stateless FilesScreenContent.
 * FilesScreenContent picks a loading, error or success layout from FilesInfoUiState. On success it
 * shows either an edit layout with selection bars at the top and bottom, or a tab scaffold with
 * add, search and transfer actions. The top-level navigate helpers turn view-model fields into
 * navigation arguments, treating a null, blank or "0" id as absent. Shared-element animations need
 * LocalSharedTransitionScope to be provided above this screen.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.navigation.SearchFolderSharedElementKey
import com.soltetec.diskpanda.core.navigation.searchFileSharedElementKey
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.TransferIcon
import com.soltetec.diskpanda.core.ui.mainTabBottomBarOverlayHeight
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.ShareFileMemberDto
import com.soltetec.diskpanda.feature.file.api.model.usefulFid
import com.soltetec.diskpanda.feature.file.api.model.usefulUid
import java.io.File

/**
 * Stateful entry point. It reads every flow from the Hilt view model once per composition. The
 * delete-confirmation flag is the only state owned here, kept in remember and not in the view
 * model.
 */
@Composable
fun FilesScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigation: FilesNavigationCallbacks,
    model: FilesViewModel = hiltViewModel(),
) {
    // The cast is a precondition: the composable must run under a FragmentActivity context, or
    // this line throws ClassCastException before anything is drawn.
    val context = LocalContext.current as FragmentActivity
    val filesInfoUiState by model.uiState.collectAsState()
    val fileListUiState by model.fileListUiState.collectAsState()
    // Several callbacks below read snapshots of these paging items, so selection, playback and
    // delete only see pages that are already loaded.
    val fileListLazyPagingItems = model.pager.collectAsLazyPagingItems()
    val selectedFids by model.selectedFids.collectAsState()
    val edit by model.edit.collectAsState()
    val selectStatusUiState by model.selectStatusUiState.collectAsState()
    // Set to true by deleteClick and back to false by the dialog's dismiss callback. Nothing else
    // reads or writes it.
    var deleteDialogVisible by remember { mutableStateOf(false) }
    val uploadingCount by model.uploadingCount.collectAsState()
    val transfer by model.transfer.collectAsState()

    // System back takes the same path as the toolbar back icon. The view model chooses between
    // popBackStack and navigateToFileList instead of the default back behaviour.
    BackHandler {
        navigateToPreview(model, context, navigation)
    }

    FilesScreenContent(
        animatedVisibilityScope = animatedVisibilityScope,
        loadingDialog = model.loadingDialog,
        onDismissRequest = { model.loadingDialog = false },
        transfer = transfer,
        uploadingCount = uploadingCount,
        filesInfoUiState = filesInfoUiState,
        selectStatusUiState = selectStatusUiState,
        fileListUiState = fileListUiState,
        fileListLazyPagingItems = fileListLazyPagingItems,
        selectedFids = selectedFids,
        edit = edit,
        rootDir = model.rootDir,
        itemClick = { item ->
            if (model.edit.value) {
                // edit is read from model.edit.value at click time, not from the collected
                // snapshot, so a click right after a mode switch uses the live mode. The loaded
                // item count is passed along with the toggled item.
                model.toggleItemSelect(item, fileListLazyPagingItems.itemCount)
            } else if (item.isDir) {
                // Directories are opened by the view model, which receives the navigateToFileList
                // callback, rather than by navigating directly from here.
                model.navigate(item, navigation.navigateToFileList)
            } else {
                // Any non-directory opens the music player, together with every loaded non-null
                // item as the play list. Rows in unfetched pages are not in this list.
                val list = fileListLazyPagingItems.itemSnapshotList.items.filterNotNull()
                navigation.navigateToMusicPlay(item, list)
            }
        },
        moreClick = { file ->
            navigation.navigateToFileMoreAction(file)
        },
        avatarClick = {
            navigateToShareDialog(navigation, model)
        },
        commentClick = {
            navigateToReview(navigation, model)
        },
        noticeClick = {
            navigateToFileNotice(navigation, model)
        },
        transferClick = navigation.navigateToTransfer,
        addClick = {
            navigateAddFile(navigation, model)
        },
        modeClick = { model.switchFileListMode() },
        filterChanged = { model.updateFilter(it) },
        searchClick = {
            navigateToSearch(navigation, model)
        },
        backClick = {
            navigateToPreview(model, context, navigation)
        },
        cancelClick = { model.cancelEdit() },
        deleteClick = { deleteDialogVisible = true },
        moveClick = {
            navigateMoveFile(navigation, model)
        },
        editMoreClick = {
            val selectFilePreModels = model.getSelectFilePreModels(fileListLazyPagingItems.itemSnapshotList.items)
            if (selectFilePreModels.size == 1) {
                // With exactly one selection, the same single-file action sheet as the row's more
                // button is reused. With zero or several selections, the multi-select sheet gets
                // the current folder fid, shareFid, fromUid and a copied ArrayList of the
                // selection.
                navigation.navigateToFileMoreAction(selectFilePreModels[0])
            } else {
                navigation.navigateFileSelectAction(
                    model.filePreviewModel.usefulFid,
                    model.shareFid,
                    model.fromUid,
                    ArrayList(selectFilePreModels),
                )
            }
        },
        toggleSelectAllClick = { toggleSelectAll(model, fileListLazyPagingItems) },
        editClick = { model.switchEdit() },
        retry = { model.loadData() },
    )

    // stringResource is composable, so the title and text are resolved inside this branch only
    // while the dialog is shown.
    if (deleteDialogVisible) {
        val title = stringResource(R.string.delete)
        val text = stringResource(R.string.delete_file_hint)
        // Confirming passes the live paging items to deleteSelectFiles. Dismissing only hides the
        // dialog.
        MessageHintDialog(text, title, { deleteDialogVisible = false }) {
            deleteSelectFiles(model, fileListLazyPagingItems)
        }
    }
}

/**
 * Builds the share-dialog arguments from the previewed file. When that file is shared, both the
 * fid and uid arguments are "". When it is not shared, both carry usefulFid and usefulUid. The
 * parent share model is passed only when isParentShareFileModel() is true. The last flag is 1 only
 * if the parent model applies and is itself shared, otherwise 0.
 */
internal fun navigateToShareDialog(navigation: FilesNavigationCallbacks, model: FilesViewModel) {
    navigation.navigateToShareDialog(
        model.filePreviewModel,
        if (model.isParentShareFileModel()) model.parentShareFilePreviewModel else null,
        if (model.filePreviewModel.isShared) "" else model.filePreviewModel.usefulFid,
        if (!model.filePreviewModel.isShared) model.filePreviewModel.usefulUid else "",
        if (model.isParentShareFileModel() && model.parentShareFilePreviewModel.isShared) 1 else 0,
    )
}

internal fun navigateToReview(navigation: FilesNavigationCallbacks, model: FilesViewModel) {
    // A blank or "0" fromUid falls back to the previewed file's owner
    val uid = model.fromUid?.takeIf { it.isNotBlank() && it != "0" }
        ?: model.filePreviewModel.usefulUid
    // readOnly is mapped to 1 or 0. The comment permission is taken from rules.allow_comment and
    // defaults to 1 when rules or the field is null.
    navigation.navigateToReviewDialog(
        model.filePreviewModel.usefulFid,
        uid,
        if (model.filePreviewModel.readOnly) 1 else 0,
        model.filePreviewModel.rules?.allow_comment ?: 1,
    )
}

internal fun navigateToFileNotice(navigation: FilesNavigationCallbacks, model: FilesViewModel) {
    // Same fallback as the review uid, but applied to shareFid. For example, shareFid "0" or ""
    // gives usefulFid of the previewed file. The uid argument is always the previewed file's
    // usefulUid.
    val fid = model.shareFid?.takeIf { it.isNotBlank() && it != "0" }
        ?: model.filePreviewModel.usefulFid
    navigation.navigateToFileNotice(fid, model.filePreviewModel.usefulUid)
}

internal fun navigateAddFile(navigation: FilesNavigationCallbacks, model: FilesViewModel) {
    val fid = model.filePreviewModel.fid
    // A path is built only when the previewed fid is non-empty and not "0". For example, path
    // "/docs" and fileName "a" give "/docs/a", with File.separator being "/" on Android. Otherwise
    // "" is sent.
    val path = if (!fid.isNullOrEmpty() && model.filePreviewModel.fid != "0") {
        "${model.filePreviewModel.path}${File.separator}${model.filePreviewModel.fileName}"
    } else {
        ""
    }
    val fromUid = model.fromUid
    // Unlike the review helper, this uid fallback triggers on null, empty or "0" but not on a
    // blank string. The trailing lambda hands the dialog a way to toggle edit mode through
    // switchEdit.
    navigation.navigateAddFileDialog(
        model.filePreviewModel.usefulFid,
        path,
        model.shareFid,
        if (!fromUid.isNullOrEmpty() && model.fromUid != "0") model.fromUid else model.filePreviewModel.usefulUid,
        true,
        { model.switchEdit() },
    )
}

internal fun navigateToSearch(navigation: FilesNavigationCallbacks, model: FilesViewModel) {
    val fid = model.filePreviewModel.fid
    // usefulFid is always passed as the search scope. The folder name goes along only for a real
    // fid (non-empty and not "0"), otherwise "". shareFid and fromUid are passed unchanged,
    // including null.
    navigation.navigateToSearch(
        model.filePreviewModel.usefulFid,
        if (!fid.isNullOrEmpty() && model.filePreviewModel.fid != "0") model.filePreviewModel.fileName else "",
        model.shareFid,
        model.fromUid,
    )
}

internal fun navigateMoveFile(navigation: FilesNavigationCallbacks, model: FilesViewModel) {
    // Passes the fids currently selected in the view model. shareFid fills two argument slots and
    // fromUid one; both booleans are fixed at false.
    navigation.navigateMoveFile(
        model.getSelectFids(),
        model.shareFid,
        false,
        model.shareFid,
        model.fromUid,
        false,
    )
}

/**
 * Unwraps the context to its FragmentActivity, which may be null, then lets the view model choose
 * between popping and opening a file list.
 */
internal fun navigateToPreview(model: FilesViewModel, context: Context, navigation: FilesNavigationCallbacks) =
    model.navigateToPreview(context.getActivity(), navigation.popBackStack, navigation.navigateToFileList)

/**
 * Stateless layout. Every value and action arrives as a parameter, so the same content can be
 * driven by any caller that supplies the paging items and callbacks.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun FilesScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    loadingDialog: Boolean,
    onDismissRequest: () -> Unit,
    transfer: Boolean,
    uploadingCount: Int,
    filesInfoUiState: FilesInfoUiState,
    selectStatusUiState: SelectStatusUiState,
    fileListUiState: FileListUiState,
    fileListLazyPagingItems: LazyPagingItems<FileItemDto>,
    selectedFids: Set<String>,
    edit: Boolean,
    rootDir: Boolean,
    itemClick: (FileItemDto) -> Unit,
    moreClick: (FileItemDto) -> Unit,
    avatarClick: () -> Unit,
    commentClick: () -> Unit,
    noticeClick: () -> Unit,
    transferClick: () -> Unit,
    addClick: () -> Unit,
    modeClick: () -> Unit,
    filterChanged: (Int) -> Unit,
    searchClick: () -> Unit,
    backClick: () -> Unit,
    cancelClick: () -> Unit,
    deleteClick: () -> Unit,
    moveClick: () -> Unit,
    editMoreClick: () -> Unit,
    toggleSelectAllClick: () -> Unit,
    editClick: () -> Unit,
    retry: () -> Unit,
) {
    // The RemoteMediator's refresh state is preferred when a mediator exists. Otherwise, or when
    // its state is null, the paging source's refresh state is used.
    val refreshLoadState = fileListLazyPagingItems.loadState.mediator?.refresh
        ?: fileListLazyPagingItems.loadState.refresh
    val refreshError = (refreshLoadState as? LoadState.Error)?.error
    // Only the ContentWithRefreshError outcome is acted on here: a refresh failed while the list
    // has content to keep showing.
    val refreshPresentation = resolveFileRefreshPresentation(
        fileListLazyPagingItems.itemCount,
        refreshLoadState is LoadState.Loading,
        refreshError != null,
        true,
    )
    // Resolved outside the effect because stringResource is composable and cannot be called in the
    // effect's coroutine. A throwable without a message falls back to the localized load_error
    // text.
    val refreshErrorMessage = refreshError?.message ?: stringResource(R.string.load_error)

    // Keyed on the error object and the presentation, so the toast shows once per new error or
    // state change, not on every recomposition.
    LaunchedEffect(refreshError, refreshPresentation) {
        if (refreshPresentation == FileRefreshPresentation.ContentWithRefreshError) {
            ToastUtils.showShort(refreshErrorMessage)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // animateEnterExit ties the whole screen to the navigation transition's visibility scope.
        // The loading overlay wraps every state, including error and loading.
        LoadingDialogContainer(
            loadingDialog,
            onDismissRequest,
            with(animatedVisibilityScope) { Modifier.animateEnterExit() }.fillMaxSize(),
        ) {
            when (filesInfoUiState) {
                is FilesInfoUiState.Error -> {
                    // The error and loading layouts share a 60dp header holding only the back
                    // icon, so the user can still leave while the folder info is missing.
                    Column(
                        modifier = Modifier.fillMaxSize().statusBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().height(60.dp).padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ImmutableImage(R.mipmap.ic_blue_back, Modifier.size(18.dp).clickable(onClick = backClick))
                        }
                        Spacer(Modifier.height(20.dp))
                        // retry calls model.loadData(), which reloads the folder info.
                        DefaultErrorContent(retry, filesInfoUiState.msg)
                    }
                }

                FilesInfoUiState.Loading -> {
                    Column(
                        modifier = Modifier.fillMaxSize().statusBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().height(60.dp).padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ImmutableImage(R.mipmap.ic_blue_back, Modifier.size(18.dp).clickable(onClick = backClick))
                        }
                        Spacer(Modifier.height(20.dp))
                        // Indeterminate spinner shown until the folder info resolves to Success or
                        // Error.
                        CircularProgressIndicator(Modifier, color = MaterialTheme.colorScheme.primary)
                    }
                }

                is FilesInfoUiState.Success -> {
                    if (edit) {
                        // The first argument is true only when the title is blank and no back
                        // button is shown, the opposite of TabScaffold's back flag below. In that
                        // case EditFileContainer reserves space for the main tab bar overlay.
                        EditFileContainer(
                            filesInfoUiState.title.isBlank() && !filesInfoUiState.showBack,
                            selectStatusUiState.selectNum,
                            selectStatusUiState.selectAll,
                            cancelClick,
                            deleteClick,
                            moveClick,
                            editMoreClick,
                            toggleSelectAllClick,
                            Modifier.background(MaterialTheme.colorScheme.background).fillMaxSize().statusBarsPadding(),
                        ) { modifier ->
                            Column(modifier) {
                                // In edit mode the list header is always the folder info block,
                                // even at the root. The root-only search field appears only
                                // outside edit mode.
                                FileListContent(
                                    animatedVisibilityScope,
                                    fileListUiState,
                                    edit,
                                    fileListLazyPagingItems,
                                    selectedFids,
                                    filterChanged,
                                    modeClick,
                                    itemClick,
                                    { editClick() },
                                    moreClick,
                                    {
                                        ToolbarFileInfo(
                                            animatedVisibilityScope,
                                            filesInfoUiState.parentId,
                                            uploadingCount,
                                            filesInfoUiState.title,
                                            filesInfoUiState.avatars,
                                            filesInfoUiState.totalUser,
                                            filesInfoUiState.commentNum,
                                            filesInfoUiState.fileNotice,
                                            avatarClick,
                                            commentClick,
                                            noticeClick,
                                            Modifier,
                                        )
                                    },
                                )
                            }
                        }
                    } else {
                        // The non-null assertion makes a provided LocalSharedTransitionScope a
                        // precondition. Without one this throws NullPointerException.
                        val sharedTransitionScope = LocalSharedTransitionScope.current!!
                        // The back button shows when there is a title or showBack is set.
                        // lastTitle is passed as the scaffold's title text.
                        TabScaffold(
                            filesInfoUiState.title.isNotBlank() || filesInfoUiState.showBack,
                            filesInfoUiState.lastTitle,
                            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                            TextAlign.Center,
                            backClick,
                            {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    IconButton(onClick = addClick) {
                                        Icon(Icons.Filled.Add, contentDescription = null)
                                    }
                                    // At the root the search action is dropped from the toolbar,
                                    // because the list header shows a search field there instead.
                                    if (!rootDir) {
                                        IconButton(onClick = searchClick) {
                                            Icon(Icons.Filled.Search, contentDescription = null)
                                        }
                                    }
                                    IconButton(onClick = transferClick) {
                                        // TransferIcon receives the collected transfer flag to
                                        // reflect transfer activity.
                                        TransferIcon(transfer)
                                    }
                                }
                            },
                        ) {
                            FileListContent(
                                animatedVisibilityScope,
                                fileListUiState,
                                edit,
                                fileListLazyPagingItems,
                                selectedFids,
                                filterChanged,
                                modeClick,
                                itemClick,
                                { editClick() },
                                moreClick,
                                {
                                    if (rootDir) {
                                        Column(modifier = Modifier.fillMaxWidth()) {
                                            // A fixed "files_tab" key lets the field take part in
                                            // a shared-element transition with any element that
                                            // uses the same key.
                                            val key = searchFileSharedElementKey("files_tab")
                                            val searchModifier = with(sharedTransitionScope) {
                                                Modifier.sharedElement(
                                                    rememberSharedContentState(key),
                                                    animatedVisibilityScope,
                                                )
                                            }
                                            // The field is disabled, with an empty value and no-op
                                            // change callbacks. Only searchClick responds, so it
                                            // works as a button that opens the search screen.
                                            SearchFileTextField("", {}, {}, searchModifier, searchClick, enabled = false)
                                            // At the root the upload banner sits under the search
                                            // field. Inside a folder, ToolbarFileInfo shows it
                                            // instead.
                                            if (uploadingCount > 0) {
                                                Spacer(Modifier.height(12.dp))
                                                UploadingCountContent(uploadingCount)
                                            }
                                        }
                                    } else {
                                        ToolbarFileInfo(
                                            animatedVisibilityScope,
                                            filesInfoUiState.parentId,
                                            uploadingCount,
                                            filesInfoUiState.title,
                                            filesInfoUiState.avatars,
                                            filesInfoUiState.totalUser,
                                            filesInfoUiState.commentNum,
                                            filesInfoUiState.fileNotice,
                                            avatarClick,
                                            commentClick,
                                            noticeClick,
                                            Modifier,
                                        )
                                    }
                                },
                                Modifier,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Places the list between the selection header and the action bar. content receives a weight(1f)
 * modifier and must apply it to fill the space left between the two bars.
 */
@Composable
private fun EditFileContainer(
    isEditMode: Boolean,
    selectedFidSize: Int,
    isFullSelectMode: Boolean,
    cancelEdit: () -> Unit,
    deleteSelectFiles: () -> Unit,
    moveClick: () -> Unit,
    moreClick: () -> Unit,
    toggleSelectAll: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    Column(modifier) {
        EditTop(selectedFidSize, isFullSelectMode, cancelEdit, toggleSelectAll)
        content(Modifier.weight(1f))
        EditBottom(selectedFidSize, deleteSelectFiles, moveClick, moreClick)

        // The spacer height equals mainTabBottomBarOverlayHeight, keeping the action bar above the
        // tab bar overlay. It is added only when the caller's flag is true.
        if (isEditMode) Spacer(
            Modifier.height(
                mainTabBottomBarOverlayHeight,
            )
        )
    }
}

/**
 * Folder header block: a title, a member and comment row, and a notice row. Each part is hidden
 * when its data is blank or empty.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun FileInfo(
    animatedVisibilityScope: AnimatedVisibilityScope,
    currentFolderName: String,
    currentFolderFid: String,
    memberList: List<ShareFileMemberDto>,
    totalUser: String,
    commentNum: String,
    fileNotice: String,
    avatarClick: () -> Unit,
    commentClick: () -> Unit,
    noticeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn, not even the spacer, when the name, members, comment count and notice are
    // all blank or empty. totalUser plays no part in this check.
    if (
        currentFolderName.isBlank()
        && memberList.isEmpty()
        && commentNum.isBlank()
        && fileNotice.isBlank()
    ) {
        return
    }
    val sharedTransitionScope = LocalSharedTransitionScope.current!!
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        if (currentFolderName.isNotBlank()) {
            // The key is derived from the folder name, so the title animates with any element
            // keyed by the same name.
            val key = SearchFolderSharedElementKey(currentFolderName)
            Text(
                currentFolderName,
                with(sharedTransitionScope) {
                    Modifier
                        .fillMaxWidth()
                        .sharedElement(rememberSharedContentState(key), animatedVisibilityScope)
                },
                color = FebTheme.colors.primaryText,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Present whenever the block renders at all, even if the title above is hidden.
        Spacer(modifier = Modifier.height(10.dp))

        // The row shows if there is at least one member or a non-blank comment count. It fades in
        // on a slow spring with stiffness 50 and fades out with the default spec.
        AnimatedVisibility(
            visible = memberList.isNotEmpty() || commentNum.isNotBlank(),
            enter = fadeIn(spring(stiffness = 50f)),
            exit = fadeOut(),
        ) {
            UserAvatarAndCommentNum(memberList, totalUser, commentNum, avatarClick, commentClick)
        }

        AnimatedVisibility(
            visible = fileNotice.isNotBlank(),
            enter = fadeIn(spring(stiffness = 50f)),
            exit = fadeOut(),
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(Modifier.height(10.dp))
                // The whole notice row is one tap target calling noticeClick. The text sits at the
                // start, limited to one line, and the arrow at the end.
                Box(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = noticeClick),
                    contentAlignment = Alignment.Center,
                ) {
                    BodyLightText(fileNotice, Modifier.align(Alignment.CenterStart), maxLines = 1)
                    ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(12.dp).align(Alignment.CenterEnd))
                }
            }
        }
    }
}

/**
 * Wraps FileInfo with 16dp top and bottom spacing, the upload banner when uploads are pending, and
 * a closing divider. FilesScreenContent passes filesInfoUiState.parentId as currentFolderFid.
 */
@Composable
private fun ToolbarFileInfo(
    animatedVisibilityScope: AnimatedVisibilityScope,
    currentFolderFid: String,
    uploadingCount: Int,
    currentFolderName: String,
    memberList: List<ShareFileMemberDto>,
    totalUser: String,
    commentNum: String,
    fileNotice: String,
    avatarClick: () -> Unit,
    commentClick: () -> Unit,
    noticeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(16.dp))
        FileInfo(
            animatedVisibilityScope,
            currentFolderName,
            currentFolderFid,
            memberList,
            totalUser,
            commentNum,
            fileNotice,
            avatarClick,
            commentClick,
            noticeClick,
        )
        // Hidden for a count of zero or below, so UploadingCountContent only ever sees positive
        // counts.
        if (uploadingCount > 0) {
            Spacer(Modifier.height(12.dp))
            UploadingCountContent(uploadingCount = uploadingCount)
        }
        Spacer(Modifier.height(16.dp))
        LineLight()
    }
}

/**
 * Horizontally scrolling avatar strip. Each avatar is loaded from member.avatar and clipped to a
 * 24dp circle. With an empty list nothing is drawn, including the total.
 */
@Composable
private fun Avatars(list: List<ShareFileMemberDto>, totalUser: String, modifier: Modifier = Modifier) {
    LazyRow(modifier) {
        itemsIndexed(list) { index, member ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = member.avatar,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clip(CircleShape),
                )
                // The member total follows the last avatar
                if (index == list.lastIndex) {
                    BodyLightText(totalUser, Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}

@Composable
private fun UploadingCountContent(uploadingCount: Int, modifier: Modifier = Modifier) {
    // A fixed 44dp container-coloured banner showing the count in bold primary colour, followed by
    // a plain label.
    Row(modifier = modifier.fillMaxWidth().height(44.dp)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FebTheme.colors.container)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)) {
                        append(uploadingCount.toString())
                    }
                    withStyle(SpanStyle(color = FebTheme.colors.tertiaryText)) {
                        // Singular only for exactly 1. For example, 3 reads "3 Files Uploading".
                        // The label is a hard-coded English literal, not a string resource.
                        append(if (uploadingCount == 1) " File Uploading" else " Files Uploading")
                    }
                }
            )
        }
    }
}

/**
 * The whole row opens the member dialog through avatarClick. The comment count has its own nested
 * clickable, which takes taps on the count away from the row's handler.
 */
@Composable
private fun UserAvatarAndCommentNum(
    memberList: List<ShareFileMemberDto>,
    totalUser: String,
    commentNum: String,
    avatarClick: () -> Unit,
    commentClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = avatarClick)
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp)
            .height(38.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the avatar strip all width left after the comment count, so the count
        // stays at the end edge.
        Avatars(memberList, totalUser, Modifier.weight(1f))
        BodyMainText(commentNum, Modifier.clickable(onClick = commentClick))
    }
}

/**
 * Bottom selection bar. With zero items selected, the delete, move and more controls are drawn
 * grey and have no click handlers. With one or more selected, delete turns red and all three
 * become clickable.
 */
@Composable
private fun EditBottom(
    selected: Int,
    deleteSelectFiles: () -> Unit,
    moveClick: () -> Unit,
    moreClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        if (selected == 0) {
            BodyLightText(stringResource(R.string.delete), Modifier.align(Alignment.CenterStart))
            BodyLightText(stringResource(R.string.more_action_move), Modifier.align(Alignment.Center))
            ImmutableImage(R.mipmap.ic_gray_more, Modifier.size(20.dp).align(Alignment.CenterEnd))
        } else {
            BodyRedText(
                stringResource(R.string.delete),
                Modifier.align(Alignment.CenterStart).clickable(onClick = deleteSelectFiles),
            )
            BodyMainText(
                stringResource(R.string.more_action_move),
                Modifier.align(Alignment.Center).clickable(onClick = moveClick),
            )
            ImmutableImage(
                R.mipmap.ic_blue_more,
                Modifier.size(20.dp).align(Alignment.CenterEnd).clickable(onClick = moreClick),
            )
        }
    }
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches a FragmentActivity. For
 * example, a ContextThemeWrapper around the activity yields the activity after one step. It
 * returns null at the first context that is neither a FragmentActivity nor a wrapper.
 */
private fun Context.getActivity(): FragmentActivity? {
    var newContext = this
    while (newContext !is FragmentActivity) {
        if (newContext is ContextWrapper) {
            newContext = newContext.baseContext
        } else {
            return null
        }
    }
    return newContext
}

/**
 * Selection is toggled against the snapshot's loaded items only, so rows in pages not yet fetched
 * are not included.
 */
internal fun toggleSelectAll(model: FilesViewModel, fileListLazyPagingItems: LazyPagingItems<FileItemDto>) =
    model.toggleSelectAll(fileListLazyPagingItems.itemSnapshotList.items)

/**
 * Unlike select-all, the view model receives the live LazyPagingItems rather than a snapshot list.
 */
internal fun deleteSelectFiles(model: FilesViewModel, fileListLazyPagingItems: LazyPagingItems<FileItemDto>) =
    model.deleteSelectFiles(fileListLazyPagingItems)
