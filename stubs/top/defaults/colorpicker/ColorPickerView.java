// Stand-in for the unserved library ColorPicker (duanhong169): only the members this app calls.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour picker: a square of hue (left to right) by saturation (top full, bottom white) above a
 * brightness strip. Touches pick a colour; observers hear every change.
 */
public class ColorPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ColorObserver> observers = new ArrayList<>();
    private final float[] hsv = {0f, 1f, 1f};
    private int alpha = 0xFF;
    private boolean touchingStrip;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.WHITE);
    }

    public void setInitialColor(int color) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        invalidate();
        notifyObservers(false);
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public void unsubscribe(ColorObserver observer) {
        observers.remove(observer);
    }

    private void notifyObservers(boolean fromUser) {
        int color = getColor();
        for (ColorObserver o : observers) o.onColor(color, fromUser, true);
    }

    private float stripHeight() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    private float gap() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = (int) (w * 0.6f + gap() + stripHeight());
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec));
    }

    private float squareBottom() {
        return getHeight() - stripHeight() - gap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float sb = squareBottom();
        if (w <= 0 || sb <= 0) return;
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        hues[6] = Color.RED;
        paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, sb, paint);
        paint.setShader(new LinearGradient(0, 0, 0, sb, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, sb, paint);
        float stripTop = sb + gap();
        int full = Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f});
        paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
        canvas.drawRect(0, stripTop, w, getHeight(), paint);
        paint.setShader(null);
        float r = 8 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(hsv[0] / 360f * w, (1f - hsv[1]) * sb, r, markerPaint);
        canvas.drawCircle(hsv[2] * w, stripTop + stripHeight() / 2f, r, markerPaint);
    }

    /**
     * Touches change only hue, saturation and brightness, so alpha keeps whatever setInitialColor
     * gave. The library picks hue and saturation on a wheel rather than this rectangle, and can
     * also show an alpha slider.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchingStrip = y > squareBottom();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (getWidth() == 0) return true;
        if (touchingStrip) {
            hsv[2] = x / getWidth();
        } else {
            hsv[0] = Math.min(359.9f, x / getWidth() * 360f);
            hsv[1] = 1f - Math.max(0, Math.min(1f, y / squareBottom()));
        }
        invalidate();
        notifyObservers(true);
        return true;
    }
}
