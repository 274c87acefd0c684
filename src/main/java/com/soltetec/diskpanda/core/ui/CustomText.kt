/*
 * Wraps Material 3 Text in preset composables that each fix a theme color and a default font size,
 * then pass the caller's layout options (alignment, overflow, line limit, layout callback)
 * straight through. Colors come from FebTheme (primaryText, secondaryText, tertiaryText) or from
 * MaterialTheme (primary, error), and sizes come from the bodyLarge, labelMedium, labelSmall or
 * titleMedium typography slots. Every wrapper sets includeFontPadding to false and applies the
 * shared DefaultTextShadow only when enabled is true. Wrappers that take a style copy it, so the
 * shadow and platform style they set replace whatever the caller's style held. The wrappers
 * without a style parameter build a fresh TextStyle. parseTextWithStyle stands apart: it turns
 * inline @button@ markers into an AnnotatedString that the AnnotatedString overload of BodyText
 * can render.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.soltetec.diskpanda.core.designsystem.FebTheme
import java.util.regex.Pattern

/**
 * Used by every wrapper below when enabled is true: a black shadow cast 4 px right and 4 px down,
 * softened by an 8 px blur. Offset and blur are in pixels, not dp, so the shadow looks smaller on
 * denser screens.
 */
val DefaultTextShadow = Shadow(
    color = Color.Black,
    offset = Offset(4f, 4f),
    blurRadius = 8f
)

/**
 * Tertiary-colored body text at the bodyLarge size. fontSize is passed as its own argument, so it
 * wins over any size in style, because Text lets explicit arguments override the style.
 */
@Composable
@JvmName("BodyLightText")
fun BodyLightText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle(),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    // style.copy keeps the caller's font and spacing but always overwrites shadow and
    // platformStyle. A shadow set in style is therefore dropped unless enabled is true.
    Text(
        modifier = modifier,
        text = text,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        style = style.copy(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        overflow = overflow,
        color = FebTheme.colors.tertiaryText,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Body text in the Material primary color. Two inputs set the weight: bold writes Bold or Normal
 * into the style, and a non-null fontWeight argument overrides that, since explicit Text arguments
 * win over the style. For example, bold = true with fontWeight = FontWeight.Light renders Light.
 */
@Composable
fun BodyMainText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    bold: Boolean = false,
    style: TextStyle = TextStyle(),
    fontSize: TextUnit = MaterialTheme.typography.bodyLarge.fontSize,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    // Because bold is always written, this copy replaces any weight the caller put in style, even
    // when bold is false.
    Text(
        modifier = modifier,
        text = text,
        style = style.copy(
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        color = MaterialTheme.colorScheme.primary,
        onTextLayout = onTextLayout
    )
}

/**
 * Error-colored body text. It takes no style parameter and builds a fresh TextStyle, so nothing
 * from LocalTextStyle, such as a theme font family, reaches this text. Only the weight, shadow and
 * padding set here apply.
 */
@Composable
fun BodyRedText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    enabled: Boolean = false,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        text = text,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        style = TextStyle(
            fontWeight = fontWeight,
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        overflow = overflow,
        color = MaterialTheme.colorScheme.error,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Secondary-colored body text. Unlike BodyLightText, it also takes fontWeight, which is passed as
 * an explicit argument and so overrides any weight in style.
 */
@Composable
@JvmName("BodySecondText")
fun BodySecondText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle(),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        text = text,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        style = style.copy(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        color = FebTheme.colors.secondaryText,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * General body wrapper: color and fontSize are parameters defaulting to primaryText and bodyLarge,
 * so callers can recolor or resize without another wrapper. fontWeight is written into the copied
 * style, so a null fontWeight clears any weight the caller set in style.
 */
@Composable
@JvmName("BodyText")
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    enabled: Boolean = false,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle = TextStyle(),
    maxLines: Int = Int.MAX_VALUE,
    color: Color = FebTheme.colors.primaryText,
    fontSize: TextUnit = MaterialTheme.typography.bodyLarge.fontSize,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style.copy(
            fontWeight = fontWeight,
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        onTextLayout = onTextLayout
    )
}

/**
 * Same as the String overload, but it renders an AnnotatedString such as the result of
 * parseTextWithStyle. Here onTextLayout defaults to an empty lambda rather than null.
 */
@Composable
@JvmName("BodyText")
fun BodyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    enabled: Boolean = false,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle = TextStyle(),
    maxLines: Int = Int.MAX_VALUE,
    color: Color = FebTheme.colors.primaryText,
    fontSize: TextUnit = MaterialTheme.typography.bodyLarge.fontSize,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Span styles inside text take precedence over this base style for the ranges they cover, so
    // the click styling from parseTextWithStyle survives the shared color and size.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style.copy(
            fontWeight = fontWeight,
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        onTextLayout = onTextLayout
    )
}

/**
 * Error text at the smaller labelMedium size in the Material error color. Its fresh TextStyle
 * means no caller or ambient style applies.
 */
@Composable
@JvmName("ErrorText")
fun ErrorText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        color = MaterialTheme.colorScheme.error,
        style = TextStyle(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        text = text,
        onTextLayout = onTextLayout
    )
}

/**
 * Tertiary-colored text at the labelSmall size. Like the other label variants without a style
 * parameter, its style starts empty.
 */
@Composable
@JvmName("LabelLightSmallText")
fun LabelLightSmallText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        fontSize = MaterialTheme.typography.labelSmall.fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        color = FebTheme.colors.tertiaryText,
        style = TextStyle(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        text = text,
        onTextLayout = onTextLayout
    )
}

/**
 * Same as LabelLightSmallText except for the labelMedium size.
 */
@Composable
@JvmName("LabelLightText")
fun LabelLightText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        color = FebTheme.colors.tertiaryText,
        style = TextStyle(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        text = text,
        onTextLayout = onTextLayout
    )
}

/**
 * labelMedium text in the Material primary color. The caller's style is kept except for shadow and
 * platform style.
 */
@Composable
@JvmName("LabelMainText")
fun LabelMainText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle(),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        style = style.copy(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        overflow = overflow,
        text = text,
        maxLines = maxLines,
        color = MaterialTheme.colorScheme.primary,
        onTextLayout = onTextLayout
    )
}

/**
 * secondaryText color at the labelSmall size, with an empty base style.
 */
@Composable
@JvmName("LabelSecondSmallText")
fun LabelSecondSmallText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        fontSize = MaterialTheme.typography.labelSmall.fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        color = FebTheme.colors.secondaryText,
        style = TextStyle(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        text = text,
        onTextLayout = onTextLayout
    )
}

/**
 * Accepts a style, so callers can set weight or spacing while the color stays fixed to
 * secondaryText at the labelMedium size.
 */
@Composable
@JvmName("LabelSecondText")
fun LabelSecondText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style.copy(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        text = text,
        onTextLayout = onTextLayout,
        color = FebTheme.colors.secondaryText
    )
}

/**
 * primaryText at the labelSmall size, with an empty base style.
 */
@Composable
@JvmName("LabelSmallText")
fun LabelSmallText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        fontSize = MaterialTheme.typography.labelSmall.fontSize,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        color = FebTheme.colors.primaryText,
        style = TextStyle(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        text = text,
        onTextLayout = onTextLayout
    )
}

/**
 * primaryText at the labelMedium size. The caller's style is kept except for shadow and platform
 * style.
 */
@Composable
@JvmName("LabelText")
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle = TextStyle(),
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        modifier = modifier,
        fontSize = MaterialTheme.typography.labelMedium.fontSize,
        style = style.copy(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        overflow = overflow,
        text = text,
        maxLines = maxLines,
        color = FebTheme.colors.primaryText,
        onTextLayout = onTextLayout
    )
}

/**
 * This is the only wrapper whose style defaults to LocalTextStyle.current, so an ambient style
 * from an enclosing provider carries over when no style is passed. Its size defaults to
 * titleMedium and can be overridden.
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    fontSize: TextUnit = MaterialTheme.typography.titleMedium.fontSize,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    // fontSize is an explicit argument, so it beats any size in the ambient or passed style.
    Text(
        modifier = modifier,
        style = style.copy(
            shadow = if (enabled) DefaultTextShadow else null,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        textAlign = textAlign,
        overflow = overflow,
        text = text,
        fontSize = fontSize,
        maxLines = maxLines,
        color = FebTheme.colors.primaryText,
        onTextLayout = onTextLayout
    )
}

/**
 * Builds an [AnnotatedString] where every `@button@...@/button@` segment is styled with
 * [clickTextStyle] and carries a "BUTTON" annotation holding its text; the rest uses
 * [defaultTextStyle].
 */
@Composable
fun parseTextWithStyle(
    text: String,
    clickTextStyle: SpanStyle,
    defaultTextStyle: SpanStyle
): AnnotatedString {
    return buildAnnotatedString {
        // The lazy (.*?) stops each match at the nearest @/button@, so two buttons in one string
        // stay separate. Because . does not match line breaks, a marker pair split across lines is
        // not matched and stays as literal text.
        val buttonPattern = Pattern.compile("@button@(.*?)@/button@")
        val matcher = buttonPattern.matcher(text)
        // End offset of the previous match in text. The plain text between it and the next match
        // is copied unchanged.
        var lastIndex = 0

        // Worked example: for "Tap @button@here@/button@ now", the match starts at 4 and ends at
        // 25. "Tap " is appended in the default style, "here" in the click style, and lastIndex
        // becomes 25. Adjacent matches append an empty default segment, which adds no characters.
        while (matcher.find()) {
            withStyle(defaultTextStyle) {
                append(text.substring(lastIndex, matcher.start()))
            }
            // Group 1 always takes part in a successful match, so the elvis only turns Java's
            // nullable return into a String. An empty pair @button@@/button@ gives an annotation
            // over zero characters.
            val buttonText = matcher.group(1) ?: ""
            // The annotation starts at the builder's current length, and pop() closes it after the
            // button text. Its range therefore covers exactly the visible button text and not the
            // markers, and a click handler can look it up by offset with the BUTTON tag.
            pushStringAnnotation(
                tag = "BUTTON",
                annotation = buttonText
            )
            withStyle(clickTextStyle) {
                append(buttonText)
            }
            pop()
            // Moving past the closing marker keeps the markers themselves out of the output.
            lastIndex = matcher.end()
        }
        // Appends the tail after the last match, or the whole text when nothing matched. An empty
        // text yields an empty AnnotatedString, and an unclosed @button@ lands here as literal
        // text.
        withStyle(defaultTextStyle) {
            append(text.substring(lastIndex))
        }
    }
}
