/*
 * Holds static layout sizes, text styles and a scrim color as plain constants read directly by
 * other code; the class is abstract and declares nothing but these fields.
 */
package app.compose.lambda;

/**
 * Shared dimension and style constants.
 */
public abstract class AppDimens {
    public static final float CardWidth = 112f;
    public static final float DialogWidth = 280f;
    public static final float ItemHeight = 48f;
    public static final float DividerThickness = 3f;
    public static final float IconSpacing = 4f;

    public static final androidx.compose.ui.h_2 SurfaceModifier = androidx.compose.ui.b_2.k;
    public static final int MaxLines = 5;

    public static final float TextPadding = 12f;
    public static final float SmallSpacing = 8f;
    public static final float LargeSpacing = 24f;

    public static final float BorderWidth = 1f;
    /**
     * Aliases SmallSpacing, so changing SmallSpacing also changes item spacing.
     */
    public static final float ItemSpacing = SmallSpacing;

    public static final long TitleTextSize = androidx.constraintlayout.compose.a_2.w(14);
    public static final x2.l TitleFontWeight = x2.l.f;
    public static final long BodyTextSize = androidx.constraintlayout.compose.a_2.w(20);

    /**
     * Built by a_2.D from a packed long and an alpha of 0.1f.
     */
    public static final long ScrimColor = androidx.constraintlayout.compose.a_2.D(4294967296L, 0.1f);
}
