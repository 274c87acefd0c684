/*
 * Fills an upload request body: the data string and platform fields are added through a helper,
 * then a fixed medium value, and finally the file under the caller's form name.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.request.BodyRequest
import java.io.File

class PostBodyParams(val data : String, val formName : String, val file : File) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid");
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version");
        post.param("medium","internationalWeb");
        post.param(formName,file);
    }
}
