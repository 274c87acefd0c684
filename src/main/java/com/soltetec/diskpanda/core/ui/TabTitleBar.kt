/*
 * Draws a 48dp title bar for a tab screen, with a title and trailing content supplied by the
 * caller. When showBack is true it adds a back button that calls onBack, and mode picks the
 * layout. With Center, the title is centered in a Box over the back button and end content.
 * Otherwise, the title sits in a Row between them and takes the leftover width. A Line follows the
 * bar in a Column, and when showBack is false the work goes to HomeTitleBar.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * The caller's modifier goes to the outer bar container (Box or Row) or to HomeTitleBar, not to
 * the Column, so the Line below the bar is not affected by it.
 */
@Composable
fun TabTitleBar(
    showBack: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    mode: TextAlign = TextAlign.Center,
    onBack: () -> Unit = {},
    endContent: @Composable RowScope.() -> Unit,
) {
    // mode and onBack are only read in this branch; HomeTitleBar receives just title, modifier and
    // endContent.
    if (showBack) {
        Column {
            // Centered titles overlay the bar; other alignments share the row with the back button
            if (mode == TextAlign.Center) {
                // Box children are placed independently, so the title is centered on the full bar
                // width regardless of how wide the back button or end content are.
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(48.dp),
                ) {
                    // The clickable sits on the 48dp Box rather than the 20dp icon, so the whole
                    // 48dp square calls onBack.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 4.dp)
                            .size(48.dp)
                            .clickable { onBack() },
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.ic_blue_back),
                            contentDescription = "\u8fd4\u56de",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(20.dp),
                        )
                    }
                    // The Text wraps its content here, so Alignment.Center does the centering, and
                    // maxLines = 1 with Ellipsis keeps it to one line inside the fixed 48dp
                    // height.
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center),
                        color = FebTheme.colors.primaryText,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W800,
                        textAlign = mode,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Row(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        endContent()
                    }
                }
            } else {
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This is the same back button as in the centered layout, but here its 4dp
                    // padding plus 48dp size take up row width before the title is measured.
                    Box(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(48.dp)
                            .clickable { onBack() },
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.ic_blue_back),
                            contentDescription = "\u8fd4\u56de",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(20.dp),
                        )
                    }
                    // weight(1f) gives the title all width left after the back button and end
                    // content, so mode aligns the text within that span; for example,
                    // TextAlign.End puts it right against the end content.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = FebTheme.colors.primaryText,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W800,
                        textAlign = mode,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The inner Row keeps endContent's items grouped at the end of the bar,
                    // vertically centered.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        endContent()
                    }
                }
            }
            // Line is inside the Column, so it is drawn below the bar only when showBack is true.
            Line(Modifier)
        }
    } else {
        HomeTitleBar(
            title = title,
            modifier = modifier,
            endContent = endContent
        )
    }

}
