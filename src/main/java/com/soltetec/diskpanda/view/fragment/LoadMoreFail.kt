/*
 * Marks the adapter's load-more footer as failed.
 */
package com.soltetec.diskpanda.view.fragment

fun ArticleDetailFragment.loadMoreFail() {
    adapter.loadMoreModule.loadMoreFail()
}
