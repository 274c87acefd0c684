/*
 * Draws a file's cover in one of four ways, chosen by the flags. If isAudio is set, drawing is
 * left to AudioListCover. If hasThumb and isFullSize are set, thumb is loaded with Coil into the
 * box, with a small badge once it loads. If only hasThumb is set, a fixed mipmap is shown. In
 * every other case thumb goes to RemoteImage with a placeholder based on the filename. In every
 * case except audio, a FileShareIcon is stacked on top at the bottom-end corner.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.compose.rememberConstraintsSizeResolver
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.utils.CommonUtils

@Composable
fun FileIcon(
    filename:String,
    fileShareType: FileShareType,
    hasThumb:Boolean,
    thumb:String,
    isFullSize:Boolean,
    isAudio:Boolean,
    modifier:Modifier = Modifier,
    isBig:Boolean = false,
){
    // Children stack in order, so anything declared later draws over what came before.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart){

        if(isAudio){
            // This branch sits outside the else, so audio covers never get the FileShareIcon
            // overlay.
            AudioListCover(thumb,0, fileShareType = fileShareType)
        }else{
            if(hasThumb){
                if(isFullSize){
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){
                        // Attaching this resolver to the Image with then(sizeResolver) makes Coil
                        // request the image at the size set by the layout constraints.
                        val sizeResolver = rememberConstraintsSizeResolver()
                        // EMPTY picks the directory mipmap and any other share type picks the
                        // share mipmap. The same resource is used for error, so a failed load
                        // looks the same as one still loading.
                        val placeholder = if(fileShareType == FileShareType.EMPTY)R.mipmap.ic_file_directory_big else R.mipmap.ic_share_file_big
                        val imageCoverRequest = ImageRequest.Builder(LocalContext.current)
                            .data(thumb).size(sizeResolver).placeholder(placeholder).error(placeholder).build()
                        val imageLoader = rememberAsyncImagePainter(
                            model = imageCoverRequest
                        )
                        // Reading the painter state here makes the composable recompose when the
                        // load moves between Loading, Success and Error. That drives the badge
                        // check below.
                        val state by imageLoader.state.collectAsStateWithLifecycle()
                        Image(
                            painter = imageLoader,
                            contentDescription = "cover",
                            modifier = Modifier
                                .fillMaxSize()
                                .then(sizeResolver)
                        )
                        // The badge shows only after a successful load. While loading or after an
                        // error, the placeholder is already that same icon.
                        if(state is AsyncImagePainter.State.Success){
                            Box(modifier = Modifier.align(Alignment.BottomStart).padding(start = 3.dp,bottom = 3.dp), contentAlignment = Alignment.TopStart) {
                                ImmutableImage(
                                    if (fileShareType == FileShareType.EMPTY) R.mipmap.ic_file_directory_big else R.mipmap.ic_share_file_big,
                                    Modifier.size(18.dp)
                                )
                            }
                        }
                    }
                }else {
                    // No request is made on this path, and thumb is ignored.
                    ImmutableImage(
                        if (fileShareType == FileShareType.EMPTY) R.mipmap.ic_file_directory_big else R.mipmap.ic_share_file_big,
                        Modifier.fillMaxSize()
                    )
                }
            }else{
                // isBig picks which CommonUtils lookup gives the filename-based resource, and that
                // resource is used for both placeholder and error. Crop fills the box.
                RemoteImage(thumb, modifier = Modifier.fillMaxSize(), placeholderRes = if(isBig)CommonUtils.getFileBigPlaceHolder(filename) else CommonUtils.getFilePlaceHolder(filename), errorRes = if(isBig)CommonUtils.getFileBigPlaceHolder(filename) else CommonUtils.getFilePlaceHolder(filename), contentScale = ContentScale.Crop)
            }

            // The negative offset moves the 14dp icon 3dp inward from the bottom-right corner. It
            // is declared last, so it draws over the cover.
            FileShareIcon(
                fileShareType = fileShareType,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.BottomEnd)
                    .offset((-3).dp,(-3).dp)
            )
        }

    }
}
