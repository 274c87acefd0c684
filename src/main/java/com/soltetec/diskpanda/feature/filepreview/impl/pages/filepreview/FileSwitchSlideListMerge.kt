/*
 * Merges a newly loaded page of preview files into the current slide window: forward loads go at
 * the end and backward loads at the front. Entries whose fid is blank or already in the window are
 * dropped first. A backward merge also returns the index that keeps the viewer on the same file.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

/**
 * Slide window 前向/后向合并：
 * - 前向：下一页 [appended] 接到末尾。
 * - 后向：上一页 [prepended] 接到最前面，返回合并后的列表与新下标。
 */
internal object FileSwitchSlideListMerge {

    /** 去掉 fid 为空白或已在 [existing] 中出现的条目。 */
    fun dedupeIncoming(
        existing: List<FilePreviewModelDto>,
        incoming: List<FilePreviewModelDto>,
    ): List<FilePreviewModelDto> {
        // Only fids already in existing are checked, so two incoming items with the same fid both
        // survive.
        val existingFids = existing.asSequence().map { it.fid }.toSet()
        return incoming.filter { dto ->
            !dto.fid.isBlank() && dto.fid !in existingFids
        }
    }

    fun mergeBackward(
        existing: List<FilePreviewModelDto>,
        prepended: List<FilePreviewModelDto>,
        currentIndex: Int,
        currentFid: String,
    ): Pair<List<FilePreviewModelDto>, Int> {
        val incoming = dedupeIncoming(existing, prepended)
        if (incoming.isEmpty()) {
            return existing to currentIndex
        }
        val merged = incoming + existing
        // Prefer finding currentFid in the merged list; if it is blank or missing, shift the old
        // index by the number of prepended items, e.g. index 2 plus 5 new items gives 7.
        val nextIndex = if (!currentFid.isBlank()) {
            merged.indexOfFirst { it.fid == currentFid }.takeIf { it >= 0 }
                ?: (currentIndex + incoming.size)
        } else {
            currentIndex + incoming.size
        }
        return merged to nextIndex
    }

    fun mergeForward(
        existing: List<FilePreviewModelDto>,
        appended: List<FilePreviewModelDto>,
    ): List<FilePreviewModelDto> {
        val incoming = dedupeIncoming(existing, appended)
        if (incoming.isEmpty()) {
            return existing
        }
        return existing + incoming
    }
}
