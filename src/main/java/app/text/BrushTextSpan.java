/*
 * Text span that paints characters with a shader taken from a brush, and with a fixed alpha, each
 * time the text's draw state is refreshed.
 */
package app.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.r1_2;
import androidx.compose.ui.graphics.y0_2;

import geometry.Offset;

import paint.TextPaintExtensions;

public final class BrushTextSpan extends CharacterStyle implements UpdateAppearance {
    public final y0_2 brush;
    public final float alpha;
    /**
     * Observable size state that starts from a preset packed offset value.
     */
    public final r1_2 sizeState = i_2.D(new Offset(9205357640488583168L));
    /**
     * Derived state built from this span itself, so the shader is produced from the span's current
     * brush and size state.
     */
    public final b0_2 shader = i_2.t(new androidx.room.paging.a_2(this, 2));

    public BrushTextSpan(y0_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        TextPaintExtensions.setAlpha(textPaint, this.alpha);
        // The shader is read from the state holder on every draw-state update rather than cached
        // in the span.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
