/*
 * Declares the navigation a host must provide for transfers: playing music files, opening the
 * cloud download entry, and opening one file of a transfer by its transfer id and file id.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.MusicFiles

interface FebTransferStackNavBindingsHostPort {
    fun navigateMusicPlay(context: Context, musicFiles: MusicFiles)
    fun openAddCloudDownload(navigator: Navigator)
    /**
     * Unlike the other two methods, this one suspends, so callers must invoke it from a coroutine.
     */
    suspend fun openFebTransferFile(context: Context, transferId: String, fid: String)
}
