/*
 * Gives coroutine scopes a shorthand that starts a POST to a path, with an optional tag and
 * request configuration, and returns the deferred BaseResponse.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.netRequestApiPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<BaseResponse<Any>> = Post<BaseResponse<Any>>(path, tag, block)
