/*
 * Opens a photo item from the gallery or an album detail in the app's file preview.
 * openGalleryItem finds the hosting activity and starts a coroutine in its lifecycleScope. The
 * private suspend method loads the file and its parent share info, fills blank fields of the
 * loaded model from the list item, and publishes the sibling list to FilePreviewContextState. It
 * then hands a FileOpenParams to FileOpenPort. The album variant does not read its album payload
 * and takes the same path as a gallery item.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileOpenPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.impl.bridge.mapper.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.launch
import javax.inject.Inject

class PhotoFileOpenPlatformPortImpl @Inject constructor(
    private val fileOpenPort: FileOpenPort,
    private val fileCommonDataSource: FileCommonDataSource
) : PhotoFileOpenPlatformPort {

    override fun openGalleryItem(
        context: Context,
        item: PhotoItemDto,
        snapshot: List<PhotoItemDto>
    ) {
        // When getActivity yields null the call returns without opening anything and without
        // reporting an error.
        val activity = context.getActivity() ?: return
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a lookup still
        // running at that point never reaches openFile.
        activity.lifecycleScope.launch {
            openGalleryItemInternal(context, activity, item, snapshot)
        }
    }

    override fun openAlbumDetailItem(
        context: Context,
        item: PhotoItemDto,
        snapshot: List<PhotoItemDto>,
        album: AlbumDetailNavPayload
    ) {
        openGalleryItem(context, item, snapshot)
    }

    private suspend fun openGalleryItemInternal(
        context: Context,
        activity: FragmentActivity,
        item: PhotoItemDto,
        snapshot: List<PhotoItemDto>
    ) {
        // A null fid becomes an empty string, so the blank check below rejects both missing ids
        // and whitespace-only ids.
        val currentFileId = item.fid ?: ""
        if (currentFileId.isBlank()) return
        // A null lookup result ends the open silently, with no fallback to the list item's data
        // alone.
        val fileAndParent = fileCommonDataSource.getFileAndParentInfo(fid = currentFileId) ?: return
        val parentShareInfo = fileAndParent.parentShareFileInfo
        // The fallback mutates the loaded model in place and returns the same instance.
        val currentPreview = fileAndParent.currFileInfo.withPhotoListFallback(item)
        // Every sibling whose fid equals the item's gets the enriched model, while the rest are
        // built from their list DTOs; for snapshot [a, b, c] opening b, the result is [a
        // converted, currentPreview, c converted].
        val siblingPreviews = snapshot.map { sibling ->
            if (sibling.fid == item.fid) currentPreview else sibling.toFilePreviewModel()
        }
        // The sibling list is written to shared preview state before openFile is called.
        FilePreviewContextState.setSiblingFiles(siblingPreviews)
        // Without parent share info, shareFid and fromUid are derived from nulls, and isShare and
        // parentReadOnly default to 0.
        fileOpenPort.openFile(
            FileOpenParams(
                context = context,
                payload = currentPreview.toFileOpenPayload(),
                shareFid = getRealFid(parentShareInfo?.fid, parentShareInfo?.fid_org),
                fromUid = getRealUid(parentShareInfo?.uid, parentShareInfo?.from_uid),
                isShare = parentShareInfo?.is_shared ?: 0,
                parentReadOnly = parentShareInfo?.read_only ?: 0,
                fragmentManager = activity.supportFragmentManager
            )
        )
    }

    // Fills blank fields of the loaded model with non-blank values from the photo list item.
    private fun FilePreviewModel.withPhotoListFallback(source: PhotoItemDto): FilePreviewModel {
        // Loaded values always win; for example a loaded thumb of "" with a list thumb of "t1"
        // becomes "t1", while a loaded "x" stays "x".
        if (thumb.isNullOrBlank() && !source.thumb.isNullOrBlank()) thumb = source.thumb
        if (thumb_big.isNullOrBlank() && !source.thumbBig.isNullOrBlank()) thumb_big = source.thumbBig
        if (thumb_small.isNullOrBlank() && !source.thumbSmall.isNullOrBlank()) thumb_small = source.thumbSmall
        if (fileTimeFormat.isNullOrBlank() && !source.fileTimeFormat.isNullOrBlank()) fileTimeFormat = source.fileTimeFormat
        if (durationFormat.isNullOrBlank() && !source.durationFormat.isNullOrBlank()) durationFormat = source.durationFormat
        // Size 0 counts as missing, and only a positive list size replaces it.
        if (file_size == 0L && source.fileSize > 0L) file_size = source.fileSize
        if (oss_fid.isNullOrBlank() && !source.ossFid.isNullOrBlank()) oss_fid = source.ossFid
        if (hash.isNullOrBlank() && !source.hash.isNullOrBlank()) hash = source.hash
        if (url.isNullOrBlank() && !source.url.isNullOrBlank()) url = source.url
        if (parent_id.isNullOrBlank() && !source.parentId.isNullOrBlank()) parent_id = source.parentId
        return this
    }
}
