/*
 * Builds read-all parameters for one type and sends them on the IO dispatcher with no cache mode
 * or key, returning the response data.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadAllNotice(
    private val type: String
) {

    suspend operator fun invoke(): Any? {
        val params = Api.readAllNotice(type)
        return withContext(Dispatchers.IO) {
            ReadAllDoRequest(params, null, null).invoke(this)
        }
    }

}
