/*
 * Runs the caller's success callback, then asks the shared music-list state to refresh.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.compose.data.MusicListRefreshState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onDeleteMusicListSuccess(result:Any?, success:()->Unit){
    success()
    MusicListRefreshState.refresh()
}
