@file:JvmName("MovieDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

// Info line: IMDb icon with rating, year, running time and type, separated by double spaces.
@Composable
fun ImdbAndInfo(
    rating: Float, year: String, timeMinute: Int, movieType: String, color: Color, maxLines: TextAlign, textStyle: TextStyle,
    modifier: Modifier = Modifier,
)
{
    // The string is rebuilt only when one of these four values changes. Color, alignment and style
    // are applied by Text, so they need no key here.
    val annotatedString = remember( rating, year, timeMinute, movieType ) {
        buildAnnotatedString {
            // A zero rating, a year of "0", zero minutes and a blank type are each treated as
            // absent, and that part is skipped. Each later part starts with two spaces, so the
            // text begins with those spaces when the rating is absent. For example, rating 7.5,
            // 120 minutes and type "Movie" give "[icon] 7.5  <year>  120min  Movie".
            if( rating != 0F ) {
                // This id must match the "imdb" key in inlineContentMap, or the icon slot renders
                // empty.
                appendInlineContent( id = "imdb" )
                append( " $rating" )
            }
            if( year != "0" ) {
                append( "  $year" )
            }
            if( timeMinute != 0 ) {
                append( "  ${timeMinute}min" )
            }
            if( movieType.isNotBlank() ) {
                append( "  $movieType" )
            }
        }
    }
    // This is remembered with no keys because the map's content never depends on the parameters.
    val inlineContentMap = remember {
        mapOf(
            "imdb" to InlineTextContent(
                Placeholder( 12.sp, 12.sp, PlaceholderVerticalAlign.TextCenter ) ) {
                ImmutableImage( R.mipmap.ic_imdb, Modifier.fillMaxSize() )
            }
        )
    }
    Text(
        text = annotatedString,
        modifier = modifier.fillMaxWidth(),
        color = color,
        fontSize = 14.sp,
        textAlign = maxLines,
        inlineContent = inlineContentMap,
        style = textStyle
    )
}

// IMDb link, detail image button and, when enabled, the bind-file button.
@Composable
internal fun ImdbReview(
    haveImdbReview: Boolean, toWebLink: () -> Unit, bindFile: () -> Unit, detailImage: () -> Unit = {}, modifier: Modifier = Modifier,
)
{
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
    ) {
        ImmutableImage(
            R.mipmap.ic_imdb_arrow, Modifier.size( 50.dp, 24.dp ).clickable( onClick = toWebLink )
        )
        Spacer( Modifier.width( 12.dp ) )
        Box(
            modifier = Modifier
                .clickable( onClick = bindFile )
                .background( getMediaCommentBgColor(), RoundedCornerShape( 4.dp ) )
                .size( 24.dp ),
            contentAlignment = Alignment.Center
        ) {
            ImmutableImage( R.mipmap.ic_media_detail_image, Modifier.size( 16.dp ) )
        }
        // The second square button is only added when haveImdbReview is true. Otherwise the row
        // holds the link and one button.
        if( haveImdbReview ) {
            Spacer( Modifier.width( 12.dp ) )
            Box(
                modifier = Modifier
                    .clickable( onClick = detailImage )
                    .background( getMediaCommentBgColor(), RoundedCornerShape( 4.dp ) )
                    .size( 24.dp ),
                contentAlignment = Alignment.Center
            ) {
                ImmutableImage( R.mipmap.ic_detail_bind_file, Modifier.size( 16.dp ) )
            }
        }
        // This trailing gap is always present, after whichever button comes last.
        Spacer( Modifier.width( 12.dp ) )
    }
}
