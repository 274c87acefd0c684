/*
 * Cover contract for listing preset covers, uploading a picked Uri as a channel background that
 * yields a String, and downloading a shared file to a Uri.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.net.Uri

interface SubCoverStore {
    suspend fun getPresetCovers(): List<String>
    suspend fun uploadChannelBg(uri: Uri): String
    suspend fun downloadFebBoxFile(
        fid: String,
        fidOrg: String,
        fromUid: String,
        parentFidOrg: String,
        parentFromUid: String
    ): Uri
}
