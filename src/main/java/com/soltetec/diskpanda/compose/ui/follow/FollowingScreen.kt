/*
 * Builds the Compose UI for a follow feature. It has a tappable user card with avatar, name and
 * following/follower counts, a screen that stacks a title bar over a sortable follow list, and a
 * bottom sheet for picking a sort option. FollowingScreen reads the current sort from the view
 * model's sortState and hands it, along with the paging items and every callback, to
 * FollowUserList. The sort sheet takes a caller-owned MutableState flag and a snapshot list of
 * SortFollowItem entries. Each entry draws a header and two choice rows. A tap dismisses the sheet
 * and then reports the chosen row's label through selectSort; the code here only reads sortState.
 */
package com.soltetec.diskpanda.compose.ui.follow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems

import com.android.resources.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.SortFollowItem

/**
 * The whole card reports taps through onClick. The two count rows have their own clickable
 * modifiers, and in Compose the innermost clickable takes the tap. So a tap on a count goes to
 * followingClick or followerClick instead of onClick.
 */
@Composable
fun FollowTopUserCard(
    username: String,
    avatar: String,
    followingCount: Int,
    followerCount: Int,
    onClick: () -> Unit,
    followingClick: () -> Unit,
    followerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes and places this outer Box, not the CardBox inside it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        CardBox(
            cornerRadius = 12.dp,
            onClick = onClick
        ) {
            // fillMaxWidth, together with the weighted text column below, pushes the arrow image
            // to the card's end edge.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ){
                UserAvatar(
                    name = username,
                    imageUrl = avatar,
                    modifier = Modifier.size(40.dp)
                )
                // weight(1f) gives the text column whatever width is left after the 40dp avatar,
                // the 8dp spacer and the 11dp arrow. A long username is then ellipsized instead of
                // pushing the arrow out of the row.
                Column (
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = username,
                        color = FebTheme.colors.primaryText,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(Modifier.size(6.dp))
                    // IntrinsicSize.Min bounds this row to the height of its tallest text. The
                    // divider's fillMaxHeight then matches that height; without the bound it would
                    // try to take all the height it is allowed.
                    Row (
                        modifier = Modifier
                            .height( IntrinsicSize.Min),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Row (
                            modifier = Modifier.clickable(onClick = followingClick),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Counts are shown through plain toString with no grouping or
                            // abbreviation, so 2222 appears as "2222".
                            Text(
                                text = followingCount.toString(),
                                color = FebTheme.colors.primaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(Modifier.width(5.dp))
                            Text(
                                text = stringResource(R.string.following),
                                color = FebTheme.colors.tertiaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        Spacer(Modifier.width(5.dp))
                        // The divider is 1dp wide. Vertical padding comes before background in the
                        // chain, so the colored line is inset 2dp at the top and bottom.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .padding(vertical = 2.dp)
                                .background(color = FebTheme.colors.line),
                        )
                        Spacer(Modifier.width(5.dp))
                        Row (
                            modifier = Modifier.clickable(onClick = followerClick),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = followerCount.toString(),
                                color = FebTheme.colors.primaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(Modifier.width(5.dp))
                            Text(
                                text = stringResource(R.string.follower),
                                color = FebTheme.colors.tertiaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
                Spacer(Modifier.size(8.dp))
                // The arrow comes from the app's own R class, while the labels above come from
                // com.android.resources.R.
                Image(
                    painter = painterResource(com.soltetec.diskpanda.R.mipmap.ic_right_arrow),
                    contentDescription = "arrow",
                    modifier = Modifier.size(11.dp)
                )
            }
        }
    }
}

/**
 * Fixed sample values and no-op callbacks, used only for the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun FollowTopUserCardPreview(){
    FebTheme {
        FollowTopUserCard(
            username = "sample_user",
            avatar = "https://cdn.lanrentuku.com/img/allimg/1212/5-121204193R5-50.png",
            followingCount = 111,
            followerCount = 2222,
            onClick = { },
            followingClick = { },
            followerClick = { }
        )
    }
}

/**
 * The view model is used only for its sortState. The paging items and all callbacks pass through
 * to FollowUserList unchanged.
 */
@Composable
fun FollowingScreen(
    viewModel: FollowViewModel,
    followList: LazyPagingItems<FollowUser>,
    title: String,
    onSortClick: () -> Unit,
    noticeClick: (String, Int) -> Unit,
    cancelFollow: (String, Int) -> Unit,
    followClick: (String, Int) -> Unit,
    itemClick: (Int) -> Unit
){
    Column (
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        CommonTitleBar(
            title = title
        )
        Column (
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
            // Reading .value here makes this scope recompose and pass the new sort down whenever
            // sortState emits.
            val selectSort = viewModel.sortState.collectAsStateWithLifecycle().value
            FollowUserList(
                sort = selectSort,
                followList = followList,
                onSortClick = onSortClick,
                noticeClick = noticeClick,
                cancelFollow = cancelFollow,
                followClick = followClick,
                itemClick = itemClick
            )
        }
    }
}

/**
 * The showBottomSheet state belongs to the caller, so the caller opens the sheet by setting it and
 * can see when it closes. sortList is read-only here.
 */
@Composable
fun SortFollowBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sortList: SnapshotStateList<SortFollowItem>,
    selectSort: (String) -> Unit
){
    // dismiss runs before selectSort, so the sheet is already closing when the caller handles the
    // choice. The string passed on is the row label (firstItemName or secondItemName), not the
    // firstSort or secondSort value stored on the item.
    BottomSheet(showBottomSheet) { dismiss ->
        SortFollowBottomSheetContent(
            list = sortList,
            selectSort = {
                dismiss()
                selectSort(it)
            }
        )
    }
}

@Composable
private fun SortFollowBottomSheetContent(
    list: SnapshotStateList<SortFollowItem>,
    selectSort: (String) -> Unit
){
    LazyColumn {
        // Items are keyed by name, so every entry in the list needs a distinct name; a LazyColumn
        // throws when two items share a key. Only the icons, names and selectName are passed down,
        // which is why a row can report nothing but its label.
        items(list,key = {it.name}){ item ->
            SortFollowItem(
                item.firstIcon,item.secondIcon,item.name,item.firstItemName,item.secondItemName,item.selectName,selectSort = selectSort
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SortFollowBottomSheetPreview(){
    // remember keeps this sample list across recompositions. In each entry, selectName equals one
    // of that entry's two labels, so each section shows exactly one check mark.
    val list = remember { mutableStateListOf(
        SortFollowItem(com.soltetec.diskpanda.R.mipmap.ic_paixu, com.soltetec.diskpanda.R.mipmap.ic_paixu1,"文章列表排序","最近更新","最早更新", selectName = "最早更新", firstSort = "last_article_time_desc", secondSort = "last_article_time_asc"),
        SortFollowItem(com.soltetec.diskpanda.R.mipmap.pd_ic_user_list_sort_new, com.soltetec.diskpanda.R.mipmap.pd_ic_user_list_sort_old,"用户列表排序","最新关注","最早关注", selectName = "最新关注", firstSort = "follow_time_desc", secondSort = "follow_time_asc"),
    )}
    FebTheme {
        SortFollowBottomSheetContent(
            list = list,
            selectSort = {}
        )
    }
}

/**
 * One sort section has a header and two choice rows. Selection is plain string equality between
 * selectName and each label. If selectName matches neither label, no row shows a check mark. If
 * both labels are equal, both rows show it and both report the same string.
 */
@Composable
private fun SortFollowItem(firstIcon: Int,
                              secondIcon: Int,
                              name: String,
                              firstItemName: String,
                              secondItemName: String,
                              selectName: String,
                              selectSort: (String) -> Unit){
    Column {
        // The fixed 37dp height followed by wrapContentHeight centers the text vertically inside
        // that height. Background is applied before padding, so the color also fills the 16dp
        // start inset.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container)
                .padding(start = 16.dp)
                .height(37.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            color = FebTheme.colors.onContainer,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium
        )
        // Padding is applied before clickable, so the 16dp side margins are outside the tap area.
        // The weighted label stretches the row across the remaining width, which makes everything
        // between the margins tappable.
        Row (
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(50.dp)
                .clickable {
                    // Reports this row's visible label, firstItemName, as the choice.
                    selectSort(firstItemName)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            Image(
                painter = painterResource(firstIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = firstItemName,
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium
            )
            // The ic_blue_duihao image is drawn only on the row whose label equals selectName. In
            // the preview below that is the first row.
            if(selectName == firstItemName) {
                Image(
                    painter = painterResource(com.soltetec.diskpanda.R.mipmap.ic_blue_duihao),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
            }
        }
        Row (
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(50.dp)
                .clickable {
                    // Same as the first row, but reports secondItemName.
                    selectSort(secondItemName)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            Image(
                painter = painterResource(secondIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = secondItemName,
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium
            )
            // Same check as the first row, applied to secondItemName.
            if(selectName == secondItemName) {
                Image(
                    painter = painterResource(com.soltetec.diskpanda.R.mipmap.ic_blue_duihao),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
            }
        }
    }
}

/**
 * Renders one section with the first row selected, for the IDE preview only.
 */
@Preview(showBackground = true)
@Composable
private fun SortFollowItemPreview(){
    FebTheme {
        SortFollowItem(
            firstIcon = com.soltetec.diskpanda.R.mipmap.ic_paixu,
            secondIcon = com.soltetec.diskpanda.R.mipmap.ic_paixu1,
            name = "用户列表排序",
            firstItemName = "最新关注",
            secondItemName = "最早关注",
            selectName = "最新关注",
            selectSort = {}
        )
    }
}
