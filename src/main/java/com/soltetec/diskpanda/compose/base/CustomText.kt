/*
 * Text composables that wrap Material 3 Text with a fixed colour and font size, plus a parser that
 * turns inline button markers into an annotated string. Each wrapper takes its colour from
 * FebTheme.colors or MaterialTheme.colorScheme and its size from one MaterialTheme.typography
 * slot. It passes the shared DefaultTextShadow only when withShadow is true and always turns off
 * font padding. parseTextWithStyle is separate: it returns an AnnotatedString, which a caller can
 * show through a Text that accepts one and then look up the "BUTTON" annotations at a tapped
 * offset.
 */
package com.soltetec.diskpanda.compose.base

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.soltetec.diskpanda.compose.theme.FebTheme

import java.util.regex.Pattern

/**
 * Shadow shared by every wrapper when withShadow is true: black, offset 4 px right and 4 px down,
 * blur radius 8.
 */
val DefaultTextShadow: Shadow = Shadow(Color.Black, Offset(4.0f, 4.0f), 8.0f)

/**
 * The caller's style is copied, so its other attributes are kept, but the shadow is always
 * replaced: with withShadow false any shadow in style is cleared to null.
 */
@Composable
fun BodyLightText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    style:TextStyle = TextStyle(),
    overflow:TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout:((TextLayoutResult) -> Unit)? = null,
) {
    Text(
        text = text,
        color = FebTheme.colors.tertiaryText,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        style = style.copy(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),

        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

@Composable
fun BodyMainText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    fontWeight:FontWeight? = null,
    overflow:TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    isBold:Boolean = false,
    style:TextStyle = TextStyle(),
    onTextLayout:((TextLayoutResult) -> Unit)? = null,
) {

    // The style always gets a weight from isBold (Bold or Normal), which overrides any weight in
    // the caller's style. The separate fontWeight argument, when non-null, overrides both, because
    // Text applies its explicit parameters on top of style; for example isBold = true with
    // fontWeight = Light renders Light.
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        style = style.copy(
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        fontWeight = fontWeight,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

@Composable
fun BodyRedText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    withShadow:Boolean = false,
    fontWeight:FontWeight? = null,
    overflow:TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout:((TextLayoutResult) -> Unit)? = null,
) {
    // A fresh TextStyle is built here, so neither a caller style nor the ambient LocalTextStyle
    // affects this text; only the shadow, weight and padding set below apply.
    Text(
        text = text,
        color = MaterialTheme.colorScheme.error,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        style = TextStyle(
            shadow = if (withShadow) DefaultTextShadow else null,
            fontWeight = fontWeight,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

@Composable
fun BodySecondText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    fontWeight:FontWeight? = null,
    textAlign: TextAlign? = null,
    style:TextStyle = TextStyle(),
    overflow:TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout:((TextLayoutResult) -> Unit)? = null,
) {
    // Unlike BodyText, fontWeight goes to Text and not into the style copy, so a null fontWeight
    // keeps whatever weight the caller's style already had.
    Text(
        text = text,
        color = FebTheme.colors.secondaryText,
        style = style.copy(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        fontWeight = fontWeight,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    withShadow:Boolean = false,
    fontWeight:FontWeight? = null,
    overflow:TextOverflow = TextOverflow.Ellipsis,
    style:TextStyle = TextStyle(),
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout:((TextLayoutResult) -> Unit)? = null,
) {
    // copy(fontWeight = fontWeight) writes the argument into the style even when it is null, so
    // with no fontWeight given any weight in the caller's style is cleared.
    Text(
        text = text,
        color = FebTheme.colors.primaryText,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        style = style.copy(
            fontWeight = fontWeight,
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}




@Composable
fun ErrorText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    overflow:TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout:((TextLayoutResult) -> Unit)? = null,
) {
    // Error colour at the labelMedium size, smaller than the body-sized BodyRedText, and built
    // from a fresh TextStyle, so no caller or ambient style is inherited.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.error,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        style = TextStyle(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,

        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}


/**
 * Tertiary colour at labelSmall size; there is no style parameter, and a fresh TextStyle replaces
 * the ambient one.
 */
@Composable
fun LabelLightSmallText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    overflow:TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout:((TextLayoutResult) -> Unit)? = null,
)  {
    Text(
        text = text,
        color = FebTheme.colors.tertiaryText,
        fontSize = MaterialTheme.typography.labelSmall.fontSize,
        style = TextStyle(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),

        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

/**
 * Same as LabelLightSmallText but at labelMedium size.
 */
@Composable
fun LabelLightText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    overflow:TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout:((TextLayoutResult) -> Unit)? = null,
)  {
    Text(
        text = text,
        color = FebTheme.colors.tertiaryText,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        style = TextStyle(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),

        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

/**
 * Primary colour at labelMedium size; the caller's style is copied with its shadow overwritten and
 * font padding turned off.
 */
@Composable
fun LabelMainText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    style:TextStyle = TextStyle(),
    overflow:TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
)  {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        style = style.copy(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

/**
 * Secondary colour at labelSmall size, built from a fresh TextStyle, so no caller or ambient style
 * is inherited.
 */
@Composable
fun LabelSecondSmallText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    overflow : TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
)  {
    Text(
        text = text,
        color = FebTheme.colors.secondaryText,
        fontSize = MaterialTheme.typography.labelSmall.fontSize,
        style = TextStyle(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        overflow = overflow,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

/**
 * Same colour as LabelSecondSmallText at labelMedium size, and it keeps the caller's style apart
 * from the shadow and padding fields.
 */
@Composable
fun LabelSecondText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    overflow : TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    style:TextStyle = TextStyle(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
)  {
    Text(
        text = text,
        color = FebTheme.colors.secondaryText,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        style = style.copy(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        overflow = overflow,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

/**
 * Primary text colour at labelSmall size, built from a fresh TextStyle.
 */
@Composable
fun LabelSmallText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    overflow : TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    Text(
        text = text,
        color = FebTheme.colors.primaryText,
        fontSize = MaterialTheme.typography.labelSmall.fontSize,
        style = TextStyle(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        overflow = overflow,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}

/**
 * Primary text colour at labelMedium size; the caller's style is copied with its shadow
 * overwritten.
 */
@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow:Boolean = false,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style:TextStyle = TextStyle(),
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
)  {
    Text(
        text = text,
        color = FebTheme.colors.primaryText,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        style = style.copy(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        overflow = overflow,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}





/**
 * 标题颜色样式
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    withShadow: Boolean = false,
    textAlign: TextAlign? = null,
    style:TextStyle = LocalTextStyle.current,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines:Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Unlike the other wrappers, the default style is LocalTextStyle.current rather than an empty
    // TextStyle, so ambient attributes such as letter spacing or line height carry through unless
    // the caller passes a style.
    Text(
        text = text,
        color = FebTheme.colors.primaryText,
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
        style = style.copy(
            shadow = if (withShadow) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        overflow = overflow,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = modifier
    )
}



@Composable
fun parseTextWithStyle(
    text:String,
    clickTextStyle: SpanStyle,
    defaultTextStyle: SpanStyle,
):AnnotatedString
{

    // The lazy .*? ends each match at the nearest closing marker, so two buttons on one line stay
    // separate. Without DOTALL, . does not match a line break, so a marker pair that spans lines
    // is not matched and stays as literal text. An opener with no closer is also left in the
    // output unchanged.
    val pattern = Pattern.compile("@button@(.*?)@/button@")
    val matcher = pattern.matcher(text)

    // Index into the input string just past the previous match; it starts at 0 so the text before
    // the first marker is included.
    var lastEnd = 0

    return buildAnnotatedString {
        // Each find() moves to the next marker pair at or after the end of the previous one, so
        // matches never overlap and come in order.
        while (matcher.find()) {
            // Plain text between the previous match and this one; when a marker sits at the very
            // start or right after another, this substring is empty and appends nothing.
            withStyle(style = defaultTextStyle){
                append(text.substring(lastEnd, matcher.start()))
            }
            // Group 1 is the text between the markers; an empty pair such as @button@@/button@
            // gives an empty key and a zero-length annotated range.
            val key = matcher.group(1) ?: ""
            // The annotation starts at the current output length, so its range is in indices of
            // the built string, not the input, because the removed markers shift every later
            // position.
            pushStringAnnotation("BUTTON", key)
            withStyle(clickTextStyle){
                append(key)
            }
            // Closes the "BUTTON" annotation just after the key. Without this pop, the annotation
            // would stay open and cover all the text that follows.
            pop()
            // Moves past the closing marker so it is not copied into the next plain segment.
            lastEnd = matcher.end()
        }
        // Appends everything after the last match, or the whole input when no marker matched; for
        // an empty input this appends nothing and the result is empty.
        withStyle(style = defaultTextStyle){
            append(text.substring(lastEnd))
        }
    }
}
