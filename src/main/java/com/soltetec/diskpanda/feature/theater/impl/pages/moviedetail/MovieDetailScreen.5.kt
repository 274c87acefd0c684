package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.MeasureViewSize

@Composable
internal fun NameLang(
    name: String,
    lang: String,
    color: Color,
    textAlign: TextAlign,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding of 10 dp is applied outside the Text, so its width and the wrapping
    // of a long name both come from the row's width minus 20 dp.
    Row(
        modifier.fillMaxWidth().padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val text = buildAnnotatedString {
            append(name)
            // A blank lang adds neither the two spaces nor the "lang" placeholder, so the text
            // holds only the name and the inline content map goes unused.
            if (lang.isNotBlank()) {
                append("  ")
                // The id "lang" has to match the key of the inlineContent map below, or nothing is
                // drawn in the placeholder.
                appendInlineContent("lang")
            }
        }
        // Pixel size from the measurement is turned into sp via this density, because Placeholder
        // takes text units; for example, 40 px wide at density 2.0 becomes 20 sp.
        val density = LocalDensity.current
        // The language label is measured first so the inline placeholder matches its size
        MeasureViewSize({ LangText(lang) }) { size ->
            val inlineContent = mapOf(
                "lang" to InlineTextContent(
                    Placeholder(
                        with(density) { size.width.toSp() },
                        with(density) { size.height.toSp() },
                        PlaceholderVerticalAlign.Center
                    )
                ) {
                    // This must render the same LangText as the one measured above, or the label
                    // will no longer fit the space the placeholder reserved for it.
                    LangText(lang)
                }
            )
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = textAlign,
                inlineContent = inlineContent,
                style = style,
            )
        }
    }
}

@Composable
fun NoFilesDialogContent(
    id: Long,
    name: String,
    closeClick: () -> Unit,
    searchClick: () -> Unit,
    webSearchClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon is aligned to the end on its own, while the rest of the column stays
        // centred.
        ImmutableImage(
            R.mipmap.ic_blue_close,
            Modifier.size(12.dp).clickable(onClick = closeClick).align(Alignment.End)
        )
        Spacer(Modifier.height(20.dp))
        ImmutableImage(R.mipmap.ic_media_no_files, Modifier.size(34.dp, 40.dp))
        Spacer(Modifier.height(12.dp))
        Text(
            text = "No Files",
            color = FebTheme.colors.primaryText,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(16.dp))
        // The id and name are only passed on here; the two search callbacks go to the same
        // content.
        NoRelatedFilesContent(id, name, searchClick, webSearchClick)
        Spacer(Modifier.height(32.dp))
    }
}
