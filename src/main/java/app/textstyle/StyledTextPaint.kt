/*
 * Extends Android's TextPaint with setters that take Compose text-style values and push them onto
 * the paint only when they differ from what was last applied. Each apply method compares against a
 * cached field and returns early on a match, so repeating the same style costs only a comparison.
 * A solid color and a shader brush exclude each other: applying a color clears the brush cache and
 * shader, and applying a shader brush clears the cached color. Stroke, blend and shader settings
 * go through a Compose paint wrapper that is created lazily.
 */
package app.textstyle

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint as ComposePaint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import d2.Offset
import d3.TextDecoration
import e2.DrawStyle
import e2.Fill
import e2.Stroke

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    /**
     * Last color set by applyColor; it is null while a shader brush is active or before any color
     * has been applied.
     */
    var currentColor: Color? = null
    /**
     * Shader for the cached brush and shaderSize, held as derived state so it is created on first
     * read and reused while that pair is unchanged.
     */
    var shaderState: State<Shader?>? = null
    var brush: Brush? = null
    var shaderSize: Offset? = null
    var shadow: Shadow? = null
    var textDecoration: TextDecoration? = null
    var drawStyle: DrawStyle? = null
    var composePaint: AndroidPaint? = null

    /**
     * Last blend mode passed to applyBlendMode, starting at 0.
     */
    @JvmField
    var blendMode = 0

    /**
     * Built from this TextPaint on first access and cached in composePaint, so every later read
     * returns the same wrapper.
     */
    val paint: ComposePaint
        get() = composePaint ?: AndroidPaint(this).also {
            composePaint = it
        }

    /**
     * The wrapper is called only when the mode changes.
     */
    fun applyBlendMode(value: Int) {
        if (value != blendMode) {
            (paint as AndroidPaint).d(value)
            blendMode = value
        }
    }

    /**
     * A null brush clears the brush cache and the shader; a brush that is neither SolidColor nor
     * ShaderBrush changes nothing.
     */
    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            shader = null
        } else when (brush) {
            is SolidColor -> {
                // The solid brush's color value and the alpha are combined into a new Color and
                // applied through applyColor, which also drops any shader.
                applyColor(Color(com.bumptech.glide.f_2.Z(brush.value.value.toLong(), alpha).toULong()))
            }

            is ShaderBrush -> {
                // The cached shader state is reused when both brush and size match the last ones;
                // otherwise it is replaced, unless the size is unspecified, in which case the
                // previous shaderState stays as it was.
                val usedTextBrush = this.brush == brush
                val usedTextSize = shaderSize == Offset(size)
                if (!usedTextBrush || !usedTextSize) {
                    // 9205357640488583168 marks an unspecified size
                    if (size != 9205357640488583168L) {
                        this.brush = brush
                        shaderSize = Offset(size)
                        shaderState = derivedStateOf {
                            brush.createShader(Offset(size))
                        }
                    }
                }
                // Reading the derived state creates the shader on first access; with no cached
                // state the paint's shader becomes null.
                val shader = this.shaderState?.value
                paint.shader = shader
                // Clearing the color makes the next applyColor reapply its color even if it equals
                // the earlier one.
                currentColor = null
                applyAlpha(alpha)
            }
        }
    }

    fun applyColor(targetColor: Color) {
        // Because a shader brush clears currentColor, this check reapplies a color after any
        // shader, while an already matching color changes nothing.
        if (this.currentColor == null || this.currentColor != targetColor) {
            // 16 marks an unspecified color
            if (targetColor.value != 16uL) {
                this.currentColor = targetColor
                color = targetColor.toArgb()
                // The shader and brush cache are cleared so that the solid color is what gets
                // drawn.
                shaderState = null
                brush = null
                shaderSize = null
                shader = null
            }
        }
    }

    fun applyDrawStyle(style: DrawStyle?) {
        // A null style keeps the current one, and a new style is recorded before it is applied.
        if (style == null || drawStyle == style) return
        drawStyle = style
        when (style) {
            // Only Fill and Stroke change the paint; any other DrawStyle subtype is recorded
            // without effect.
            Fill -> {
                setStyle(Paint.Style.FILL)
            }

            is Stroke -> {
                // 1 selects the stroke painting style
                (paint as AndroidPaint).m(1)
                (paint as AndroidPaint).l(style.width)
                (paint as AndroidPaint).a.strokeMiter = style.miter
                (paint as AndroidPaint).k(style.join)
                (paint as AndroidPaint).j(style.cap)
                paint.pathEffect = style.pathEffect
            }
        }
    }

    /**
     * A null shadow keeps the current shadow layer, and Shadow.None removes it.
     */
    fun applyShadow(shadow: Shadow?) {
        if (shadow != null) {
            if (this.shadow != shadow) {
                this.shadow = shadow
                // A blur radius of 0 is replaced by Float.MIN_VALUE because Paint.setShadowLayer
                // removes the layer when the radius is 0, so a sharp shadow still draws.
                if (shadow == Shadow.None) {
                    clearShadowLayer()
                } else setShadowLayer(
                    shadow.blurRadius.takeIf { it != 0f } ?: Float.MIN_VALUE,
                    shadow.offset.x, shadow.offset.y,
                    shadow.color.toArgb()
                )
            }
        }
    }

    /**
     * A null decoration keeps the current flags, and a decoration equal to the last one is
     * skipped.
     */
    fun applyTextDecoration(decoration: TextDecoration?) {
        if (decoration != null) {
            if (textDecoration != decoration) {
                textDecoration = decoration
                val mask = decoration.mask
                // Bit 1 of the mask turns underline on and bit 2 turns strikethrough on; for
                // example, a mask of 3 sets both, and a mask of 2 clears underline and sets
                // strikethrough.
                setUnderlineText((mask or 1) == mask)
                setStrikeThruText((mask or 2) == mask)
            }
        }
    }
}
