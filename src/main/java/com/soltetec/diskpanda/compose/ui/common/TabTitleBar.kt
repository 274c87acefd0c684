/*
 * Draws a 48dp-high title bar with a back button, a single-line bold title and a caller-supplied
 * trailing slot, and puts a divider under it. When showBack is false, the whole job goes to
 * HomeTitleBar, and textAlign and onBackClick go unused. Otherwise, textAlign picks the layout:
 * Center overlays the three parts in a Box, and any other value places them in a Row.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.Line
import com.soltetec.diskpanda.compose.ui.common.composables.HomeTitleBar

/**
 * endContent has no default and is passed on in every branch, either emitted here or handed to
 * HomeTitleBar.
 */
@Composable
fun TabTitleBar(
    showBack:Boolean,
    title: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    onBackClick: () -> Unit = {},
    endContent: @Composable () -> Unit
) {
    // Only this branch wraps the bar in a Column, so Line below is called only when showBack is
    // true.
    if(showBack){
        // 列：整体标题栏 + 底部分隔线
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 第一行：标题栏
            if(textAlign==TextAlign.Center) {
                // Each Box child is aligned against the full bar width, so the title stays at the
                // true center whatever the widths of the back button and endContent; the caller's
                // modifier sizes this bar, not the outer Column.
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 返回按钮（左侧）
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 4.dp)
                            .size(48.dp)
                            .clickable { onBackClick() }
                    ) {
                        // The 20dp icon sits centered in a 48dp clickable box, so the tap area is
                        // larger than the visible icon.
                        Image(
                            painter = painterResource(R.mipmap.ic_blue_back),
                            contentDescription = "返回",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(20.dp)
                        )
                    }

                    // 中间标题（水平居中）
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.main_text_color),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = textAlign,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // 右侧插槽（始终在最右侧，不影响居中）
                    Row(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // CenterEnd pins the slot to the right edge, so its width does not shift
                        // the centered title.
                        endContent()
                    }
                }
            }else{
                // This branch covers Start, End and every other non-Center alignment, with the
                // children placed one after another along the row.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 返回按钮（左侧）
                    Box(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(48.dp)
                            .clickable { onBackClick() }
                    ) {
                        // This is the same back button as in the centered layout, and both call
                        // onBackClick.
                        Image(
                            painter = painterResource(R.mipmap.ic_blue_back),
                            contentDescription =  "返回",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(20.dp)
                        )
                    }

                    // 中间标题（剩余空间撑开）
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.main_text_color),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = textAlign,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The weighted title is measured after this unweighted Row, so it gets only
                    // what is left: a 360dp bar minus 52dp for the padded back box minus a 40dp
                    // slot leaves 268dp, inside which textAlign applies and overflow ends in an
                    // ellipsis.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        endContent()
                    }
                }
            }
            // The divider gets a fresh Modifier, so the caller's modifier affects only the bar
            // above it.
            Line(Modifier)
        }
    }else{
        // Passes title, modifier and endContent positionally; onBackClick and textAlign are not
        // forwarded.
        HomeTitleBar(title,modifier,endContent)
    }

}
