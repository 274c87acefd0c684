/*
 * Scales and pans the whole drawn content of a RecyclerView by applying mScaleFactor, mTranX and
 * mTranY to the canvas in dispatchDraw. Pinch gestures, a double-tap toggle, one-finger drags
 * while zoomed in and the zoom animator all write that shared state. onTouchEvent feeds every
 * event to the scale and gesture detectors first, then tracks drags and taps itself, and finally
 * lets RecyclerView handle the event too. A short tap is reported to an ITouchCallBack as a top,
 * middle or bottom click, posted through a Handler with the double-tap timeout as delay so that a
 * double tap can withdraw it. onMeasure must run before any zoom, because the pan bounds are
 * derived from the measured size.
 */
package com.soltetec.diskpanda.view.widget.imageviewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that supports pinch and double-tap zoom of its content, and reports
 * single taps in the top, middle or bottom third of the screen.
 */
public class ZoomRecyclerView extends RecyclerView {
    private final static String TAG = "999";
    private final static String PROPERTY_SCALE = "scale";
    private final static String PROPERTY_TRANX = "tranX";
    private final static String PROPERTY_TRANY = "tranY";
    private static final int DEFAULT_SCALE_DURATION = 300;
    /**
     * Marks that no earlier touch is known. UP and CANCEL store it, and the fallback drag branch
     * skips its first delta while mLastTouchX still holds it.
     */
    private final static float INVALID_TOUCH_POSITION = -1;
    /**
     * A pinch is clamped to [0.5, 2.0]. A double tap toggles between DEFAULT_SCALE_FACTOR and this
     * maximum.
     */
    private static final float DEFAULT_MAX_SCALE_FACTOR = 2.0f;
    private static final float DEFAULT_MIN_SCALE_FACTOR = 0.5f;
    private static final float DEFAULT_SCALE_FACTOR = 1.0f;
    /**
     * When a pinch ends at or below this scale, the content animates back to it. It is also one
     * end of the double-tap toggle.
     */
    float mDefaultScaleFactor;

    ScaleGestureDetector mScaleDetector;
    GestureDetectorCompat mGestureDetector;
    int mScaleDuration;
    /**
     * Screen point that zoom keeps in place while animating. Set by onScale, onScaleEnd and
     * onDoubleTap.
     */
    float mScaleCenterX;
    float mScaleCenterY;
    float mLastTouchX;
    float mLastTouchY;
    /**
     * Offset applied before scaling in dispatchDraw. Whenever the scale is above 1,
     * correctTranslateXY keeps it within [mMaxTranX, 0].
     */
    float mTranX;
    float mTranY;
    /**
     * Most negative allowed offset, view size minus scaled size: a width of 1000 at scale 2 gives
     * -1000, which lines up the right edge of the content with the right edge of the view.
     */
    float mMaxTranX;
    float mMaxTranY;
    float mScaleFactor;
    float mMaxScaleFactor;
    float mMinScaleFactor;
    float mViewWidth;
    float mViewHeight;
    /**
     * Pointer whose movement drives drags. -1 means none, which makes findPointerIndex fail and
     * ACTION_MOVE fall back to the primary pointer.
     */
    int mActivePointerId = -1;
    ValueAnimator mScaleAnimator;
    /**
     * True during a pinch and while the zoom animator runs. It blocks drag panning and tap
     * reporting.
     */
    boolean isScaling = false;
    boolean isEnableScale = true;
    /**
     * Height of the whole display, not of this view. The tap thirds in onTouchEvent are measured
     * against it.
     */
    private int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    /**
     * Position of the current DOWN. startX is set to -1 to cancel the tap, either by a pinch or by
     * movement beyond touchSlop.
     */
    private float startX = -1;
    private float startY = -1;
    private int touchSlop;
    private ITouchCallBack mIMiddleCallBack;
    /**
     * Runs on the Looper of the thread that builds the view. Messages 1, 2 and 3 mean top, middle
     * and bottom click.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.d("Recyclerview","handle "+msg.what);
            switch (msg.what) {
                case 1:
                    if (mIMiddleCallBack != null) {
                        mIMiddleCallBack.topClick();
                    }
                    break;
                case 2:
                    if (mIMiddleCallBack != null) {
                        mIMiddleCallBack.middleClick();
                    }
                    break;
                case 3:
                    if (mIMiddleCallBack != null) {
                        mIMiddleCallBack.bottomClick();
                    }
                    break;
            }
            // Returning false passes the message on to Handler.handleMessage as well, which does
            // nothing by default.
            return false;
        }
    });

    public ZoomRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init(null);
    }

    public ZoomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init(attrs);
    }

    public ZoomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init(attrs);
    }

    /**
     * Builds both detectors and sets the scale bounds, the starting scale and the animation
     * duration.
     */
    private void init(AttributeSet attrs) {
        mScaleDetector = new ScaleGestureDetector(getContext(),new ScaleListener());
        mGestureDetector = new GestureDetectorCompat(getContext(),new GestureListener());
        mMaxScaleFactor = DEFAULT_MAX_SCALE_FACTOR;
        mMinScaleFactor = DEFAULT_MIN_SCALE_FACTOR;
        mDefaultScaleFactor = DEFAULT_SCALE_FACTOR;
        mScaleFactor = DEFAULT_SCALE_FACTOR;
        mScaleDuration = DEFAULT_SCALE_DURATION;
    }

    /**
     * Created lazily by zoom. It animates scale and both offsets together, and its start, end and
     * cancel callbacks toggle isScaling, so drags and taps are ignored during the animation.
     */
    private void newZoomAnimation() {
        mScaleAnimator = new ValueAnimator();
        mScaleAnimator.setInterpolator(new DecelerateInterpolator());
        mScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // These names must match the PropertyValuesHolder names that zoom sets, otherwise
                // getAnimatedValue returns null.
                mScaleFactor = (float) animation.getAnimatedValue(PROPERTY_SCALE);
                setTranslateXY((float) animation.getAnimatedValue(PROPERTY_TRANX), (float) animation.getAnimatedValue(PROPERTY_TRANY));
                invalidate();
            }
        });
        mScaleAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                isScaling = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                isScaling = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isScaling = false;
            }
        });
    }

    private void setTranslateXY(float x, float y) {
        mTranX = x;
        mTranY = y;
    }

    /**
     * Ignored while an animation is running. The target offset keeps mScaleCenter fixed: from 1 to
     * 2 with centre x 300 and offset 0, toTranX is 0 - 1 * 300 = -300, so content x 300 is drawn
     * at -300 + 2 * 300 = 300.
     */
    private void zoom(float fromScale, float toScale) {
        if (mScaleAnimator == null) {
            newZoomAnimation();
        }
        if (!mScaleAnimator.isRunning()) {
            // Bounds for the target scale, used by the clamp below. That clamp still checks the
            // current mScaleFactor to decide whether to apply.
            mMaxTranX = mViewWidth - mViewWidth * toScale;
            mMaxTranY = mViewHeight - mViewHeight * toScale;
            float originTranX = mTranX;
            float originTranY = mTranY;
            float deltaScale = toScale - fromScale;
            float toTranX = originTranX - deltaScale * mScaleCenterX;
            float toTranY = originTranY - deltaScale * mScaleCenterY;
            float[] correctTranslateResult = correctTranslateXY(toTranX, toTranY);
            toTranX = correctTranslateResult[0];
            toTranY = correctTranslateResult[1];
            PropertyValuesHolder scalePropertyHolder = PropertyValuesHolder.ofFloat(PROPERTY_SCALE, fromScale, toScale);
            PropertyValuesHolder tranXPropertyHolder = PropertyValuesHolder.ofFloat(PROPERTY_TRANX, originTranX, toTranX);
            PropertyValuesHolder tranYPropertyHolder = PropertyValuesHolder.ofFloat(PROPERTY_TRANY, originTranY, toTranY);
            mScaleAnimator.setValues(scalePropertyHolder, tranXPropertyHolder, tranYPropertyHolder);
            mScaleAnimator.setDuration(mScaleDuration);
            mScaleAnimator.start();
        }
    }

    /**
     * Drops all pending tap messages so no click fires later. mHandler is then null, and both the
     * tap branch of onTouchEvent and onDoubleTap use it, so this call belongs at the end of the
     * view's use.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        // Translate, then scale, so screen = tran + scale * content. save/restore keeps this
        // transform from reaching any later drawing on the canvas.
        canvas.save();
        canvas.translate(mTranX, mTranY);
        canvas.scale(mScaleFactor, mScaleFactor);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    public boolean isEnableScale() {
        return isEnableScale;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the sizes from the measure specs, recorded before super runs. onScale and zoom
        // derive the pan bounds from them.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!isEnableScale) {
            return super.onTouchEvent(event);
        }
        // All events reach the scale detector, even when nothing below acts on them.
        boolean isConsume = mScaleDetector.onTouchEvent(event);
        // The gesture detector is called before the OR, so it sees every event. Written the other
        // way round, short-circuiting would skip it whenever the scale detector consumed the
        // event.
        isConsume = mGestureDetector.onTouchEvent(event) || isConsume;

        float finalX, finalY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                try {
                    // If the id is no longer present, this index is -1 and getX throws, so the
                    // catch block falls back to the primary pointer.
                    int pointerIndex = event.findPointerIndex(mActivePointerId);
                    final float x = event.getX(pointerIndex);
                    final float y = event.getY(pointerIndex);
                    //缩放状态之外，Move只处理放大到边界内位移
                    if (!isScaling && mScaleFactor > 1.0f) {
                        final float dx = x - mLastTouchX, dy = y - mLastTouchY;
                        setTranslateXY(mTranX + dx, mTranY + dy);
                        correctTranslateXY();
                    }
                    invalidate();
                    // Updated even when nothing was panned, so the next delta starts from this
                    // point and not from a stale one.
                    mLastTouchX = x;
                    mLastTouchY = y;
                } catch (Exception e) {
                    final float x = event.getX(), y = event.getY();
                    //缩放状态之外，Move只处理放大到边界内位移
                    if (!isScaling && mScaleFactor > 1.0f) {
                        if (mLastTouchX != INVALID_TOUCH_POSITION) {
                            final float dx = x - mLastTouchX, dy = y - mLastTouchY;
                            setTranslateXY(mTranX + dx, mTranY + dy);
                            correctTranslateXY();
                        }
                    }
                    invalidate();
                    mLastTouchX = x;
                    mLastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the active pointer lifts, tracking moves to the other of the first two
                // pointers. Without this, the next delta would jump between fingers.
                int pointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    //判断当前点中那个触点是Action.up那个
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mLastTouchX = event.getX(newPointerIndex);
                    mLastTouchY = event.getY(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = -1;
                mLastTouchX = INVALID_TOUCH_POSITION;
                mLastTouchY = INVALID_TOUCH_POSITION;
                if (!isScaling) {
                    // Either check cancels the tap by clearing startX, which is the only value
                    // read below.
                    if (Math.abs(event.getX()-startX)>touchSlop){
                        startX = -1;
                    }
                    if (Math.abs(event.getY()-startY)>touchSlop){
                        startX = -1;
                    }
                    if (startX != -1){
                        // With screenHeight 1920 the limits are 1280 and 640. y > 1280 posts 3,
                        // 640 < y < 1280 posts 2, and anything else posts 1, including y exactly
                        // 640 or 1280.
                        int topClip = screenHeight*2 / 3;
                        int bottomClip = screenHeight / 3;
                        if (event.getY() > topClip) {
                            Message message = mHandler.obtainMessage();
                            message.what = 3;
                            // Delaying by the double-tap timeout leaves room for onDoubleTap to remove this message.
                            mHandler.sendMessageDelayed(message,ViewConfiguration.getDoubleTapTimeout());
                            break;
                        } else if (event.getY() < topClip && event.getY() > bottomClip) {
                            Message message = mHandler.obtainMessage();
                            message.what = 2;
                            mHandler.sendMessageDelayed(message,ViewConfiguration.getDoubleTapTimeout());
                            break;
                        } else {
                            Message message = mHandler.obtainMessage();
                            message.what = 1;
                            mHandler.sendMessageDelayed(message,ViewConfiguration.getDoubleTapTimeout());
                            break;
                        }
                    }

                }

                break;
            case MotionEvent.ACTION_DOWN:
                // While the list is flinging or being dragged, this returns true before super, so
                // RecyclerView.onTouchEvent does not get this DOWN and no start position is
                // recorded.
                int scrollState = getScrollState();
                if (scrollState == SCROLL_STATE_SETTLING||scrollState==SCROLL_STATE_DRAGGING) {
                    return true;
                }
                startX = event.getX();
                startY = event.getY();
                pointerIndex = event.getActionIndex();
                finalX = event.getX(pointerIndex);
                finalY = event.getY(pointerIndex);

                mLastTouchX = finalX;
                mLastTouchY = finalY;
                // Save the ID of this pointer.Multi touch.
                mActivePointerId = event.getPointerId(0);
                break;
            default:
                break;
        }

        return super.onTouchEvent(event) || isConsume;
    }

    /**
     * Acts only on a change. Turning scaling off animates back to the default scale, and
     * onTouchEvent then hands every event straight to RecyclerView.
     */
    public void setEnableScale(boolean enableScale) {
        if (this.isEnableScale != enableScale) {
            isEnableScale = enableScale;
            if (!enableScale) {
                if (mScaleFactor != DEFAULT_SCALE_FACTOR) {
                    //scaling disabled, reset to the default scale
                    zoom(mScaleFactor, DEFAULT_SCALE_FACTOR);
                }
            }
        }
    }

    public void setITouchCallBack(ITouchCallBack callBack) {
        this.mIMiddleCallBack = callBack;
    }

    /**
     * Clamps the stored offsets in place, using the mMaxTranX/Y values last computed.
     */
    private void correctTranslateXY() {
        float[] xyResult = correctTranslateXY(mTranX, mTranY);
        mTranX = xyResult[0];
        mTranY = xyResult[1];
    }

    /**
     * At scale 1 or below, offsets are not limited. Above 1 they are kept in [mMax, 0]: for width
     * 1000 at scale 2, x = 50 becomes 0 and x = -1200 becomes -1000.
     */
    private float[] correctTranslateXY(float x, float y) {
        if (mScaleFactor <= 1) {
            return new float[]{x, y};
        }
        //position must limit in bt max controls range
        x = x > 0 ? 0 : x < mMaxTranX ? mMaxTranX : x;
        y = y > 0 ? 0 : y < mMaxTranY ? mMaxTranY : y;
        return new float[]{x, y};
    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float lastScaleFactor = mScaleFactor;
            // The detector reports the change since the last step, so it is multiplied in and then
            // clamped, for example 1.8 * 1.25 = 2.25 becomes 2.0.
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(mMinScaleFactor, Math.min(mScaleFactor, mMaxScaleFactor));
            mMaxTranX = mViewWidth - mViewWidth * mScaleFactor;
            mMaxTranY = mViewHeight - mViewHeight * mScaleFactor;
            mScaleCenterX = detector.getFocusX();
            mScaleCenterY = detector.getFocusY();
            // This keeps the content point under the focus fixed on screen for each gesture step,
            // using the scale after it has been clamped to [mMinScaleFactor, mMaxScaleFactor].
            setTranslateXY(mScaleCenterX - (mScaleCenterX - mTranX) * mScaleFactor / lastScaleFactor, mScaleCenterY - (mScaleCenterY - mTranY) * mScaleFactor / lastScaleFactor);
            correctTranslateXY();
            // Marks the pinch and cancels any tap that started with its first finger.
            isScaling = true;
            startX = -1;
            invalidate();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // A pinch that ends zoomed in keeps its scale. At or below the default, the centre is
            // the fixed point of the transform, -tran / (scale - 1): scale 0.5 with tranX 100
            // gives 200, and zoom(0.5, 1) then reaches toTranX = 100 - 0.5 * 200 = 0.
            if (mScaleFactor <= mDefaultScaleFactor) {
                mScaleCenterX = -mTranX / (mScaleFactor - 1);
                mScaleCenterY = -mTranY / (mScaleFactor - 1);
                // At scale exactly 1 with offset 0 the division is 0/0, which gives NaN, so the
                // centre falls back to 0.
                mScaleCenterX = Float.isNaN(mScaleCenterX) ?
                        0 : mScaleCenterX;
                mScaleCenterY = Float.isNaN(mScaleCenterY) ?
                        0 : mScaleCenterY;
                zoom(ZoomRecyclerView.this.mScaleFactor, mDefaultScaleFactor);
            }
            isScaling = false;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Toggles the zoom. At the default scale it zooms to the maximum around the tapped
            // point. Otherwise it returns to the default around the fixed point, which brings the
            // offsets back to 0.
            Log.d("Recyclerview","onDoubleTap");
            // Single taps are posted with the double-tap timeout as delay so that a double tap can cancel them
            // here. Otherwise a double tap would also fire a top, middle or bottom click.
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);
            mHandler.removeMessages(3);
            float oldScaleFactor = ZoomRecyclerView.this.mScaleFactor;
            float toScaleFactor;
            if (mScaleFactor == mDefaultScaleFactor) {
                ZoomRecyclerView.this.mScaleCenterX = e.getX();
                ZoomRecyclerView.this.mScaleCenterY = e.getY();
                toScaleFactor = mMaxScaleFactor;
            } else {
                ZoomRecyclerView.this.mScaleCenterX = mScaleFactor == 1 ?
                        e.getX() : -mTranX / (mScaleFactor - 1);
                ZoomRecyclerView.this.mScaleCenterY = mScaleFactor == 1 ?
                        e.getY() : -mTranY / (mScaleFactor - 1);
                toScaleFactor = mDefaultScaleFactor;
            }
            zoom(oldScaleFactor, toScaleFactor);

            // The base implementation returns false, so the detector's result depends on the scale
            // detector and on super.
            return super.onDoubleTap(e);
        }


    }

    /**
     * Called on the Handler's thread, one double-tap timeout after the finger lifts, for a tap
     * that was neither moved beyond the slop nor followed by a second tap.
     */
    public interface ITouchCallBack {
        void topClick();

        void middleClick();

        void bottomClick();
    }

}
