/*
 * Builds a 48dp-high title bar with an optional back button, a centered single-line title, and an
 * optional text or icon action, with a divider Line below. A back click prefers onBackClick and
 * otherwise finishes the hosting Activity. The right side always reserves space, either with the
 * action box or a 48dp spacer, while the left side disappears when hideBack is set.
 * titleBarContent and the preview render sample bars.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.runtime.Composable
import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.Line
import com.soltetec.diskpanda.compose.theme.FebTheme

/**
 * Uses a long fixed title, which exercises the single-line ellipsis truncation.
 */
@Composable
fun titleBarContent() {
    CommonTitleBar(
        "标题标题标题标题标题标题标题标题标题标题标题标题"
    )
}

/**
 * 根据给定的属性定义一个组合函数（Composable function）
 *
 * @Package com.soltetec.diskpanda.compose.ui.common
 */
@Composable
fun CommonTitleBar(
    title: String,
    modifier: Modifier = Modifier,
    hideBack: Boolean = false,
    showAction: Boolean = false,
    actionText: String = "",
    hideDivider: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    actionColor: Color = MaterialTheme.colorScheme.primary,
    @DrawableRes actionIcon: Int = 0,
    onActionClick: () -> Unit = {},
) {
    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!hideBack) {
                // The context is read during composition because the clickable lambda is not
                // composable and cannot read CompositionLocals.
                val context = LocalContext.current
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(48.dp)
                        .clickable {
                            // onBackClick wins when set. Otherwise the bar finishes the context
                            // only if it is an Activity, and in any other case the click does
                            // nothing.
                            when {
                                onBackClick != null -> {
                                    onBackClick()
                                }
                                context is Activity -> {
                                    context.finish()
                                }
                            }
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(20.dp),
                        painter = painterResource(R.mipmap.ic_blue_back),
                        contentDescription = "返回"
                    )
                }

            }

            // weight(1f) gives the title all remaining width. Example: with back shown and no
            // action, the left side takes 4+48=52dp and the right side 48dp, so the title sits 2dp
            // right of true center.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = colorResource(R.color.main_text_color),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // If showAction is true but actionText is blank and actionIcon is 0, the Box has no
            // child and the right side takes no width.
            if (showAction) {
                Box(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .clickable { onActionClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    // When both text and icon are supplied, the text is shown and the icon is
                    // ignored.
                    if (actionText.isNotBlank()) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(12.dp),
                            text = actionText,
                            color = actionColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    } else if (actionIcon != 0) {
                        // A 48dp box with 14dp padding on each side leaves a 20dp icon (48 −
                        // 2×14), matching the back arrow size.
                        Image(
                            painter = painterResource(actionIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(48.dp)
                                .padding(14.dp)
                        )
                    }
                }
            } else {
                // Reserves 48dp so the title keeps a right margin when there is no action.
                Spacer(modifier = Modifier.width(48.dp))
            }
        }

        if (!hideDivider) {
            // The divider sits below the row in the Column unless hideDivider is set.
            Line(Modifier)
        }
    }
}

/**
 * Previews the defaults: back arrow shown, no action (spacer only), and divider shown.
 */
@Preview(showBackground = true)
@Composable
private fun CommonTitleBarPreview() {
    FebTheme {
        CommonTitleBar(title = "Title")
    }
}
