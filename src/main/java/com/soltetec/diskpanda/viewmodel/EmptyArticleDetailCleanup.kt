/*
 * A suspending no-op that returns as soon as it is called.
 */
package com.soltetec.diskpanda.viewmodel

suspend fun emptyArticleDetailCleanup() {
}
