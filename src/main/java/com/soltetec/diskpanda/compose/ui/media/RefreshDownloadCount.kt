/*
 * Replaces the download count in a Success detail state and emits the copy; other states are
 * ignored.
 */
package com.soltetec.diskpanda.compose.ui.media

/**
 * 刷新下载计数
 *
 * 此函数用于更新媒体详情状态下的下载计数信息
 * 当状态为成功时，它会创建一个新的状态实例，其中包含更新的计数信息，并提交这个新状态
 *
 * @param currentState currentState 当前的媒体详情状态，如果为成功状态，则更新其计数信息
 * @param action action 刷新下载计数的动作，包含新的计数值
 */
suspend fun MovieDetailViewModel.refreshDownloadCount(currentState: MovieDetailState, action: MovieDetailAction){
    if (currentState is MovieDetailState.Success) {
        // action must be a RefreshDownloadCount, or the cast throws ClassCastException.
        val newState = currentState.copy(
            info = currentState.info.copy(
                downloadCount = (action as MovieDetailAction.RefreshDownloadCount).count
            )
        )
        emitState(newState)
    }
}
