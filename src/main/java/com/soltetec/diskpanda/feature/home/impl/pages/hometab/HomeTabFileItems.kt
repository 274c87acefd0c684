/*
 * Composable tiles for the home tab's file grid: a general file tile that lays the name and an
 * optional progress label over the file icon, a square photo tile, a media poster tile that hands
 * off to MediaVideo, and a shimmering placeholder with poster proportions. Each tile takes the
 * caller's modifier first, then fills the space it is given and clips to the theme's medium shape,
 * so the caller decides the cell size.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.DefaultTextShadow
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.FileProgressPercent
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo

@Composable
fun HomeNormalFileItem(filename: String,fileShareType: FileShareType, selected: Boolean,thumb:String,showThumb:Boolean,showProgress: Boolean,progress: Boolean,progressPercent: String,modifier: Modifier = Modifier)
{
    // Box children stack in order, so the icon is drawn first and the text column paints over it.
    Box(modifier = modifier
        .fillMaxSize()
        .clip(MaterialTheme.shapes.medium),
        contentAlignment = Alignment.Center
    ) {
        // The icon fills the whole clipped tile and acts as the background for the overlaid name.
        FileIcon(filename,fileShareType,selected,thumb,showThumb,showProgress,Modifier.fillMaxSize(),true)
        // Aligning the column to BottomStart pins the name and progress to the tile's lower edge,
        // inset 5dp on every side.
        Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start, modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp, vertical = 5.dp)
            .align(Alignment.BottomStart))
        {
            // White text with a shadow stays readable over bright thumbnails; includeFontPadding =
            // false removes the extra space above and below each line, and long names stop at two
            // lines.
            Text(
                filename,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.white),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(shadow = DefaultTextShadow, platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // A blank percent such as "" or "  " leaves out the progress row entirely.
            if(progressPercent.isNotBlank())
            {
                Box(modifier = Modifier.fillMaxWidth())
                {
                    if(progressPercent.isNotBlank())
                    {
                        // Aligning to BottomEnd puts the percent label in the lower-right corner
                        // under the name.
                        FileProgressPercent(progress,progressPercent,"", modifier = Modifier.align(Alignment.BottomEnd))
                    }
                }

            }

        }
    }

}
@Composable
fun HomePhotoFileItem(
    thumb:String,
    percent: String?,
    modifier: Modifier = Modifier)
{
    // Calling aspectRatio(1f) after fillMaxSize keeps the tile square, so a 120dp-wide cell is
    // 120dp tall; percent may be null and is passed on unchanged.
    PhotoItem(thumb, percent, modifier
        .fillMaxSize()
        .aspectRatio(1f)
        .clip(MaterialTheme.shapes.medium))

}

@Composable
fun HomeMediaFileItem(animatedVisibilityScope: AnimatedVisibilityScope,imdbId:String,thumb:String,duration:String,quality:String,hover:Boolean,progressPercent:String,imdbRating:String,index:Int,total:Int,position:Int,posterType:String,modifier: Modifier = Modifier,showPhoto: Boolean = false)
{
    // Only position and posterType are forwarded from the list arguments, and the caller's
    // modifier is extended with fillMaxSize.
    MediaVideo(
        animatedVisibilityScope,
        imdbId,
        thumb,
        duration,
        quality,
        hover,
        progressPercent,
        imdbRating,
        position,
        posterType,
        modifier.fillMaxSize(),
        showPhoto
    )

}
@Composable
fun HomeMediaFileItemHolder(modifier: Modifier=Modifier)
{
    // A width-to-height ratio of 0.66 makes a portrait slot, so a 100dp-wide cell is about 152dp
    // tall; the shimmer is always on.
    Box(modifier = modifier.fillMaxSize()
        .aspectRatio(0.66f)
        .clip(MaterialTheme.shapes.medium)
        .shimmerPlaceholder(true))

}

/**
 * Wraps the preview in the app theme and a full-width Surface.
 */
@Composable
private fun HomeFileNormalItemPreview() {
    FebTheme {

        Surface(
            modifier = Modifier.fillMaxWidth()
        )

        {
        }

    }

}

/**
 * Uses the same theme and Surface setup as the normal-item preview.
 */
@Composable
private fun HomeMediaFileItemPreview() {
    FebTheme {

        Surface(
            modifier = Modifier.fillMaxWidth()
        )

        {
        }

    }

}
