/*
 * Fills a request body with only the given file, under the caller's form name.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.request.BodyRequest
import java.io.File

class PostFileParam(val formName : String, val file : File) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        post.param(formName,file);
    }
}
