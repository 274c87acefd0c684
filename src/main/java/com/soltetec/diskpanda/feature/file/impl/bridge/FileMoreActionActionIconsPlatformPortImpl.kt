/*
 * Exposes each icon of the host port's icon set as a separate Int property of the platform port.
 * The class only reads through the injected host port and holds no ids of its own.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionActionIconsHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionActionIconsPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionIconSet
import javax.inject.Inject

class FileMoreActionActionIconsPlatformPortImpl @Inject constructor(
    private val actionIconsHostPort: FileMoreActionActionIconsHostPort,
) : FileMoreActionActionIconsPlatformPort {
    /**
     * This is a getter, not a stored value. Every property read below calls actionIconSet() again,
     * so reading all twenty properties builds twenty sets. Any change in what the host port
     * returns shows up at once.
     */
    private val icons: FileMoreActionIconSet get() = actionIconsHostPort.actionIconSet()
    override val share: Int get() = icons.share
    override val sendCopy: Int get() = icons.sendCopy
    override val fileHistory: Int get() = icons.fileHistory
    override val starred: Int get() = icons.starred
    override val star: Int get() = icons.star
    override val move: Int get() = icons.move
    override val rename: Int get() = icons.rename
    override val comment: Int get() = icons.comment
    override val details: Int get() = icons.details
    override val copy: Int get() = icons.copy
    override val openWithOther: Int get() = icons.openWithOther
    override val playAsAudio: Int get() = icons.playAsAudio
    override val markUnwatched: Int get() = icons.markUnwatched
    override val markWatched: Int get() = icons.markWatched
    override val showInFolder: Int get() = icons.showInFolder
    override val hideFile: Int get() = icons.hideFile
    override val removeRecent: Int get() = icons.removeRecent
    override val folderCover: Int get() = icons.folderCover
    override val addToMusicList: Int get() = icons.addToMusicList
    override val delete: Int get() = icons.delete
}
