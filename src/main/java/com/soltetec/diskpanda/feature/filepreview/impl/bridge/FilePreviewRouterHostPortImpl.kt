/*
 * Adapts the host-facing FilePreviewRouterHostPort to FilePreviewRouter, with one method for each
 * router entry point and the arguments forwarded in the same order. The host interface takes a
 * non-null Context and model while the router accepts nulls, so the router's null-model early
 * returns are never reached through this adapter. Nullable share ids are turned into empty strings
 * here for openFile and singleOpenFile, and left for the router to convert in openDirImgBrowser
 * and openSingleImg.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.model.FilePreviewModel

import java.io.File
import java.util.ArrayList
import javax.inject.Inject

class FilePreviewRouterHostPortImpl @Inject constructor(
    private val router: FilePreviewRouter
) : FilePreviewRouterHostPort {
    override fun openFile(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        isShare: Int,
        parentReadOnly: Int,
        fragmentManager: FragmentManager?,
        navigator: Navigator?
    ) {
        // orEmpty is needed because the router's openFile takes non-null strings.
        router.openFile(context, filePreviewModel, shareFid.orEmpty(), fromUid.orEmpty(), isShare, parentReadOnly, fragmentManager, navigator)
    }

    override fun openOfflineFile(
        context: Context,
        file: File,
        filePreviewModel: FilePreviewModel,
        navigator: Navigator?
    ) {
        // The host always supplies a model, so the router never falls back to a fresh
        // FilePreviewModel and the host's model is changed in place.
        router.openOfflineFile(context, file, filePreviewModel, navigator)
    }

    override fun openOfflineImg(
        context: Context,
        navigator: Navigator?,
        block: () -> FilePreviewNavKey
    ) {
        router.openOfflineImg(context, navigator = navigator, block = block)
    }

    override fun openImgList(
        context: Context,
        list: ArrayList<FilePreviewModel>,
        position: Int,
        isShare: Int,
        navigator: Navigator?
    ) {
        // position is passed unchecked; the router drops the call when it is out of range.
        router.openImgList(context, list, position, isShare, navigator)
    }

    override fun openDirImgBrowser(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String?,
        isShare: Int,
        navigator: Navigator?
    ) {
        router.openDirImgBrowser(context, filePreviewModel, shareFid, fromUid, isShare, navigator)
    }

    override fun singleOpenFile(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        isShare: Int,
        parentReadOnly: Int,
        fragmentManager: FragmentManager?,
        navigator: Navigator?
    ) {
        // orEmpty is needed because the router's singleOpenFile takes non-null strings.
        router.singleOpenFile(context, filePreviewModel, shareFid.orEmpty(), fromUid.orEmpty(), isShare, parentReadOnly, fragmentManager, navigator)
    }

    override fun openSingleImg(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        navigator: Navigator?
    ) {
        // Null ids pass through here; the router's openSingleImg turns them into empty strings.
        router.openSingleImg(context, filePreviewModel, shareFid, fromUid, navigator)
    }
}
