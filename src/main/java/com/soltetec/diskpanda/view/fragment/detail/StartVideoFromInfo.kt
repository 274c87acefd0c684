/*
 * Starts playback of a resolved file and writes the parent share's fid and uid into the caller's
 * Ref holders, so the caller can read them after the call.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid

import kotlin.jvm.internal.Ref

/**
 * 隐藏加载视图并用已解析的文件信息启动播放。
 */
fun VideoBrowserFragment.startVideoFromInfo(
    info: FileAndParentInfo,
    parentShareFid: Ref.ObjectRef<String>,
    parentFromUid: Ref.ObjectRef<String>,
) {
    hideLoadingView()
    // Missing parent share info leaves both holders as empty strings.
    parentShareFid.element = info.parentShareFileInfo?.getUsefulFid() ?: ""
    parentFromUid.element = info.parentShareFileInfo?.getUsefulUid() ?: ""
    startVideo(info.currFileInfo, parentShareFid.element, parentFromUid.element)
}
