/*
 * Draws the header card of the comments section, with a pluralised comment count on the left and a
 * tappable sort icon on the right. The icon is chosen only from the sort string it receives.
 * Tapping calls onSortClick and changes nothing here, so the icon only switches when the caller
 * passes a new sort value back in.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
internal fun ArticleDetailReviewsHeader(
    commentCount: Int,
    sort: String,
    onSortClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the exact string "update_time_desc" selects the default icon. Any other value,
    // including an empty or unknown one, shows the time icon.
    val sortIcon =
        if (sort == "update_time_desc") {
            R.mipmap.ic_review_sort_default
        } else {
            R.mipmap.ic_review_sort_time
        }
    CardBox(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
        cornerRadius = 12.dp,
    ) {
        // A Box is used rather than a Row so that the text and the icon can be aligned separately
        // to the start and end edges.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
        ) {
            // commentCount is passed twice: once to pick the plural form and once as the format
            // argument. For example, 1 and 5 can select different plural entries, each with the
            // number filled in.
            BodyText(
                text = pluralStringResource(R.plurals.numberOfComments, commentCount, commentCount),
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp),
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.main_text_color),
                fontSize = 13.sp,
            )
            // The order of modifiers matters here. size sets a 30dp box, clickable then covers
            // that whole box, and the inner 8dp padding shrinks the drawn image to 14dp (30 − 2×8)
            // while keeping the larger touch area.
            ImmutableImage(
                resId = sortIcon,
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp)
                        .size(30.dp)
                        .clickable(onClick = onSortClick)
                        .padding(8.dp),
            )
        }
    }
}
