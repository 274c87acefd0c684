/*
 * Renders a map of string metadata as a titled Compose section with one stacked key, value and
 * divider block per entry. Nothing is drawn when the map is null or empty.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight

/**
 * Entries appear in the map's own iteration order, with keys in body text and values in lighter
 * label text.
 */
@Composable
fun FormatTagsSection(values: Map<String, String>?, modifier: Modifier = Modifier) {
    // Returning early skips the header too, so an empty map leaves no gap in the layout.
    if (values.isNullOrEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp),
    ) {
        // The header uses the shared "others" string resource at 16sp bold.
        Text(
            text = stringResource(R.string.file_detail_others),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold)
        values.forEach {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Spacing per entry is 12dp, then 5dp between key and value, then 12dp before the
                // divider. Every entry, the last included, ends with a line.
                Spacer(modifier = Modifier.height(12.dp))
                BodyText(text = it.key, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(5.dp))
                LabelLightText(text = it.value)
                Spacer(modifier = Modifier.height(12.dp))
                LineLight()
            }

        }
    }
}
