/*
 * Suspends for 200 ms in the caller's coroutine, then clicks the fragment's comment icon from
 * code.
 */
package com.soltetec.diskpanda.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ArticleDetailFragmentClickCommentTask(private val fragment: ArticleDetailFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(200)
        fragment.binding.ivComment.performClick()
    }

}
