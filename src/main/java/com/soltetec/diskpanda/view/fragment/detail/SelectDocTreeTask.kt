/*
 * Calls checkDeleteFiles with the fragment's downloadUrls in the caller's context, then runs
 * updateDocTree on the main dispatcher.
 */
package com.soltetec.diskpanda.view.fragment.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectDocTreeTask(private val fragment: TextFileBrowserFragment) {
    suspend fun execute(){
        fragment.checkDeleteFiles(fragment.downloadUrls)
        // Entered only after checkDeleteFiles returns.
        withContext(Dispatchers.Main){
          updateDocTree(fragment)
        }
    }
}
