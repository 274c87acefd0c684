/*
 * Configures a request body by adding one file under a fixed form field name.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.request.BodyRequest
import java.io.File

class EditMovieListFormPart(private val formName:String, private val file:File): (BodyRequest)->Unit{
    override fun invoke(request: BodyRequest) {
        request.param(formName,file)
    }
}
