/*
 * Builds the media session queue from the service's current track list. It uses offline downloads
 * when localFile is set and remote files otherwise. Each entry takes the file id as its media id
 * and its list position as its queue id.
 */
package com.soltetec.diskpanda.service

import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import java.io.File
import java.util.LinkedList

internal suspend fun buildMediaQueue(service: MusicPlayService): LinkedList<MediaSessionCompat.QueueItem> {
    val queue = LinkedList<MediaSessionCompat.QueueItem>()
    // Queue ids run 0, 1, 2… in list order, so an item's id equals its index in the source list.
    var index = 0
    if (service.localFile) {
        for (fileDownLoad in service.offlineFiles) {
            val fileName = fileDownLoad.fileName
            val file = File(fileDownLoad.localPath, fileDownLoad.fileName)
            // The URI is parsed from a plain filesystem path, so it carries no scheme.
            val uri = Uri.parse(file.path)
            val fid = fileDownLoad.fid
            val item = MediaSessionCompat.QueueItem(
                MediaDescriptionCompat.Builder().setMediaId(fid).setTitle(fileName).setDescription("").setMediaUri(uri).build(),
                index.toLong()
            )
            queue.add(item)
            index++
        }
    } else {
        for (musicFile in service.fileItems) {
            // Falls back to the file name when the tag title is null, empty or whitespace.
            val title = if (musicFile.tags?.title.isNullOrBlank()) musicFile.file_name else musicFile.tags?.title
            val description = service.getMediaDescription(musicFile.tags?.artist, musicFile.tags?.album)
            val url = musicFile.download_url
            val uri = Uri.parse(url)
            val fid = musicFile.fid
            val item = MediaSessionCompat.QueueItem(
                MediaDescriptionCompat.Builder().setMediaId(fid).setTitle(title).setDescription(description).setMediaUri(uri).build(),
                index.toLong()
            )
            queue.add(item)
            index++
        }
    }
    return queue
}
