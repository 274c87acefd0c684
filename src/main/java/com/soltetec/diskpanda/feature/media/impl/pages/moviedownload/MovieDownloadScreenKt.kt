/*
 * Renders the movie files for one title as cards that show progress and status, and turns a tap on
 * each card into play, download or pause depending on its download status code.
 * MovieDownloadScreen collects the view model's file list, wraps it in a loading dialog container
 * and builds one BindFileItem per file. BindFileItem uses the same status code to pick its
 * trailing icon and gets its progress fraction from calculateProgress. Tap actions that need an
 * Activity find it with getActivity from the composition Context. Download taps first fetch parent
 * info through the view model and then call onDownloadClick.
 */
@file:JvmName("MovieDownloadScreenKt")
package com.soltetec.diskpanda.feature.media.impl.pages.moviedownload

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DownloadingStatus
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.media.impl.components.FileProgress
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto

import com.android.resources.R

/**
 * 电影资源下载页面
 */

@Composable
fun BindFileItem(
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    downloadStatus: Int,
    progressPercent: String,
    lastProgressTime: String,
    downloadProgress: Long,
    downloadPercent: Float,
    totalSize: Long,
    modifier: Modifier = Modifier){
    // 计算实际显示的进度
    val actualProgress by remember(downloadPercent, downloadProgress, totalSize) {
        // The remember keys, not derivedStateOf, decide when this is recomputed, because the
        // inputs are plain parameters rather than state reads.
        derivedStateOf {
            calculateProgress(
                downloadPercent,
                totalSize,
                downloadProgress
            )
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text column the width left after the spacer and trailing icon, so a
        // long name is cut to one line instead of pushing the icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            BodyText(name, maxLines = 1)
            Spacer(Modifier.height(5.dp))
            LabelLightText("$timeFormat · $sizeFormat")
            Spacer(Modifier.height(3.dp))
            // FileProgress is told it is downloading only for status 1. This is also the status
            // that draws no trailing icon and that plays the file on tap.
            FileProgress(
                isDownloading = downloadStatus == 1,
                lastProgressTime = lastProgressTime,
                progressPercent = progressPercent,
                quality = quality,
                duration = durationFormat,
                modifier = Modifier.fillMaxWidth(1f)
            )
        }
        Spacer(Modifier.width(5.dp))
        // Status 0 shows the download icon and status 1 shows nothing. Every other value shows
        // DownloadingStatus, and only status 6 passes isDownloading as false. For example, status
        // 6 with a progress of 0.5 gives progress 0.5 with isDownloading false.
        when(downloadStatus){
            0 ->{
                // 绘制下载图标
                ImmutableImage(
                    resId = R.mipmap.ic_download_file,
                    modifier = Modifier
                        .size(24.dp)
                )
            }
            1->{}
            else ->{
                //设置下载进度
                DownloadingStatus(
                    progress = actualProgress,
                    isDownloading = downloadStatus != 6,
                    modifier = Modifier
                        .size(30.dp)
                )
            }
        }
    }
}


/**
 * 计算下载进度
 */
private fun calculateProgress(
    downloadPercent: Float,
    totalSize: Long,
    progress: Long
): Float {
    // A percent above zero is returned unchanged and wins over the byte counts. Otherwise the
    // fraction comes from bytes: percent 0, progress 50 and total 200 give 0.25. With neither a
    // positive percent nor a positive total it returns 0 and never divides by zero.
    return when {
        downloadPercent > 0 -> downloadPercent
        totalSize > 0 -> progress.toFloat() / totalSize
        else -> 0f
    }
}


/**
 * 电影下载页面，列出文件并处理播放、下载与暂停
 *
 * @param imdbId 唯一标识
 */
@Composable
fun MovieDownloadScreen(
    imdbId: String,
    viewModel: MovieDownloadViewModel,
    onBackClick: () -> Unit,
    onPlayClick: (activity: FragmentActivity, fileInfo: FilePreviewBridgeDto) -> Unit,
    onDownloadClick: (activity: FragmentActivity, fileInfo: FilePreviewBridgeDto, parentInfo: FileAndParentInfoBridgeDto) -> Unit,
    onPauseClick: (fileInfo: FilePreviewBridgeDto) -> Unit,
    onResumeClick: (fileInfo: FilePreviewBridgeDto) -> Unit,
){
    // 将Context变量显式声明为当前组合上下文
    val context = LocalContext.current
    // Recomposes the list whenever the view model's file list emits a new value.
    val fileList by viewModel.fileList.collectAsState()
    // Read straight from the view model rather than collected. The dismiss callback below writes
    // false back to the same property.
    val loading = viewModel.loading

    LoadingDialogContainer(
        loading = loading ,
        onDismissRequest = {
            viewModel.loading = false
        },
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = MaterialTheme.shapes.large
            )
    ){
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)) {
            // 返回按钮
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                //关闭图标
                ImmutableImage(
                    resId = R.mipmap.ic_close_cha,
                    modifier = Modifier
                        .clickable{ onBackClick()
                        }
                        .size(20.dp)
                        .clip(CircleShape)
                        .align(alignment = Alignment.CenterEnd)
                )
            }

            Spacer(Modifier.height(16.dp))
            // With key null, rows are tracked by position, so a reordered list rebinds rows by
            // index rather than by file.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                //展示文件信息
                items(
                    count = fileList.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    val item = fileList[index]
                    // Null text fields become empty strings so that BindFileItem's non-null
                    // parameters always get a value.
                    val fileName = item.file_name.orEmpty()
                    val fileTimeFormat = item.fileTimeFormat.orEmpty()
                    val fileSizeFormat = item.fileSizeFormat.orEmpty()
                    val durationFormat = item.durationFormat.orEmpty()
                    val quality = item.quality.orEmpty()
                    val downloadStatus = item.downloadStatus
                    val percentFormat = item.percentFormat.orEmpty()
                    val lastProgressTime = item.lastProgressTime.orEmpty()
                    val downloadProgress = item.downloadProgress
                    val downloadPercent = item.downloadPercent
                    val totalSize = item.totalSize
                    // Branches on the status of the item as it was when the row was built.
                    // Branches that need an Activity do nothing when none is found in the Context
                    // chain.
                    val onItemClick: () -> Unit = {
                        when (item.downloadStatus) {
                            1 -> {
                                context.getActivity()?.let { activity ->
                                    onPlayClick(activity, item)
                                }
                            }

                            // Looks up the fid through the view model, using an empty string when
                            // fid is null. On success, the result goes to onDownloadClick as the
                            // parent info, along with the tapped item. On failure, the error text
                            // is shown as a short Toast.
                            2,7 -> {
                                context.getActivity()?.let { activity ->
                                    viewModel.getFileInfo(
                                        fid = item.fid.orEmpty(),
                                        success = { fileInfo ->
                                            onDownloadClick(activity,item, fileInfo)
                                        },
                                        error = { error ->
                                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                                        }
                                    )
                                }
                            }
                            // These statuses treat a tap as pause and need no Activity.
                            4,5,6,8->{
                                onPauseClick(item)
                            }
                            else -> {
                                // Any status not listed above, such as 0 or 3, takes the same
                                // lookup-then-download route as 2 and 7.
                                context.getActivity()?.let { activity ->
                                    viewModel.getFileInfo(
                                        fid = item.fid.orEmpty(),
                                        success = { fileInfo ->
                                            onDownloadClick(activity,item,fileInfo)
                                        },
                                        error = { error ->
                                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                                        }
                                    )
                                }
                            }
                        }
                    }
                    // The click modifier is passed in first, so the whole card, including its
                    // padded background, is the tap target.
                    BindFileItem(
                        name = fileName,
                        timeFormat = fileTimeFormat,
                        sizeFormat = fileSizeFormat,
                        durationFormat = durationFormat,
                        quality = quality,
                        downloadStatus = downloadStatus,
                        progressPercent = percentFormat,
                        lastProgressTime = lastProgressTime,
                        downloadProgress = downloadProgress,
                        downloadPercent = downloadPercent,
                        totalSize = totalSize,
                        modifier = Modifier.clickable(onClick = onItemClick)
                    )
                }
            }
        }
    }
}

// 辅助函数：获取 Activity
private fun Context.getActivity(): FragmentActivity? {
    // Walks the wrapper chain through baseContext and returns the first FragmentActivity it finds.
    // Once it reaches a Context that is not a ContextWrapper, it returns null.
    var context = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    return null
}
