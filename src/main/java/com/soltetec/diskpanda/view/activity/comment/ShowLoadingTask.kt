/*
 * Suspending wrapper that shows the activity's loading view.
 */
package com.soltetec.diskpanda.view.activity.comment

suspend fun MediaCommentDetailActivity.showLoadingTask() {
    showLoadingView()
}
