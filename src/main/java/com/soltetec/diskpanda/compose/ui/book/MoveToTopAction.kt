/*
 * Moves a book group to the top by fetching its request parameters, then running an uncached
 * MoveToTopRequest on the IO dispatcher and returning its data.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MoveToTopAction(private val bookGroup: BookGroup) {

    suspend operator fun invoke (): Any? {
        val map = Api.moveBookGroupToTop(bookGroup.id)
        return withContext(Dispatchers.IO){
            MoveToTopRequest(map, null, null)(this)
        }
    }
}
