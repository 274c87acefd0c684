/*
 * Builds the settings screen in Jetpack Compose: a title bar above a lazy list padded 16.dp on
 * each side, whose first item is a fixed header and whose later rows come from a snapshot list of
 * SettingItem. The screen keeps no state of its own. The switch value, the list and all click
 * handling come from the caller through parameters and callbacks. Rows of type SPACER draw as gray
 * LineSpacer bands and every other row draws as an ActionMenuItem. A divider follows each action
 * row unless the next row is a spacer.
 */
package com.soltetec.diskpanda.compose.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightSmallText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.model.SettingItem
import com.soltetec.diskpanda.compose.model.SettingItemType
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.common.VipTag
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding

/**
 * A full-width clickable row with the title on the left, an optional right-aligned value and a
 * 14.dp arrow at the end. Because clickable comes before padding in the chain, the 12.dp vertical
 * padding is part of the touch area.
 */
@Composable
internal fun ActionMenuItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: String? = null,
    contentDesc: String? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(text = title)
        // When content is null or blank, the weighted Spacer in the else branch fills the gap so
        // the arrow stays at the right edge. contentDesc is then never shown: content "" with
        // contentDesc "x" renders only the title and the arrow.
        if (!content.isNullOrBlank()) {
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the value column only the width left after the title, spacers and
            // arrow. A long content is therefore cut to one line with an ellipsis instead of
            // pushing the arrow out of the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                LabelSecondText(
                    text = content,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (!contentDesc.isNullOrBlank()) {
                    LabelLightSmallText(text = contentDesc)
                }
            }
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.width(10.dp))
        ImmutableImage(
            resId = R.mipmap.ic_right_arrow,
            modifier = Modifier.size(14.dp),
        )
    }
}


/**
 * With an empty title and no content, the preview shows just the arrow at the far right.
 */
@Preview(showBackground = true)
@Composable
private fun ActionMenuItemPreview() {
    FebTheme {
        ActionMenuItem(
            title = "",
            onClick = {}
        )
    }
}


/**
 * A 12.dp band in the theme's container color. It separates the header sections and renders every
 * SPACER item. The 16.dp given to ignoreHorizontalParentPadding equals the LazyColumn padding in
 * SettingScreen, so the two values should change together.
 */
@Composable
internal fun LineSpacer() {
    Box(
        modifier = Modifier
            .ignoreHorizontalParentPadding(16.dp)
            .background(FebTheme.colors.container)
            .fillMaxWidth()
            .height(12.dp)
    )
}

/**
 * Lays out the mobile data title and description in a weighted column that takes the free width,
 * with the switch pinned at the end.
 */
@Composable
private fun MobileDataUsage(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(text = stringResource(id = com.android.resources.R.string.setting_mobile_data_usage))
            LabelLightSmallText(text = stringResource(id = com.android.resources.R.string.setting_mobile_data_desc))
        }
        // The fixed 12.dp height is smaller than the default switch, so the row's 16.dp vertical
        // padding and text column set the row height. The switch shows the parent's value; a toggle
        // is only reported through the callback.
        Switch(
            checked = checked,
            modifier = Modifier.height(12.dp),
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                uncheckedThumbColor = MaterialTheme.colorScheme.primary,
                uncheckedTrackColor = FebTheme.colors.container
            ),
            onCheckedChange = onCheckedChange
        )
    }
}

@Composable
fun SettingScreen(
    avatar: String,
    username: String,
    vipLevel: Int,
    vipType: Int,
    functions: SnapshotStateList<SettingItem>,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    userCardClick: () -> Unit,
    actionClick: (SettingItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        CommonTitleBar(title = stringResource(id = com.android.resources.R.string.title_settings))
        // The caller's modifier goes to this LazyColumn and again to the header Column in the
        // first item, not to the outer Column that holds the title bar.
        LazyColumn(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
        ) {
            // The header is a single unkeyed item, so it always comes before every row from
            // functions and scrolls away with them.
            item {
                Column(
                    modifier = modifier.fillMaxSize()
                ) {
                    LineSpacer()
                    Spacer(modifier = Modifier.height(12.dp))
                    // The card has no click handling of its own; userCardClick is attached here
                    // through its modifier.
                    UserTopCard(
                        avatar = avatar,
                        username = username,
                        vipLevel = vipLevel,
                        vipType = vipType,
                        modifier = Modifier.clickable(onClick = userCardClick),
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    LineSpacer()
                    MobileDataUsage(
                        checked = checked,
                        onCheckedChange = onCheckedChange
                    )
                    LineLight()
                }
            }
            // Each row's key is its name, so names in functions must be unique, because LazyColumn
            // rejects duplicate keys. The index is kept only to look up the following row. Since
            // functions is a SnapshotStateList, changes to it recompose the list.
            itemsIndexed(functions, key = { _, it -> it.name }) { index, item ->
                if (item.type == SettingItemType.SPACER) {
                    LineSpacer()
                } else {
                    val title = item.name
                    val content = item.content
                    val contentDesc = item.contentDesc
                    ActionMenuItem(
                        title = title,
                        onClick = { actionClick(item) },
                        content = content,
                        contentDesc = contentDesc
                    )
                    // No divider right before a spacer row
                    val nextItem = functions.getOrNull(index + 1)
                    // getOrNull returns null past the end, and null is not SPACER, so the last
                    // action row still gets a divider. For example, with [A, SPACER, B], A has no
                    // line below it while B does.
                    val isNextSpacer = nextItem?.type == SettingItemType.SPACER
                    if (!isNextSpacer) {
                        LineLight()
                    }
                }
            }
        }
    }
}

/**
 * Shows a 48.dp avatar, then the name with its VIP tag, a fixed description line and a trailing
 * arrow. Click behavior comes only from the caller's modifier.
 */
@Composable
internal fun UserTopCard(
    avatar: String,
    username: String,
    vipLevel: Int,
    vipType: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserAvatar(
            modifier = Modifier.size(48.dp),
            name = username,
            imageUrl = avatar
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets a long name shrink and end in an ellipsis without taking
                // spare width. The VipTag therefore sits right after a short name instead of at
                // the far end.
                BodyText(
                    modifier = Modifier.weight(1f, false),
                    text = username,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The level and type are passed through unchanged as VipTag's family and type.
                VipTag(
                    family = vipLevel,
                    type = vipType,
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            LabelLightSmallText(text = stringResource(id = com.android.resources.R.string.setting_info_desc))
        }
        Spacer(modifier = Modifier.width(10.dp))
        ImmutableImage(
            resId = R.mipmap.ic_right_arrow,
            modifier = Modifier.size(14.dp),
        )
    }
}

/**
 * The preview uses an empty avatar and name with zero VIP values, so it checks only layout and not
 * real user data.
 */
@Preview(showBackground = true)
@Composable
private fun UserTopCardPreview() {
    FebTheme {
        UserTopCard(
            avatar = "",
            username = "",
            vipLevel = 0,
            vipType = 0,
        )
    }
}
