/*
 * Renders one search-result row with several parts in order: an optional selection marker, the
 * file icon, the name, a time and size line, an optional progress bar, the path, an optional
 * remark chip, and then the download and collect badges and a more button. The selected flag
 * switches the row into selection mode. In that mode only items whose FileShareType is EMPTY get a
 * marker, and checked decides whether that marker is filled. The row reports taps through
 * itemClick, while the more icon reports them separately through moreClick.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DownloadStatus
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText

@Composable
fun SearchFileListItem(
        animatedVisibilityScope: AnimatedVisibilityScope,
        selected: Boolean,
        fid:String,
        checked:Boolean,
        filename:String,
        fileShareType: FileShareType,
        isDirectory:Boolean,
        thumb:String,
        time:String,
        size:String,
        remark:String,
        isCollected:Boolean,
        downloadStatus:Int,
        isLocked:Boolean,
        isShared:Boolean,
        itemClick:()->Unit,
        moreClick:()->Unit,
        modifier: Modifier = Modifier,
        isFailed:Boolean = false,
        path:String,
        progressA:String = "",
        progressB:String = "",
        progressC:String = "",
        progressD:String = "",
){

  // In selection mode, items that can't be picked are dimmed and not clickable
  Row(
          modifier = modifier
                  .fillMaxWidth()
                  .clickable(
                          enabled = !(selected && fileShareType != FileShareType.EMPTY),
                          onClick = itemClick
                  )
                  .alpha(if(selected && fileShareType != FileShareType.EMPTY)0.5f else 1.0f),
          verticalAlignment = Alignment.CenterVertically
  ) {
// The marker column exists only while selected is true, so outside selection mode the icon starts
// at the row's leading edge.
if(selected) {
  if(fileShareType == FileShareType.EMPTY) {
    ImmutableImage(
            if (checked) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
            modifier = Modifier.size(16.dp)
    )
    Spacer(modifier = Modifier.width(12.dp))
  } else {
    // These two spacers reproduce the 16dp marker plus its 12dp gap, so dimmed rows keep their
    // icon lined up with the selectable rows above and below.
    Spacer(modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.width(12.dp))
  }
}
      // Whether the thumbnail is used is tied to isDirectory, not to whether thumb is non-empty.
      FileIcon(
              filename = filename,
              fileShareType = fileShareType,
              withThumb = isDirectory,
              thumb = thumb,
              isLocked = isLocked,
              isShared = isShared,
              modifier = Modifier.size(64.dp)
      )
    Spacer(modifier = Modifier.width(10.dp))
    // weight(1f) gives the text column all the width left over, which keeps the badges and the
    // more button pinned to the trailing edge.
    Column(
            modifier = Modifier.weight(1f)
    ) {
      BodyText(
              text = filename,
              modifier = Modifier
                      .fillMaxWidth()
      )
     Spacer(modifier = Modifier.height(4.dp))
      // Shared items and directories show only the time. Other files show "time · size", or only
      // the size when time is blank; for example, a blank time with size "2 MB" renders just "2
      // MB".
      if(isShared || isDirectory)
        LabelLightText(text = time)
      else {
        if(!time.isBlank())
         LabelLightText("${time} · ${size}")
        else
         LabelLightText(size)
      }
      // The bar appears when any of progressA, progressB or progressD is non-blank; a non-blank
      // progressC on its own does not show it.
      if
              (!(progressD.isBlank() && progressA.isBlank() && progressB.isBlank()))
      {
        Spacer(modifier = Modifier.height(3.dp))
        // The positional progress strings map as follows: A is success, B is headStart, C is ing
        // and D is fail; isFailed switches the bar into its error state.
        FileProgress(
                isErr = isFailed,
                fail =  progressD,
                ing = progressC,
                success = progressA,
                headStart = progressB,
                modifier = Modifier.fillMaxWidth()
        )
      }
      Spacer(modifier = Modifier.height(3.dp))
      // The path is capped at one line so that long directory chains don't grow the row height.
      LabelLightText(text = path, modifier = Modifier.fillMaxWidth(), maxLines = 1)

      // A remark made of only whitespace counts as blank, so no chip is drawn for it.
      if(!remark.isBlank()) {
        Spacer(modifier = Modifier.height(5.dp))
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .background(
                                FebTheme.colors.container,
                                RoundedCornerShape(3.dp),
                        )
                        .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
          ImmutableImage(
                  R.mipmap.ic_remark,
                  modifier = Modifier
                          .size(10.dp)
          )
          Spacer(modifier = Modifier.width(4.dp))
          Text(
                  text = remark,
                  fontSize = 10.sp,
                  color = FebTheme.colors.onContainer,
                  lineHeight = 10.sp
          )
        }
      }
    }
    Spacer(modifier = Modifier.width(12.dp))
    // A downloadStatus of 0 hides the indicator and 1 means downloaded; any other non-zero value
    // shows the not-downloaded state.
    if(downloadStatus != 0) {
      DownloadStatus(
              isDownloaded = downloadStatus == 1,
              modifier = Modifier.size(16.dp)
      )
    }
    if(isCollected)
      ImmutableImage(
              R.mipmap.ic_collect_file,
              modifier = Modifier.size(16.dp)
      )
    Spacer(modifier = Modifier.width(5.dp))
    // This icon carries its own clickable, so a tap on it triggers moreClick instead of the row's
    // itemClick.
    ImmutableImage(
            R.mipmap.ic_vertical_more,
            modifier =  Modifier
                    .size(20.dp)
                    .clickable(onClick = moreClick)
    )
  }
}
