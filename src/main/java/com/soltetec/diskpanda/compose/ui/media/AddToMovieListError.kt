package com.soltetec.diskpanda.compose.ui.media

import android.support.v4.media.a_2
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

class AddToMovieListError:suspend (CoroutineScope,Throwable) -> Unit {

    /**
     * Shows the failure as a short toast prefixed with "Add failed:".
     */
    override suspend fun invoke(s:CoroutineScope,it:Throwable){
        ToastUtils.showShort(a_2.l("Add failed:", it.message))
    }
}
