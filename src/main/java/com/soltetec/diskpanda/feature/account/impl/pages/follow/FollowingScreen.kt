/*
 * Builds the Compose UI for the account follow pages: a summary card with a user's following and
 * follower counts, a screen that hosts the paged follow list, and a bottom sheet for choosing a
 * sort option. FollowingScreen reads the current sort from the view model's sortState flow. It
 * passes that value, the paged items and every click callback on to FollowUserList. Sort choices
 * flow back up: tapping an option row in the sheet sends that row's name to onSelect, which closes
 * the sheet and then reports the name through selectSort. The card and the sheet content keep no
 * state of their own, so everything they show and do comes from their parameters.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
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
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.account.api.bridge.FollowSortItem
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem

/**
 * Card with an avatar, a one-line name and two tappable counts, giving three tap targets. A tap
 * elsewhere on the card goes to onClick through CardBox. The following and follower rows each have
 * their own clickable, which takes the tap, so a tap on a count goes to followingClick or
 * followerClick instead of onClick.
 */
@Composable
fun FollowTopUserCard(
    username: String,
    avatar: String,
    following: Int,
    follower: Int,
    onClick: () -> Unit,
    followingClick: () -> Unit,
    followerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to this outer Box, not to CardBox, so size and padding from
    // the caller wrap the whole rounded card.
    Box(modifier = modifier) {
        CardBox(
            cornerRadius = 12.dp,
            onClick = onClick
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserAvatar(
                    name = username,
                    imageUrl = avatar,
                    modifier = Modifier.size(40.dp)
                )
                // weight(1f) gives this column all the width left after the 40dp avatar and the
                // arrow. Together with the one-line ellipsis on the name, a long username is cut
                // short and the arrow stays at the right edge.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 8.dp)
                ) {
                    Text(
                        text = username,
                        color = FebTheme.colors.primaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.size(6.dp))
                    // IntrinsicSize.Min makes this row only as tall as its tallest text. The
                    // divider's fillMaxHeight then stretches to the text height instead of the
                    // full height available.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier.clickable(onClick = followingClick),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The count is shown with a plain string template and no grouping, so
                            // 12345 appears as "12345".
                            Text(
                                text = "$following",
                                color = FebTheme.colors.primaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(
                                text = stringResource(id = R.string.following),
                                color = FebTheme.colors.tertiaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        Spacer(modifier = Modifier.width(5.dp))
                        // A 1dp vertical divider. Because padding comes before background, the
                        // coloured line is drawn inside the padded area and stops 2dp short of the
                        // row's top and bottom.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .padding(vertical = 2.dp)
                                .background(FebTheme.colors.line)
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // Mirrors the following row, but its tap goes to followerClick.
                        Row(
                            modifier = Modifier.clickable(onClick = followerClick),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "$follower",
                                color = FebTheme.colors.primaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(
                                text = stringResource(id = R.string.follower),
                                color = FebTheme.colors.tertiaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.size(8.dp))
                // The trailing arrow is 11dp and sits 8dp after the text column.
                Image(
                    painter = painterResource(id = R.mipmap.ic_right_arrow),
                    contentDescription = "arrow",
                    modifier = Modifier.size(11.dp)
                )
            }
        }
    }
}

@Composable
@Preview
private fun FollowTopUserCardPreview(){
    FebTheme {
        FollowTopUserCard(
            username = "",
            avatar = "",
            follower = 0,
            following = 0,
            onClick = {},
            followingClick = {},
            followerClick = {},
        )
    }
}

/**
 * Hosts the follow list inside the default scaffold. It only forwards the four (Int, String)
 * callbacks and onSort/onMessage. onBack and onMessage default to no-ops.
 */
@Composable
fun FollowingScreen(
    viewModel: FollowViewModel,
    followList: LazyPagingItems<FollowUserItem>,
    title: String,
    onBack: () -> Unit = {},
    onSortClick: () -> Unit,
    noticeClick: (Int, String) -> Unit,
    cancelFollow: (Int, String) -> Unit,
    followClick: (Int, String) -> Unit,
    itemClick: (Int, String) -> Unit,
    onMessage: (String) -> Unit = {}
){
    ScaffoldDefault(title = title, onBackClick = onBack, modifier = Modifier.fillMaxSize()) {
        // collectAsState subscribes to sortState during composition, so the screen recomposes and
        // passes the new sortTitle whenever a new sort value is emitted.
        FollowUserList(
            sortTitle = viewModel.sortState.collectAsState().value,
            followList = followList,
            onSortClick = onSortClick,
            noticeClick = noticeClick,
            cancelFollow = cancelFollow,
            followClick = followClick,
            itemClick = itemClick,
            onMessage,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * The caller owns showBottomSheet and passes in the same MutableState object, so the code that
 * opens the sheet and BottomSheet read one shared value. selectSort receives the chosen option's
 * name, not an index.
 */
@Composable
fun SortFollowBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sortList: SnapshotStateList<FollowSortItem>,
    selectSort: (String) -> Unit
) {
    // The content lambda gets a dismiss action from BottomSheet. On a selection the sheet is told
    // to close first, and only then is the name reported to selectSort.
    BottomSheet(
        showBottomSheet = showBottomSheet,
        content = { dismiss ->
            SortFollowBottomSheetContent(
                sortList = sortList,
                onSelect = {
                    dismiss()
                    selectSort(it)
                }
            )
        }
    )
}

@Composable
private fun SortFollowBottomSheetContent(
    sortList: SnapshotStateList<FollowSortItem>,
    onSelect: (String) -> Unit
) {
    // Lists every FollowSortItem as its own group, each made of a header and two options.
    LazyColumn {
        // Each entry is keyed by its group name through this selector, which ignores the index
        // argument.
        itemsWithStableKeys(
            sortList,
            { _, item -> item.name }
        ) { item ->
            SortFollowItem(
                firstIcon = item.firstIcon,
                secondIcon = item.secondIcon,
                name = item.name,
                firstItemName = item.firstItemName,
                secondItemName = item.secondItemName,
                selectName = item.selectName,
                onSelect = onSelect
            )
        }
    }
}

/**
 * The preview passes an empty state list, so the LazyColumn renders with no groups.
 */
@Preview
@Composable
private fun SortFollowBottomSheetPreview() {
    FebTheme {
        SortFollowBottomSheetContent(
            sortList = remember { mutableStateListOf() },
            onSelect = {}
        )
    }
}

/**
 * A single sort group: a header label and exactly two option rows. Each row sends its own name to
 * onSelect. A row shows the check mark when selectName equals that row's name. For example, with
 * firstItemName "A", secondItemName "B" and selectName "B", only the second row is marked. If
 * selectName matches neither name, no mark is shown.
 */
@Composable
private fun SortFollowItem(
    firstIcon: Int,
    secondIcon: Int,
    name: String,
    firstItemName: String,
    secondItemName: String,
    selectName: String,
    onSelect: (String) -> Unit
) {
    Column {
        // background comes before padding, so the coloured band spans the full width, including
        // the 16dp start inset. The height is fixed at 37dp, and wrapContentHeight after it
        // centres the text vertically within that space.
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
        // padding comes before clickable, so the 16dp side insets are not part of the tap area.
        // Each option row is 50dp tall.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(50.dp)
                .clickable { onSelect(firstItemName) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // firstIcon is a drawable resource id that painterResource loads directly.
            Image(
                painter = painterResource(id = firstIcon),
                contentDescription = null,
                modifier  = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = firstItemName,
                color = FebTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f)
            )
            // Selection is decided by exact string equality with the row's name.
            if (selectName == firstItemName){
                Image(
                    painter = painterResource(id = R.mipmap.ic_blue_duihao),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
            }
        }
        // Same layout as the first option row, but driven by secondIcon and secondItemName.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(50.dp)
                .clickable { onSelect(secondItemName) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = secondIcon),
                contentDescription = null,
                modifier  = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = secondItemName,
                color = FebTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f)
            )
            // Uses the same equality test as the first row, so the mark follows whichever name
            // selectName holds.
            if (selectName == secondItemName){
                Image(
                    painter = painterResource(id = R.mipmap.ic_blue_duihao),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun SortFollowItemPreview() {
    FebTheme {
        SortFollowItem(
            firstIcon = 0,
            secondIcon = 0,
            name = "",
            firstItemName = "",
            secondItemName = "",
            selectName = "",
            onSelect = {},
        )
    }
}
