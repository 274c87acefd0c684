/*
 * Provides helpers for the file-select calls in ChannelChatAttachmentHostPortImpl: a filter that
 * accepts every file, a listener that reduces a multi-file selection to its first file and
 * delivers it on the main thread, and a mapper to the send-copy DTO. The JvmName annotation fixes
 * the generated Java class name.
 */
@file:JvmName("ChannelChatAttachmentHostPortImplKt")
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.os.Handler
import android.os.Looper
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

/**
 * Returns true whatever the arguments are, so the picker hides no file or folder.
 */
internal val acceptAllFileSelectFilter = object : FileSelectFilterListener {
    override fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        shareUid: String,
        parentIsShared: Int,
    ): Boolean = true
}

/**
 * Only the first file is used. The rest of the list, parentId, parentFidOrg, parentFromUid and
 * specialFile are all ignored.
 */
internal fun singleFileSelectListener(onFileSelected: (FilePreviewModel) -> Unit): FileSelectSelectionListener =
    object : FileSelectSelectionListener {
        override fun fileSelect(
            files: ArrayList<FilePreviewModel>,
            parentId: String,
            parentFidOrg: String,
            parentFromUid: String,
            specialFile: Boolean,
        ) {
            // An empty selection posts nothing, so the callback is silently skipped.
            files.firstOrNull()?.let { file ->
                // 在主线程回调选中的文件
                Handler(Looper.getMainLooper()).post {
                    // Because this is posted, it runs after fileSelect returns, even when
                    // fileSelect was already called on the main thread.
                    onFileSelected(file)
                }
            }
        }
    }

/** 转为发送副本用的 [ChannelFilePreviewDto]，其余字段使用默认值。 */
internal fun FilePreviewModel.toSendCopyChannelFilePreviewDto(): ChannelFilePreviewDto =
    ChannelFilePreviewDto(
        fileName = file_name.orEmpty(),
        fid = fid.orEmpty(),
        uid = uid.orEmpty(),
        fromUid = from_uid,
        link = link,
    )
