/*
 * Suspend failure handler for adding media to a movie list; it shows a short toast with the
 * throwable's message.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

class AddToMovieListError:suspend (CoroutineScope,Throwable) -> Unit {

    override suspend fun invoke(s:CoroutineScope,it:Throwable){
        ToastUtils.showShort("Add failed:" + it.message)
    }
}
