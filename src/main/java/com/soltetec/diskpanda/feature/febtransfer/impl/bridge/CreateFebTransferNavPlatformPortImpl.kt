/*
 * Handles the navigation steps of the create-transfer flow. These are picking files, opening the
 * copy-link screen and opening the send-email screen. For file picking, the view model's current
 * selection is turned into FilePreviewModel objects so the picker opens with those files
 * preselected. The picker's result is converted back and handed to viewModel.applySelectedFiles.
 * The two extension functions at the end perform these conversions in each direction.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferBindingViewModel
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferNavPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferSendEmailNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferSelectedFile

internal class CreateFebTransferNavPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : CreateFebTransferNavPlatformPort {

    override fun navigateAddFiles(navigator: Navigator, viewModel: CreateFebTransferBindingViewModel) {
        val title = appContext.getString(R.string.choose_file)
        // The current selection is copied into a new ArrayList in picker form, so the picker shows
        // those files as already chosen.
        val selected = ArrayList(
            viewModel.selectFiles.map { it.toPreviewModel() },
        )
        navigator.navigateFileSelect(
            title = title,
            selectDirEnable = true,
            enableMultiSelect = true,
            selectedFileModels = selected,
            filterListener = object : FileSelectFilterListener {
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String,
                    shareUid: String,
                    parentIsShared: Int,
                ): Boolean {
                    // An item can be picked only when both shareFid and its fid_org are empty.
                    return shareFid.idEmpty() && filePreviewModel.fid_org.idEmpty()
                }
            },
            fileSelectListener = object : FileSelectSelectionListener {
                override fun fileSelect(
                    files: ArrayList<FilePreviewModel>,
                    parentId: String,
                    parentFidOrg: String,
                    parentFromUid: String,
                    specialFile: Boolean,
                ) {
                    // An empty result returns early, which leaves the view model's existing
                    // selection untouched.
                    if (files.isEmpty()) return
                    viewModel.applySelectedFiles(files.map { it.toSelectedFile() })
                }
            },
        )
    }

    override fun navigateCreateCopyLink(
        navigator: Navigator,
        transferId: String,
        fids: List<String>,
        isNewWizard: Boolean,
    ) {
        // With no fids the key gets an empty fid. The full list is always sent as JSON in
        // fidsJson, and fromUid comes from the current user's original uid.
        val preferredFid = fids.firstOrNull().orEmpty()
        navigator.navigate(
            CreateCopyLinkNavKey(
                fid = preferredFid,
                fromUid = currentUserUidProvider.originalUid(),
                fidsJson = FebBoxGsonHolder.instance.toJson(fids),
                transferId = transferId,
                isNewTransferWizard = isNewWizard,
            ),
        )
    }

    override fun navigateSendEmail(
        navigator: Navigator,
        id: String,
        fids: List<String>,
    ) {
        navigator.navigate(
            FebTransferSendEmailNavKey(
                id = id,
                fids = fids,
            ),
        )
    }
}

/**
 * Only fid, name, size, thumbnail and the directory flag are copied. The flag is stored as 1 for a
 * directory and 0 otherwise.
 */
internal fun CreateFebTransferSelectedFile.toPreviewModel(): FilePreviewModel =
    FilePreviewModel().also { preview ->
        preview.fid = fid
        preview.file_name = fileName
        preview.file_size = fileSize
        preview.thumb = thumb
        preview.is_dir = if (isDir) 1 else 0
    }

/**
 * Null strings become "". Only is_dir == 1 counts as a directory, so any other value maps to
 * false.
 */
internal fun FilePreviewModel.toSelectedFile(): CreateFebTransferSelectedFile =
    CreateFebTransferSelectedFile(
        fid = fid ?: "",
        fileName = file_name ?: "",
        fileSize = file_size,
        thumb = thumb ?: "",
        isDir = is_dir == 1
    )
