/*
 * Shared Compose building blocks for the share dialog sheets: a pill-shaped link tag, two 54dp
 * title bars, a full-height scaffold and a yellow hint banner. ShareSheetScaffold places
 * ShareSheetBackTitleBar above the caller's content and forwards its actions slot into the bar's
 * right-hand row. Both title bars flank a weighted, single-line, centered title with about 48dp on
 * each side so it stays near the middle. Colors come from Android color resources or FebTheme.
 */
@file:JvmName("ShareSheetChromeKt")
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * 共享弹窗共用的基础 UI 组件库：返回标题栏、完成标题栏、提示横幅、标签徽章等。
 */

@Composable
fun ShareLinkTag(
    text: String,
    @DrawableRes iconRes: Int? = null,
    modifier: Modifier = Modifier,
) {
    // The background is a pill with 16dp rounded corners. Padding is horizontal only, so the tag's
    // height follows the 10sp text or the 12dp icon, whichever is taller.
    Row(
        modifier = modifier
            .background(colorResource(R.color.share_link_tag_bg_color), RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon the row holds only the text, with no leading gap.
        if (iconRes != null) {
            ImmutableImage(iconRes, Modifier.size(12.dp))
            Spacer(Modifier.width(3.dp))
        }
        Text(
            text = text,
            fontSize = 10.sp,
            color = colorResource(R.color.share_link_tag_text_color)
        )
    }
}

/** 带返回按钮的标题栏：左侧返回箭头、中间标题、右侧可自定义内容 */
@Composable
fun ShareSheetBackTitleBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit = {}
){
    Row(
        modifier = modifier.fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        // The interaction source is remembered so the same instance survives recomposition. With
        // indication set to null, tapping the back arrow shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // The 14dp padding inside the 48dp box leaves 20dp (48 - 2×14) for the arrow image.
        ImmutableImage(
            R.mipmap.ic_blue_back,
            Modifier.size(48.dp)
                .padding(14.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onBackClick
                )
        )
        // weight(1f) gives the title all the width left after the 48dp back icon and the
        // right-hand row. Long titles are cut to one line with an ellipsis.
        Text(
            title,
            modifier = Modifier.weight(1f),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            color = FebTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The minimum width of 48dp matches the back icon, so an empty actions slot keeps the
        // title centered. Actions wider than 48dp take more room and shift the title's center to
        // the left.
        Row(
            modifier = Modifier.widthIn(min = 48.dp)
                .height(48.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = {content()}
        )
    }
}

/** 仅标题栏：左侧占位，中间标题，右侧完成按钮 */
@Composable
fun ShareSheetDoneTitleBar(
    title: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
){
    Row(
        modifier = modifier.fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        // This spacer balances the Done button on the right so the title sits roughly centered.
        // The exact balance depends on the button's measured width.
        Spacer(Modifier.size(48.dp))
        Text(
            title,
            modifier = Modifier.weight(1f),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            color = FebTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The button only calls onDismiss. Its label is a fixed literal rather than a string
        // resource.
        TextButton(onClick = onDismiss) {
            Text("Done")
        }
    }
}

/** 弹窗脚手架：垂直布局，包含标题栏和标题栏以下内容 */
@Composable
fun ShareSheetScaffold(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // fillMaxHeight lets the content use the full sheet height. The interop connection passes
    // nested scroll events from the content to a View-based nested-scrolling parent.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // The caller's actions become the bar's content lambda and end up in its right-aligned
        // row.
        ShareSheetBackTitleBar(
            title = title,
            onBackClick = onBackClick,
            content = actions
        )
        // The content runs in ColumnScope below the 54dp bar, so it can use weight to take the
        // remaining height.
        content()
    }
}

/**
 * A full-width yellow hint row with an optional 16dp leading icon. The icon gap, text alignment,
 * font size and font weight can be tuned by the caller.
 */
@Composable
fun ShareWarningBanner(
    text: String,
    modifier: Modifier = Modifier,
    iconSpacing: Dp = 6.dp,
    textAlign: TextAlign = TextAlign.Center,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    @DrawableRes iconRes: Int? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.yellow_hint_bg_color))
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconRes != null) {
            ImmutableImage(iconRes, Modifier.size(16.dp))
            Spacer(Modifier.width(iconSpacing))
        }
        // With an icon, weight(1f) gives the text the rest of the row after the icon and spacer.
        // Without one, fillMaxWidth lets textAlign center the text across the whole banner.
        Text(
            text = text,
            color = colorResource(R.color.yellow_hint_text_color),
            modifier = if (iconRes != null) Modifier.weight(1f) else Modifier.fillMaxWidth(),
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign
        )
    }
}
