/*
 * Lists custom subtitle sites as tappable rows, each showing a favicon and a name, and passes the
 * tapped entry to onSiteClick. After the sites comes a fixed "Add Custom" row that opens
 * AddCustomSubtitleActivity itself rather than telling the caller. The padding rules put exactly
 * 25 dp between neighbouring rows and no extra space before the first or after the last.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.activity.AddCustomSubtitleActivity
import com.bradetro.videoplayer.model.CustomSubtitle

@Composable
fun CustomSubtitleSiteList(
    subtitles: List<CustomSubtitle>,
    onSiteClick: (CustomSubtitle) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Context is read here in composable scope because LocalContext cannot be read inside the
    // click lambda, which is not composable.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .padding(top = 12.dp)
    ) {
        // Only rows with index below lastIndex get the 25 dp bottom gap. With three sites, rows 0
        // and 1 get it and row 2 does not, and the add row then adds its own top gap. The padding
        // comes before height and the background, so the gap stays outside the 40 dp tile.
        subtitles.forEachIndexed { index, subtitle ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (index < subtitles.lastIndex) 25.dp else 0.dp)
                    .height(40.dp)
                    .lightDarkCornerBackground()
                    .clickable { onSiteClick(subtitle) }
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The favicon is sized by CustomSiteFavicon itself, so this row sets no size for
                // it.
                CustomSiteFavicon(
                    url = subtitle.url,
                    name = subtitle.name
                )

                Text(
                    text = subtitle.name,
                    color = Color(0x80FFFFFF),
                    fontSize = 16.sp,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }

        // 添加按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (subtitles.isEmpty()) 0.dp else 25.dp)
                .height(40.dp)
                .lightDarkCornerBackground()
                .clickable {
                    // Nothing comes back from the opened screen. The list shows a new site only if
                    // the caller passes in an updated subtitles list.
                    context.startActivity(
                        Intent(context, AddCustomSubtitleActivity::class.java)
                    )
                }
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_white_add),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // The label text is fixed in code and uses fully opaque white, unlike the
            // half-transparent site names above.
            Text(
                text = "Add Custom",
                color = Color.White,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 12.dp)
            )
        }
    }
}
