/*
 * Renders follow-screen components with fixed sample data so they can be viewed on their own: a
 * top user card, a sort bottom sheet and a single sort row. Each function builds its sample values
 * inline and passes empty lambdas for every callback, so taps have no effect and no state outside
 * the function is read or changed.
 */
package com.soltetec.diskpanda.compose.ui.follow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.SortFollowItem

/**
 * The card sits in a Box painted with the theme background and padded by 20dp, aligned to the top
 * start corner.
 */
@Composable
fun followTopUserCardPreview(){
    Box(modifier = Modifier
        .background(MaterialTheme.colorScheme.background)
        .padding(20.dp),
        contentAlignment = Alignment.TopStart){
        FollowTopUserCard(
            username = "Rena Hoshida‘s Channe",
            avatarUrl = "",
            followerCount = 100,
            followingCount = 10,
            onSortImageClick = {},
            onFollowButtonClick = {},
            onCancelButtonClick = {}
        )
    }
}

@Composable
fun sortBottomSheetPreview() {
    // remember keeps the same list across recompositions, and mutableStateListOf makes adding or
    // removing entries trigger recomposition of the sheet.
    val dataList = remember {
        // Each entry pairs a descending and an ascending orderBy value with two icons; for
        // example, the first entry maps to "follow_time_desc" and "follow_time_asc".
        mutableStateListOf(
            SortFollowItem(
                icon = R.mipmap.ic_sort_newest,
                icon2 = R.mipmap.ic_sort_oldest,
                text = "Last Followed",
                text2 = "Last Followed",
                text3 = "Last Followed",
                text4 = "Last Followed",
                orderBy = "follow_time_desc",
                orderBy2 = "follow_time_asc"
            ),
            SortFollowItem(
                icon = R.mipmap.ic_sort_newest,
                icon2 = R.mipmap.ic_sort_oldest,
                text = "Last Followed1",
                text2 = "Last Followed",
                text3 = "Last Followed",
                text4 = "Last Followed",
                orderBy = "last_article_time_desc",
                orderBy2 = "last_article_time_asc"
            ),
            SortFollowItem(
                icon = R.mipmap.ic_sort_type_az,
                icon2 = R.mipmap.ic_sort_type_za,
                text = "Last Followed2",
                text2 = "Last Followed",
                text3 = "Last Followed",
                text4 = "Last Followed",
                orderBy = "last_article_time_desc",
                orderBy2 = "last_article_time_asc"
            )
        )
    }

    // Because onItemClick is empty, selecting a row leaves dataList unchanged.
    SortFollowBottomSheetContent(
        dataList = dataList,
        onItemClick = {}
    )
}

/**
 * Shows one sort row that uses the same icon for both icon arguments, with text2 "A-Z" and text3
 * "Z-A".
 */
@Composable
fun sortFollowItemPreview() {
    // Resolves to the SortFollowItem composable of this package, not the model class
    SortFollowItem(
        icon = R.mipmap.ic_sort_az,
        icon2 = R.mipmap.ic_sort_az,
        text = "Name",
        text2 = "A-Z",
        text3 = "Z-A",
        text4 = "A-Z",
        onItemClick = {}
    )
}
