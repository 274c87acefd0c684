/*
 * Turns a more-action click from the file feature's API into a call on the legacy click handlers.
 * The port hands out a nine-argument lambda, and each call runs handleFileMoreActionClick. That
 * function rebuilds the file model from JSON and creates a fresh handler set bound to the hosting
 * activity. It initializes the set with the sharing context, then dispatches the clicked action
 * after mapping its DTO type to the legacy FileMoreActionType. Dismissal and share-inner overlays
 * are routed back through the navigator and the caller's callback.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.model.FileMoreAction
import com.soltetec.diskpanda.core.model.FileMoreActionType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.LoadView
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionTypeDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionClickHandlersFactory
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import javax.inject.Inject

class FileMoreActionClickHandlerPortImpl @Inject constructor(
    private val clickHandlersFactory: FileMoreActionClickHandlersFactory,
) : FileMoreActionClickHandlerPort {
    override fun createClickHandler(
        context: Context,
        navigator: Navigator,
        onShowShareInnerOverlay: (ShareInnerFileNavKey) -> Unit,
    ) = createFileMoreActionClickHandler(
        context,
        navigator,
        clickHandlersFactory,
        onShowShareInnerOverlay,
    )
}

/**
 * The lambda captures its four arguments and forwards all nine parameters, in the same order, to
 * handleFileMoreActionClick. Keep that order: several parameters share the String or Boolean type,
 * so a swap would still compile.
 */
internal fun createFileMoreActionClickHandler(
    context: Context,
    navigator: Navigator,
    clickHandlersFactory: FileMoreActionClickHandlersFactory,
    onShowShareInnerOverlay: (ShareInnerFileNavKey) -> Unit,
): (FileMoreActionDto, String, String, String, Boolean, Boolean, String, String, String) -> Unit =
    {
            dto,
            fileInfoJson,
            shareFid,
            fromUid,
            isShare,
            parentReadOnly,
            showInFolderParentId,
            showInFolderShareFid,
            showInFolderFromUid,
        ->
        handleFileMoreActionClick(
            context,
            clickHandlersFactory,
            navigator,
            onShowShareInnerOverlay,
            dto,
            fileInfoJson,
            shareFid,
            fromUid,
            isShare,
            parentReadOnly,
            showInFolderParentId,
            showInFolderShareFid,
            showInFolderFromUid,
        )
    }

internal fun handleFileMoreActionClick(
    context: Context,
    clickHandlersFactory: FileMoreActionClickHandlersFactory,
    navigator: Navigator,
    onShowShareInnerOverlay: (ShareInnerFileNavKey) -> Unit,
    dto: FileMoreActionDto,
    fileInfoJson: String,
    shareFid: String,
    fromUid: String,
    isShare: Boolean,
    parentReadOnly: Boolean,
    showInFolderParentId: String,
    showInFolderShareFid: String,
    showInFolderFromUid: String,
) {
    // If the context does not resolve to an activity, the click is dropped silently, because the
    // handlers need its lifecycle scope, fragment manager and lifecycle owner.
    val activity = context.getActivity() ?: return
    val fileModel = fileInfoJson.toFilePreviewModel()
    // A new handler set is created on every click and scoped to the activity's lifecycleScope, so
    // work it starts is cancelled when the activity is destroyed.
    val handlers = clickHandlersFactory.create(
        coroutineScope = activity.lifecycleScope,
        context = context,
        fragmentManager = activity.supportFragmentManager,
        navigator = navigator,
    )
    // init must run before itemClick so the handlers know the file and its sharing context. Both
    // Boolean flags are passed as 1 or 0, and overlay keys that are not a ShareInnerFileNavKey are
    // ignored.
    handlers.init(
        fileModel = fileModel,
        shareFid = shareFid,
        fromUid = fromUid,
        isShare = if (isShare) 1 else 0,
        parentReadOnly = if (parentReadOnly) 1 else 0,
        showInFolderParentId = showInFolderParentId,
        showInFolderShareFid = showInFolderShareFid,
        showInFolderFromUid = showInFolderFromUid,
        lifecycleOwner = activity,
        loadView = object : LoadView {
            // Every loading and error hook is a no-op, so handlers that report progress through
            // LoadView show nothing on this path.
            override fun showLoadingPage() = Unit
            override fun showLoadingView() = Unit
            override fun hideLoadingPage() = Unit
            override fun hideLoadingView() = Unit
            override fun showErrorPage() = Unit
        },
        // Closes the more-action sheet by dropping its entries from the current stack.
        onDismiss = {
            navigator.removeAllFromCurrentStack { it is FileMoreActionNavKey }
        },
        onShowShareInnerOverlay = { (it as? ShareInnerFileNavKey)?.let(onShowShareInnerOverlay) },
    )
    // The DTO is rebuilt as a legacy FileMoreAction with the same name, icon and enable flag and a
    // mapped type.
    handlers.itemClick(
        FileMoreAction(
            name = dto.name,
            resId = dto.resId,
            type = dto.type.toLegacyType(),
            enable = dto.enable,
        ),
    )
}

/**
 * This when is an exhaustive expression, so adding an entry to FileMoreActionTypeDto without a
 * branch here fails to compile. Each entry maps to the legacy constant of the same name.
 */
private fun FileMoreActionTypeDto.toLegacyType(): FileMoreActionType =
    when (this) {
        FileMoreActionTypeDto.DOWNLOAD -> FileMoreActionType.DOWNLOAD
        FileMoreActionTypeDto.STAR -> FileMoreActionType.STAR
        FileMoreActionTypeDto.DETAIL -> FileMoreActionType.DETAIL
        FileMoreActionTypeDto.SHOW_IN_FOLDER -> FileMoreActionType.SHOW_IN_FOLDER
        FileMoreActionTypeDto.RENAME -> FileMoreActionType.RENAME
        FileMoreActionTypeDto.MOVE -> FileMoreActionType.MOVE
        FileMoreActionTypeDto.COPY -> FileMoreActionType.COPY
        FileMoreActionTypeDto.DELETE -> FileMoreActionType.DELETE
        FileMoreActionTypeDto.HIDE -> FileMoreActionType.HIDE
        FileMoreActionTypeDto.COLLABORATE -> FileMoreActionType.COLLABORATE
        FileMoreActionTypeDto.SEND_COPY -> FileMoreActionType.SEND_COPY
        FileMoreActionTypeDto.FILE_HISTORY -> FileMoreActionType.FILE_HISTORY
        FileMoreActionTypeDto.COMMENT -> FileMoreActionType.COMMENT
        FileMoreActionTypeDto.PLAY_AS_VIDEO -> FileMoreActionType.PLAY_AS_VIDEO
        FileMoreActionTypeDto.MARK_WATCH -> FileMoreActionType.MARK_WATCH
        FileMoreActionTypeDto.REMOVE_RECENT -> FileMoreActionType.REMOVE_RECENT
        FileMoreActionTypeDto.FOLDER_COVER -> FileMoreActionType.FOLDER_COVER
        FileMoreActionTypeDto.OPEN -> FileMoreActionType.OPEN
        FileMoreActionTypeDto.ADD_TO_MUSIC_LIST -> FileMoreActionType.ADD_TO_MUSIC_LIST
    }
