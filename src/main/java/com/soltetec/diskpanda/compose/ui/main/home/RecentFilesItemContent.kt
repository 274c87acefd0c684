/*
 * Renders one row of a lazy list of recent-file groups. The index picks a HomeRecentFiles entry,
 * and each of its files entries becomes either a RecentImages strip or a single HomeRecentDir row
 * inside a fixed-width column. Which one is drawn depends on the entry's allImages flag and on
 * whether its nested files list is empty. Click handlers are small callable objects remembered per
 * entry, so the lambdas passed down keep the same identity across recompositions while the entry
 * and callback stay unchanged.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.soltetec.diskpanda.compose.model.HomeRecentFiles
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Holds the list and callbacks once, so the lazy list can call invoke(scope, index) for each row.
 * The index must be within items, or items[index] throws.
 */
class RecentFilesItemContent(
    private val items: List<HomeRecentFiles>,
    private val width: Dp,
    private val itemClick: (FilePreviewModel) -> Unit,
    private val moreClick: (FilePreviewModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Column(
            modifier = Modifier.width(width),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            item.files.forEach {
                // The image strip is used only when the entry is flagged all-images and has at
                // least one nested file. An all-images entry with an empty files list falls
                // through to the next branch.
                if (it.allImages && it.files.isNotEmpty()) {
                    val images = it.files
                    val path = it.file.pathFormat ?: ""
                    RecentImages(
                        files = images,
                        title = path,
                        onClick = remember(it,itemClick){
                            HomeRecentItemClick(it,itemClick)
                        },
                        moreClick = remember(it,moreClick){
                            HomeRecentMoreClick(it,moreClick)
                        }
                    )
                }else if (it.files.isEmpty()){
                    // With no nested files, the entry's own file is shown, and its child count is
                    // fixed at 0.
                    val fileName = it.file.file_name ?: ""
                    val type = it.file.toShareType()
                    val isDir = it.file.is_dir == 1
                    val thumb = it.file.thumb ?: ""
                    val showCustomThumb = it.file.showCustomThumb == 1
                    // is_music_list counts as set for any value other than -1, so 0 also turns the
                    // badge on.
                    val isMusicList = it.file.is_music_list != -1
                    val path = it.file.pathFormat ?: ""
                    val childCount = 0
                    HomeRecentDir(
                        name = fileName,
                        type = type,
                        selected = isDir,
                        subtitle = thumb,
                        showIcon = showCustomThumb,
                        showBadge = isMusicList,
                        extra = path,
                        count = childCount,
                        onClick = remember(itemClick,it){
                            HomeRecentImageClick(itemClick,it)
                        },
                        onMoreClick = remember(moreClick,it){
                            HomeRecentImageMoreClick(moreClick,it)
                        }
                    )
                }else{
                    // Otherwise only the first nested file is shown, while the path and child
                    // count come from the outer entry's file. A null sub_files gives a count of 0.
                    it.files.getOrNull(0)?.let { file ->
                        val fileName = file.file_name ?: ""
                        val type = file.toShareType()
                        val isDir = file.is_dir == 1
                        val thumb = file.thumb ?: ""
                        val showCustomThumb = file.showCustomThumb == 1
                        val isMusicList = file.is_music_list != -1
                        val path = it.file.pathFormat ?: ""
                        val childCount = it.file.sub_files?.size ?: 0
                        HomeRecentDir(
                            name = fileName,
                            type = type,
                            selected = isDir,
                            subtitle = thumb,
                            showIcon = showCustomThumb,
                            showBadge = isMusicList,
                            extra = path,
                            count = childCount,
                            onClick = remember(itemClick,file){
                                HomeRecentFileClick(itemClick,file)
                            },
                            onMoreClick = remember(moreClick,file){
                                HomeRecentFileMoreClick(moreClick,file)
                            }
                        )
                    }
                }
            }
        }
    }
}
