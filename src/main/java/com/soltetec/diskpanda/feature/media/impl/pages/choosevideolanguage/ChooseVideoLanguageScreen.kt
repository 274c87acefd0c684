/*
 * Shows a scrolling list of video languages. Each row has a one-line title, cut with an ellipsis
 * when too long, and the language code in the main blue colour. Tapping a row reports its code to
 * the caller, with a blank code reported as null. Rows are keyed by code and title together, and a
 * preview renders two sample entries.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.choosevideolanguage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.media.api.navigation.VideoLangNavItem

@Composable
fun ChooseVideoLanguageScreen(
    langs: List<VideoLangNavItem>,
    onLangSelected: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier.fillMaxWidth().padding(vertical = 10.dp)
    ) {
        itemsWithStableKeys(
            langs,
            key = { index, item -> "${item.lang}_${item.title}" },
        ) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        // A blank or whitespace-only lang such as "" or " " is passed on as null;
                        // any other code is passed unchanged.
                        onLangSelected(item.lang.takeIf { it.isNotBlank() })
                    }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the title only the width left after the language code, so a long
                // title is ellipsized rather than pushing the code out of the row.
                BodyText(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                BodyText(
                    text = item.lang,
                    maxLines = 1,
                    color = colorResource(R.color.mainBlue)
                )
            }
        }
    }

}

@DevicePreviews
@Composable
private fun ChooseVideoLanguageScreenPreview() {
    MaterialTheme {
        ChooseVideoLanguageScreen(
            langs = listOf(
                VideoLangNavItem(lang = "en", title = "English"),
                VideoLangNavItem(lang = "zh", title = "中文")
            ),
            onLangSelected = {}
        )
    }
}
