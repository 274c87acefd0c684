/*
 * Emits the fragment's current send-image list once, runs it through mapSendImages and then
 * mapSendImagesWithContent with the text, and collects it in this scope.
 */
package com.soltetec.diskpanda.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn

fun CoroutineScope.launchSendImageFlow(fragment: ArticleDetailFragment, content: String){
    flowOf(fragment.sendImageAdapter.data)
        .mapSendImages(fragment,this)
        .mapSendImagesWithContent(fragment, content, this)
        .launchIn(this)
}
