/*
 * Draws a file's icon in a top-start Box by one of three paths: an audio cover when
 * useGridAudioList is set, a type icon when withThumb is set, or a remote image from thumb
 * otherwise. In the withThumb path, roundedIcon loads thumb asynchronously and shows the type icon
 * while loading or on failure. fileShareType EMPTY selects the directory icon and any other value
 * the share-file icon. Every path except the audio one adds a small share badge in the bottom-end
 * corner.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.compose.rememberConstraintsSizeResolver
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileShareType

/**
 * filename and isCard only matter when withThumb is false. thumb is not read in the withThumb path
 * when roundedIcon is false.
 */
@Composable
fun FileIcon(filename: String, fileShareType: FileShareType, withThumb: Boolean, thumb: String, roundedIcon: Boolean, useGridAudioList: Boolean, modifier: Modifier = Modifier,
             isCard: Boolean = false,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart){
        if (useGridAudioList){
            // The audio path adds nothing else, because FileShareIcon below sits inside the else
            // branch.
            AudioListCover(thumb, 0, fileShareType)
        }else{
            if (withThumb){
                if (roundedIcon){
                    Box(modifier = Modifier.fillMaxWidth()){
                        // The resolver is also attached to the Image modifier, so the request is
                        // sized from the constraints the Image gets rather than from the source
                        // image.
                        val thumbReq = rememberConstraintsSizeResolver()
                        val context = LocalContext.current
                        // Placeholder and error use the same type icon as the non-rounded branch,
                        // so a pending or failed load looks like the plain icon.
                        val thumbPainter = rememberAsyncImagePainter(
                            ImageRequest.Builder(context).data(thumb).size(thumbReq).placeholder(
                                if (fileShareType == FileShareType.EMPTY){
                                    R.mipmap.ic_file_directory_big
                                }else{
                                    R.mipmap.ic_share_file_big
                                }
                            ).error(if (fileShareType == FileShareType.EMPTY){
                                R.mipmap.ic_file_directory_big
                            }else{
                                R.mipmap.ic_share_file_big
                            }).build()
                        )
                        // The painter state is collected so this block recomposes when loading
                        // ends. Only Success shows the overlay, because during loading or on error
                        // the placeholder already is the type icon.
                        val state by thumbPainter.state.collectAsState()
                        Image(painter = thumbPainter,
                            contentDescription = "cover",
                            modifier = Modifier.fillMaxWidth().then(thumbReq)
                        )
                        // 缩略图加载成功后在左下角叠加类型小图标
                        if (state is AsyncImagePainter.State.Success) {
                            // The overlay sits at the bottom start, and the share badge is at the
                            // bottom end of the outer Box, so the two do not overlap.
                            Box(modifier = Modifier.align(Alignment.BottomStart).padding(start = 3.dp, bottom = 3.dp)){
                                ImmutableImage(if (fileShareType == FileShareType.EMPTY){
                                    R.mipmap.ic_file_directory_big
                                }else{
                                    R.mipmap.ic_share_file_big
                                }, Modifier.size(18.dp))
                            }
                        }
                    }

                }else{
                    ImmutableImage(if (fileShareType == FileShareType.EMPTY){
                        R.mipmap.ic_file_directory_big
                    }else{
                        R.mipmap.ic_share_file_big
                    }, Modifier.fillMaxWidth())
                }
            }else{
                // Card layouts take the large placeholder variant. The same id is passed as both
                // placeholder and error image.
                val filePlaceHolderId = if (isCard) getFileBigPlaceHolder(filename) else getFilePlaceHolder(filename)
                RemoteImage(thumb,
                    Modifier.fillMaxWidth(),
                    filePlaceHolderId,
                    filePlaceHolderId,
                    ContentScale.Fit)
            }
            // The badge is drawn last, so it paints over the image, 3dp in from the bottom-end
            // corner.
            FileShareIcon(fileShareType, Modifier.size(14.dp).align(Alignment.BottomEnd).offset((-3).dp, (-3).dp))
        }
    }
}
