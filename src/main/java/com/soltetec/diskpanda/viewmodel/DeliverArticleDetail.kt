/*
 * Passes the article response unchanged to the success callback.
 */
package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.model.UserArticleResponse

suspend fun deliverArticleDetail(listResponse: UserArticleResponse, onSuccess: (UserArticleResponse) -> Unit) {
    onSuccess(listResponse)
}
