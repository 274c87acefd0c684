/*
 * run only forwards to fragment.afterLoadLocalData.
 */
package com.soltetec.diskpanda.view.fragment.main

class LoadLocalDataAfter5(private val fragment: FileListPreviewFragment) {
    fun run(){
       fragment.afterLoadLocalData()
    }

}
