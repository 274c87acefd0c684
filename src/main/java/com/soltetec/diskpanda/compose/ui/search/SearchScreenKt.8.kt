package com.soltetec.diskpanda.compose.ui.search

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.res.pluralStringResource
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.roundedBackground
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.CardBox

/**
 * When selected, the item uses primary text on a 10% alpha primary background; otherwise it uses
 * the theme container and primary text colors.
 */
@Composable
internal fun SearchTypeItem(
    title: String,
    @StringRes titleRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier= Modifier
) {
    // A resource id of -1 means the plain title is shown
    val text = if (titleRes != -1) stringResource(titleRes) else title
    // Padding comes last in the chain, after the click and background modifiers, so the 12x6dp
    // inset sits inside the tappable colored area.
    Text(
        text = text,
        modifier = modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                ).roundedBackground(
                16,
                if (selected) MaterialTheme.colorScheme.primary.copy(
                    alpha = 0.1f
                ) else FebTheme.colors.container,
            )
            .wrapContentHeight(align = Alignment.CenterVertically)
            .wrapContentWidth(align = Alignment.CenterHorizontally)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        fontSize = 12.sp,
        color = if (selected) MaterialTheme.colorScheme.primary else FebTheme.colors.primaryText,
        textAlign = TextAlign.Center
    )
}

@Preview(showBackground = true)
@Composable
private fun SearchTypeItemPreview() {
    FebTheme {
        // Passing -1 makes the preview show the literal title.
        SearchTypeItem(
            title = "文档",
            titleRes = -1,
            selected = false,
            onClick = {},
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(horizontal = 16.dp)
        )
    }
}

@Composable
fun SearchUserItem(
    username: String,
    avatar: String,
    followCount: Int,
    articleCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CardBox(
        cornerRadius = 8.dp,
        onClick = onClick,
        modifier = modifier
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            val (avatarRef, titleRef, subtitleRef) = createRefs()
            // The 48x48 image is cropped to a circle, and the holder's 48dp box matches this size.
            RemoteImage(
                model = avatar,
                modifier = Modifier
                    .size(48.dp)
                    .clip(shape = CircleShape)
                    .constrainAs(ref = avatarRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                contentScale = ContentScale.Crop
            )
            Text(
                text = username,
                modifier = Modifier.constrainAs(ref = titleRef) {
                    // The title starts 12dp right of the avatar and shares its top edge, so a long
                    // username does not push the avatar down.
                    start.linkTo(avatarRef.end, margin = 12.dp)
                    top.linkTo(avatarRef.top)
                }
            )
            // Follower count and article count under the title.
            Text(
                text = "$followCount ${pluralStringResource(R.plurals.numberOfFollowers, followCount)} | " +
                    "$articleCount ${stringResource(R.string.articles)}",
                modifier = Modifier.constrainAs(ref = subtitleRef) {
                    start.linkTo(titleRef.start)
                    // The subtitle keeps the title's start edge and sits 6dp below the title.
                    top.linkTo(titleRef.bottom, margin = 6.dp)
                },
                fontSize = 12.sp
            )
        }
    }

}

/**
 * This takes no click handler and has no subtitle, but keeps the same 8dp card radius, 12dp
 * padding and 48dp circle as SearchUserItem.
 */
@Composable
private fun SearchUserItemHolder(modifier: Modifier = Modifier) {
    CardBox(
        cornerRadius = 8.dp,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(shape = CircleShape)
                    .background(FebTheme.colors.container)
            )
            Text(
                text = "username",
                modifier = Modifier.padding(start = 12.dp)
            )
        }

    }
}
