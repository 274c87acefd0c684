/*
 * Builds the Compose side drawer: a user card with avatar, VIP tag and storage usage, then the
 * function entries as a list or a two-column grid, then a fixed bottom bar with theme, settings
 * and scan buttons. DrawerScreen takes all data and callbacks as parameters and hands them down to
 * TopCard, FunctionLazyColumn and BottomActions, so the composables here keep no state apart from
 * the preview's list. The popupWindow flag picks both the entry layout and whether the upper
 * column takes up the leftover height. The storage text and bar each compare used bytes with the
 * maximum on every composition to choose normal or error colours. SelectThemeBottomSheet reuses
 * the row style with a trailing check mark for picking a theme by index.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.ErrorText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.TitleText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.common.VipTag
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.model.AccountFunction
import com.soltetec.diskpanda.model.FunctionItem
import com.soltetec.diskpanda.utils.FileUtils

/**
 * Stacks the padded upper column (card, divider, entries) over an unpadded divider and the 100dp
 * bottom bar; every tap is forwarded to the matching callback, and itemClick receives the tapped
 * FunctionItem itself.
 */
@Composable
fun DrawerScreen(
    popupWindow: Boolean,
    username: String,
    avatar: String,
    vip: Int,
    family: Int,
    useStorage: Long,
    maxStorage: Long,
    actions: SnapshotStateList<FunctionItem>,
    spaceClick: () -> Unit,
    infoClick: () -> Unit,
    itemClick: (FunctionItem) -> Unit,
    settingClick: () -> Unit,
    scanClick: () -> Unit,
    avatarClick: () -> Unit,
    themeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(MaterialTheme.colorScheme.background)
    ) {
        // The call chain binds only to the else branch, so weight(1f) applies only when
        // popupWindow is false; the upper column then fills the height the bottom bar leaves and
        // the entry list scrolls inside it, while in popup mode the column is only as tall as its
        // content.
        Column(
            modifier = if (popupWindow) Modifier.padding(horizontal = 16.dp) else Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
        ) {
            TopCard(
                username,
                avatar,
                vip,
                family,
                useStorage,
                maxStorage,
                spaceClick,
                infoClick,
                avatarClick,
            )
            // Given the same 16dp as the enclosing horizontal padding, so this divider is meant to
            // reach past that padding rather than stop at it.
            LineLight(
                Modifier.ignoreHorizontalParentPadding(16.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            FunctionLazyColumn(
                popupWindow,
                actions,
                itemClick,
            )
        }
        // Placed outside the padded column, so it spans the full drawer width above the bottom
        // bar.
        LineLight()
        BottomActions(
            themeClick,
            settingClick,
            scanClick,
            Modifier.height(100.dp),
        )
    }
}

/**
 * Both branches key each entry by name.orEmpty(); lazy keys must be unique, so every entry needs a
 * distinct name, and any entries whose name is null all share the empty-string key.
 */
@Composable
private fun FunctionLazyColumn(
    popupWindow: Boolean,
    actions: SnapshotStateList<FunctionItem>,
    itemClick: (FunctionItem) -> Unit,
    modifier: Modifier = Modifier
) {
    if (popupWindow) {
        // Popup mode lays the entries out two per row; the grid's own items extension is used
        // here, the list's one in the other branch.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier,
        ) {
            items(actions, key = { it.name.orEmpty() }) {
                // The third and fourth arguments go in by position: newNotice becomes the red-dot
                // flag and the lambda the click handler.
                DrawerActionItem(
                    resId = it.resId,
                    title = it.name.orEmpty(),
                    it.newNotice,
                    {
                        itemClick(it)
                    }
                )
            }
        }
    } else {
        LazyColumn(
            modifier = modifier
        ) {
            items(actions, key = { it.name.orEmpty() }) {
                DrawerActionItem(
                    resId = it.resId,
                    title = it.name.orEmpty(),
                    it.newNotice,
                    {
                        itemClick(it)
                    }
                )
            }
        }
    }
}

/**
 * Reports the tapped position, not the item, and passes each item's newNotice as the select flag,
 * so in this sheet newNotice marks which row gets the check mark. Keys are indices, which are
 * unique by construction.
 */
@Composable
fun SelectThemeBottomSheet(
    list: ArrayList<FunctionItem>,
    itemClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
    ) {
        itemsIndexed(list, key = { index, _ -> index }) { index, item ->
            BottomSelectItem(item.resId, item.name.orEmpty(), item.newNotice, {
                itemClick(index)
            })
        }
    }
}

/**
 * A 50dp full-width row of icon, label and, when select is true, a check-mark image; the whole row
 * is the click target.
 */
@Composable
internal fun BottomSelectItem(
    @DrawableRes resId: Int,
    name: String,
    select: Boolean,
    onClick: () -> Unit, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(50.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(resId),
            name,
            Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        BodyText(name)
        // The weighted spacer takes up all free width, pushing the check mark to the right edge
        // whatever the label length.
        Spacer(Modifier.weight(1f))
        if (select) {
            Image(
                painterResource(R.mipmap.ic_blue_right2),
                name, Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Three columns of equal weight share the bar, each taking the full height and a third of the
 * width as its tap area, with a 20dp icon above an 8dp gap and a label.
 */
@Composable
private fun BottomActions(
    themeClick: () -> Unit,
    settingClick: () -> Unit,
    scanClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable(onClick = themeClick),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The same string resource serves as the icon's content description and as the visible
            // label below it.
            ImmutableImage(
                resId = R.mipmap.ic_theme_mode, modifier = Modifier.size(20.dp),
                contentDescription = stringResource(com.android.resources.R.string.theme_mode)
            )
            Spacer(modifier = Modifier.height(8.dp))
            BodyText(
                stringResource(com.android.resources.R.string.theme_mode)
            )
        }
        Column(
            modifier = Modifier
                .clickable(onClick = settingClick)
                .fillMaxHeight()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_setting, modifier = Modifier.size(20.dp),
                contentDescription = stringResource(com.android.resources.R.string.title_settings)
            )
            Spacer(modifier = Modifier.height(8.dp))
            BodyText(
                stringResource(com.android.resources.R.string.title_settings)
            )
        }
        Column(
            modifier = Modifier
                .clickable(onClick = scanClick)
                .fillMaxHeight()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_scan, modifier = Modifier.size(20.dp),
                contentDescription = stringResource(com.android.resources.R.string.scan_qr_code)
            )
            Spacer(modifier = Modifier.height(8.dp))
            BodyText(
                stringResource(com.android.resources.R.string.scan_qr_code)
            )
        }
    }
}

/**
 * Emits its children straight into the caller's Column without a wrapping layout, so they stack in
 * DrawerScreen's upper column. The storage block's click area includes the 16dp spacer at its
 * bottom.
 */
@Composable
private fun TopCard(
    username: String,
    avatar: String,
    vip: Int,
    family: Int,
    useStorage: Long,
    maxStorage: Long,
    spaceClick: () -> Unit,
    infoClick: () -> Unit,
    avatarClick: () -> Unit
) {
    UserInfoCard(
        username, avatar, vip, family, infoClick, avatarClick,
        modifier = Modifier
            .padding(vertical = 8.dp)
    )
    Spacer(modifier = Modifier.height(12.dp))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = spaceClick)
    ) {
        // The bar and the text below receive the same two byte counts, so they switch to their
        // over-limit look together.
        UserStorageProgress(
            useStorage,
            maxStorage,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        UserStorageText(
            useStorage,
            maxStorage
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A 45dp row with a 20dp icon, 15dp gap and title; when notice is true a 6dp dot in the theme's
 * error colour follows the title after a 2dp gap.
 */
@Composable
internal fun DrawerActionItem(
    @DrawableRes resId: Int,
    title: String,
    notice: Boolean,
    itemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .clickable(onClick = itemClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(
            resId = resId, modifier = Modifier.size(20.dp),
            contentDescription = title
        )
        Spacer(modifier = Modifier.width(15.dp))
        BodyText(title)
        if (notice) {
            Spacer(modifier = Modifier.width(2.dp))
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(MaterialTheme.colorScheme.error, CircleShape)
            )
        }
    }
}

@Preview("账户信息卡片", showBackground = true)
@Composable
private fun DrawerScreenPreview() {
    // remember keeps the same list instance across preview recompositions, while the adds below
    // run only while the list is still empty.
    val list = remember { mutableStateListOf<FunctionItem>() }
    // Without this check every preview recomposition would append six more items to the remembered
    // list.
    if (list.isEmpty()) {
        list.add(
            FunctionItem(
                stringResource(com.android.resources.R.string.channel_title),
                R.mipmap.ic_function_channel,
                AccountFunction.MY_CHANNEL
            )
        )
        list.add(
            FunctionItem(
                stringResource(com.android.resources.R.string.home_tab_offline),
                R.mipmap.ic_function_offline,
                AccountFunction.OFFLINE
            )
        )
        list.add(
            FunctionItem(
                stringResource(com.android.resources.R.string.function_activity),
                R.mipmap.ic_function_activity,
                AccountFunction.TEAM_ACTIVITY
            )
        )
        list.add(
            FunctionItem(
                stringResource(com.android.resources.R.string.function_notifications),
                R.mipmap.ic_function_notification,
                AccountFunction.NOTIFICATION
            )
        )
        list.add(
            FunctionItem(
                stringResource(com.android.resources.R.string.function_links),
                R.mipmap.ic_function_links,
                AccountFunction.LINKS
            )
        )
        // Built from only a title and an icon, without an AccountFunction value like the other
        // entries.
        list.add(
            FunctionItem(
                stringResource(com.android.resources.R.string.function_devices),
                R.mipmap.ic_function_device
            )
        )
    }
    // Shows list mode with 1,000,000 of 10,000,000 bytes used, so the storage views take the
    // within-limit branch and the bar fills 0.1.
    FebTheme(false) {
        DrawerScreen(
            false,
            "demo",
            "",
            1,
            0,
            1000000L,
            10000000L,
            list,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

@Preview("底部操作栏", showBackground = true)
@Composable
private fun BottomActionsPreview() {
    FebTheme(false) {
        BottomActions({}, {}, {})
    }
}

@Preview("侧边菜单Item", showBackground = true)
@Composable
private fun DrawerActionItemPreview() {
    FebTheme(false) {
        DrawerActionItem(R.mipmap.ic_share, "spec.cadTitle", true, {

        })
    }
}

/**
 * Formats both byte counts with FileUtils.byte2FitMemorySize. When used does not exceed max it
 * shows one light label "used of max"; otherwise the used amount is drawn in error text, followed
 * by a light " of max" in the same row.
 */
@Composable
fun UserStorageText(
    progress: Long,
    maxProgress: Long,
    modifier: Modifier = Modifier
) {
    // Equal values count as within the limit: 500 of 500 bytes takes the single-label branch.
    val unRemember = progress <= maxProgress
    // The comparison is taken again on each composition, so later values of progress and
    // maxProgress change which branch is shown.
    val isOverLimit = unRemember
    if (isOverLimit) {
        LabelLightText(
            text = "${FileUtils.byte2FitMemorySize(progress)} of ${
                FileUtils.byte2FitMemorySize(
                    maxProgress
                )
            }",
            modifier = modifier
        )
    } else {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ErrorText(
                text = "${FileUtils.byte2FitMemorySize(progress)}",
            )
            LabelLightText(
                text = " of ${
                    FileUtils.byte2FitMemorySize(
                        maxProgress
                    )
                }",
            )
        }
    }
}

@Preview("用户存储信息", showBackground = true)
@Composable
private fun UserStorageTextPreview() {
    FebTheme(false) {
        // 5,121,312 is below 12,132,123, so this preview shows the plain single label.
        UserStorageText(5121312L, 12132123L)
    }
}

/**
 * A 2dp rounded bar whose fill depends on the branch: within the limit it shows used over max in
 * the primary colour, over the limit it shows max over used in the error colour over a primary
 * track.
 */
@Composable
fun UserStorageProgress(
    progress: Long,
    maxProgress: Long,
    modifier: Modifier = Modifier
) {
    // Same test as UserStorageText, so the bar and the text choose their branches the same way
    // on every composition.
    val unRemember = progress <= maxProgress
    val isOverLimit = unRemember
    if (isOverLimit) {
        LinearProgressIndicator(
            progress = {
                progress.toFloat() / maxProgress
            },
            modifier = modifier
                .height(2.dp)
                .clip(RoundedCornerShape(2.dp)),
            color = MaterialTheme.colorScheme.primary,
            trackColor = FebTheme.colors.container,
        )
    } else {
        LinearProgressIndicator(
            progress = {
                maxProgress.toFloat() / progress
            },
            modifier = modifier
                .height(2.dp)
                .clip(RoundedCornerShape(2.dp)),
            color = MaterialTheme.colorScheme.error,
            trackColor = MaterialTheme.colorScheme.primary,
        )
    }
}

@Preview
@Composable
private fun UserStorageProgressPreview() {
    FebTheme(false) {
        // 15 is above 13, so this preview exercises the over-limit branch.
        UserStorageProgress(15L, 13L)
    }
}

/**
 * The whole row calls onClick, while the 48dp avatar carries its own clickable; as the innermost
 * clickable it takes taps on the avatar, so those go to avatarClick instead of onClick.
 */
@Composable
fun UserInfoCard(
    username: String,
    avatar: String,
    vip: Int,
    family: Int,
    onClick: () -> Unit,
    avatarClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 用户头像
        UserAvatar(
            username,
            avatar,
            modifier = Modifier
                .size(48.dp)
                .clickable(onClick = avatarClick)
        )

        // 用户信息
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        ) {
            // Long names are cut to one line with an ellipsis; the weighted column keeps the arrow
            // on screen.
            TitleText(username, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.height(4.dp))

            // The two integers are handed to VipTag unchanged; this file reads no meaning from
            // them.
            VipTag(vip, family)
        }

        // 右箭头
        Spacer(modifier = Modifier.width(10.dp))
        // A fixed 14dp arrow at the right end, with a literal content description rather than a
        // string resource.
        Image(
            painter = painterResource(R.mipmap.ic_right_arrow),
            contentDescription = "arrow",
            modifier = Modifier.size(14.dp)
        )
    }
}

@Preview("用户信息卡片")
@Composable
private fun UserInfoCardPreview() {
    FebTheme(false) {
        // Named arguments let the values come in a different order from the declared parameters.
        UserInfoCard("demodo", vip = 1, family = 0, avatar = "", onClick = {}, avatarClick = {})
    }
}
