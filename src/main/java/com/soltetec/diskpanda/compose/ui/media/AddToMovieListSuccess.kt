/*
 * Suspend success handler that ignores both the scope and the result, and only runs the given
 * callback.
 */
package com.soltetec.diskpanda.compose.ui.media

import kotlinx.coroutines.CoroutineScope

class AddToMovieListSuccess(private val success:()-> Unit):suspend (CoroutineScope, Any?) -> Unit{

    override suspend fun invoke(it:CoroutineScope,it2:Any?){
        success()
    }
}
