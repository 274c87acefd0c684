/*
 * Two full-width rounded cards for an article's comment section: one shows a centred hint when
 * there are no reviews, the other is a tappable "more" card that passes taps to its onClick. Both
 * use the same outer card padding and corner radius, so they line up with each other when placed
 * in the same list.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox

@Composable
internal fun ArticleDetailEmptyComments(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and then gets fillMaxWidth and the vertical padding, so
    // the caller's placement settings apply before the card's own sizing.
    CardBox(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
        cornerRadius = 12.dp,
    ) {
        // The text starts from a fresh Modifier so the caller's modifier is not applied twice. The
        // 22dp vertical padding gives the empty hint more height than the 16dp "more" card.
        BodyText(
            text = stringResource(R.string.has_not_reviews_hint),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 22.dp),
            color = colorResource(R.color.main_text_color),
            textAlign = TextAlign.Center,
            fontSize = 13.sp,
        )
    }
}

@Composable
internal fun ArticleDetailMoreReviewsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passing onClick to CardBox makes the whole card the touch target, not just the text.
    CardBox(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
        cornerRadius = 12.dp,
        onClick = onClick,
    ) {
        BodyText(
            text = stringResource(R.string.more),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
            color = colorResource(R.color.main_text_color),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
        )
    }
}
