/*
 * Navigation entry points for opening images, image lists, offline files and general files from a
 * Context. Each method returns nothing and takes an optional Navigator that defaults to null.
 * isShare and parentReadOnly are passed as Int values, not Booleans.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.model.FilePreviewModel

import java.io.File

interface FilePreviewRouterHostPort {

    fun openImgList(
        context: Context,
        list: ArrayList<FilePreviewModel>,
        position: Int,
        isShare: Int,
        navigator: Navigator? = null,
    )

    /**
     * Unlike openSingleImg, shareFid here is non-null, while fromUid stays nullable.
     */
    fun openDirImgBrowser(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String?,
        isShare: Int,
        navigator: Navigator? = null,
    )

    /**
     * block is called to supply the nav key of the image to open.
     */
    fun openOfflineImg(
        context: Context,
        navigator: Navigator? = null,
        block: () -> FilePreviewNavKey,
    )

    /**
     * Takes both a local File and its FilePreviewModel.
     */
    fun openOfflineFile(
        context: Context,
        file: File,
        filePreviewModel: FilePreviewModel,
        navigator: Navigator? = null,
    )

    /**
     * shareFid and fromUid are both nullable.
     */
    fun openSingleImg(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        navigator: Navigator? = null,
    )

    /**
     * openFile and singleOpenFile share one parameter list; fragmentManager may be null.
     */
    fun openFile(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        isShare: Int,
        parentReadOnly: Int,
        fragmentManager: FragmentManager?,
        navigator: Navigator? = null,
    )

    fun singleOpenFile(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        isShare: Int,
        parentReadOnly: Int,
        fragmentManager: FragmentManager?,
        navigator: Navigator? = null,
    )
}
