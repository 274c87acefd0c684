/*
 * Draws one row of a lazy list of recent-file groups. The item at the given index is cast to
 * HomeTabRecentGroupDto, and each of its files entries is drawn inside a single layout node. An
 * entry whose allImages flag is set and whose files list is non-empty goes to RecentImages. An
 * entry with no files goes to HomeRecentDir using its own file. Any other entry goes to
 * HomeRecentDir using its first file and the list size. Each entry's click handlers come from the
 * Recent*Click classes, are remembered, and are reused until the entry or the supplied callback
 * changes.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d1_2

import c1.j_2
import c1.o2
import c1.x_2

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabRecentGroupDto

class HomeRecentGroupItem(
    private val items: List<Any>,
    private val widthInlined: Float,
    private val itemClickInlined: (HomeTabFileItemDto) -> Unit,
    private val moreClickInlined: (HomeTabFileItemDto) -> Unit,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When the bits under mask 0x6 are zero, the caller gave no answer for itemScope, so the
        // composer is asked. It records 4 if itemScope changed and 2 if it did not.
        var localChanged = changed
        if (changed and 0x6 == 0) {
            localChanged =
                localChanged or if (composer.changed(itemScope)) 4 else 2
        }
        // The same rule applies to index under mask 0x30, recording 32 if it changed and 16 if it
        // did not.
        if (changed and 0x30 == 0) {
            localChanged = localChanged or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the masked flags equal 146 and shouldExecute agrees. For
        // example, itemScope and index both unchanged (2 + 16) plus the 128 bit give 146. Any
        // changed parameter (4 or 32) removes its unchanged bit and forces execution.
        if (composer.shouldExecute(localChanged and 0x93 != 146, localChanged and 1)) {
            // Precondition: every position handed to this lambda must hold a HomeTabRecentGroupDto
            // inside items, otherwise the cast or the get throws.
            val dto = items.get(index) as HomeTabRecentGroupDto
            composer.startReplaceGroup(-41577671)
            // Column of the given width that stacks the group's entries
            val modifier = o2.s(Modifier, widthInlined)
            val measurePolicy = x_2.a(j_2.c, androidx.compose.ui.b_2.m, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.a_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.i_2.b
            composer.startReusableNode()
            // A new node is created only while the composer is inserting new content; on later
            // passes the existing node is reused through useNode.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.i_2.L(composer, measurePolicy, androidx.compose.ui.node.i_2.f)
            androidx.compose.runtime.i_2.L(composer, localMap, androidx.compose.ui.node.i_2.e)
            androidx.compose.runtime.i_2.L(composer, compositeKeyHash, androidx.compose.ui.node.i_2.g)
            androidx.compose.runtime.i_2.H(composer, androidx.compose.ui.node.i_2.h)
            androidx.compose.runtime.i_2.L(composer, materializedModifier, androidx.compose.ui.node.i_2.d)
            composer.startReplaceGroup(1137187040)
            // Entries are drawn in list order, each inside its own replace group with a distinct
            // key. An entry that moves to another branch therefore replaces its slots instead of
            // reading another branch's remembered values.
            dto.files.forEach { recentFileDto ->
                if (recentFileDto.allImages && recentFileDto.files.isNotEmpty()) {
                    composer.startReplaceGroup(-832388807)
                    // Remembered values are matched by position, so the itemClick slot must be
                    // read before the moreClick slot on every pass. A handler is rebuilt only when
                    // the entry instance or the wrapped callback changes; otherwise the object
                    // from the previous pass is reused.
                    val itemClickChanged =
                        composer.changedInstance(recentFileDto) or composer.changed(itemClickInlined)
                    var itemClick = composer.rememberedValue()
                    if (itemClickChanged || itemClick == Composer.Empty) {
                        itemClick = RecentImagesItemClick(
                            recentFileDto,
                            itemClickInlined
                        )
                        composer.updateRememberedValue(itemClick)
                    }
                    val moreClickChanged =
                        composer.changedInstance(recentFileDto) or composer.changed(moreClickInlined)
                    var moreClick = composer.rememberedValue()
                    if (moreClickChanged || moreClick == Composer.Empty) {
                        moreClick = RecentImagesMoreClick(
                            recentFileDto,
                            moreClickInlined
                        )
                        composer.updateRememberedValue(moreClick)
                    }
                    // Receives the whole image list; a null pathFormat on the entry's own file
                    // becomes empty.
                    HomeTabFileContentKt.RecentImages(
                        files = recentFileDto.files,
                        pathFormat = recentFileDto.file.pathFormat.orEmpty(),
                        itemClick = itemClick as () -> Unit,
                        moreClick = moreClick as () -> Unit,
                        composer = composer,
                        changed = 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-831523721)
                    // With no files, the entry's own file supplies name, share type, thumbnail and
                    // path, and totalImages is 0.
                    if (recentFileDto.files.isEmpty()) {
                        composer.startReplaceGroup(-831507911)
                        val itemClickChanged =
                            composer.changed(itemClickInlined) or composer.changedInstance(recentFileDto)
                        var itemClick = composer.rememberedValue()
                        if (itemClickChanged || itemClick == Composer.Empty) {
                            itemClick = RecentImageItemClick(
                                itemClickInlined,
                                recentFileDto
                            )
                            composer.updateRememberedValue(itemClick)
                        }
                        val moreClickChanged =
                            composer.changed(moreClickInlined) or composer.changedInstance(recentFileDto)
                        var moreClick = composer.rememberedValue()
                        if (moreClickChanged || moreClick == Composer.Empty) {
                            moreClick = RecentImageMoreClick(
                                moreClickInlined,
                                recentFileDto
                            )
                            composer.updateRememberedValue(moreClick)
                        }
                        HomeTabFileContentKt.HomeRecentDir(
                            fileName = recentFileDto.file.fileName,
                            shareType = recentFileDto.file.fileShareType,
                            isDir = recentFileDto.file.isDir,
                            thumb = recentFileDto.file.thumb,
                            showCustomThumb = recentFileDto.file.showCustomThumb,
                            isMusicList = recentFileDto.file.isMusicList,
                            path = recentFileDto.file.pathFormat.orEmpty(),
                            totalImages = 0,
                            itemClick = itemClick as () -> Unit,
                            moreClick = moreClick as () -> Unit,
                            modifier = null,
                            composer = composer,
                            changed = 12582912,
                            changed1 = 0,
                            default = 1024
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-830589195)
                        // For a non-empty entry that is not an all-image group, the first file
                        // supplies name, type and thumbnail. The path still comes from the entry's
                        // own file, and totalImages counts the list, so 5 files gives 5.
                        val recentFile = recentFileDto.files.getOrNull(0)
                        if (recentFile == null) {
                            composer.startReplaceGroup(-830589196)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-830589195)
                            // Unlike the branches above, these handlers are keyed on the first
                            // file rather than on the entry and bind that file, so clicks report
                            // it instead of the entry's own file.
                            val itemClickChanged =
                                composer.changed(itemClickInlined) or composer.changedInstance(recentFile)
                            var itemClick = composer.rememberedValue()
                            if (itemClickChanged || itemClick == Composer.Empty) {
                                itemClick = RecentFileItemClick(
                                    itemClickInlined,
                                    recentFile
                                )
                                composer.updateRememberedValue(itemClick)
                            }
                            val moreClickChanged =
                                composer.changed(moreClickInlined) or composer.changedInstance(recentFile)
                            var moreClick = composer.rememberedValue()
                            if (moreClickChanged || moreClick == Composer.Empty) {
                                moreClick = RecentFileMoreClick(
                                    moreClickInlined,
                                    recentFile
                                )
                                composer.updateRememberedValue(moreClick)
                            }
                            HomeTabFileContentKt.HomeRecentDir(
                                fileName = recentFile.fileName,
                                shareType = recentFile.fileShareType,
                                isDir = recentFile.isDir,
                                thumb = recentFile.thumb,
                                showCustomThumb = recentFile.showCustomThumb,
                                isMusicList = recentFile.isMusicList,
                                path = recentFileDto.file.pathFormat.orEmpty(),
                                totalImages = recentFileDto.files.size,
                                itemClick = itemClick as () -> Unit,
                                moreClick = moreClick as () -> Unit,
                                modifier = null,
                                composer = composer,
                                changed = 0,
                                changed1 = 0,
                                default = 1024
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
            }
            d1_2.x(composer as ComposerImpl, false, true, false)
        } else {
            // On a skipped pass, the content and remembered handlers from the previous composition
            // stay in place.
            composer.skipToGroupEnd()
        }
    }
}
