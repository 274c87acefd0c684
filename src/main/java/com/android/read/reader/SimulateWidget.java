package com.android.read.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;

import com.android.read.reader.model.NovelChapter;
import com.android.read.utils.PathUtils;

import java.util.List;

/** Page turn in which the page curls from its right corner like paper (flip style 1); touch, clicks and scrolling as in OverlapWidget. */
@SuppressLint("ViewConstructor")
public class SimulateWidget extends OverlapWidget {
    private final PointF mTouch = new PointF();
    private float mCornerX;
    private float mCornerY;
    private boolean curling = false;

    private final PointF mBezierStart1 = new PointF();
    private final PointF mBezierControl1 = new PointF();
    private final PointF mBezierVertex1 = new PointF();
    private final PointF mBezierEnd1 = new PointF();
    private final PointF mBezierStart2 = new PointF();
    private final PointF mBezierControl2 = new PointF();
    private final PointF mBezierVertex2 = new PointF();
    private final PointF mBezierEnd2 = new PointF();

    /** The lifted part of the curling page, from the curl to its corner. */
    private final Path mPath0 = new Path();
    /** The part of mPath0 not hidden by the folded flap, where the page underneath shows. */
    private final Path mPath1 = new Path();
    private final Path mClip = new Path();

    private final Matrix mMatrix = new Matrix();
    private final float[] mMatrixValues = new float[9];
    private final Paint mBackPaint = new Paint();
    private final GradientDrawable mFoldShadowDrawable;

    public SimulateWidget(Context context, String bookId, String chapterId, List<NovelChapter> mChapterList, ReaderListener listener) {
        super(context, bookId, chapterId, mChapterList, listener);
        // The back of the flap is the page faded toward white, like light through paper.
        ColorMatrix cm = new ColorMatrix(new float[]{
                0.55f, 0, 0, 0, 80.0f,
                0, 0.55f, 0, 0, 80.0f,
                0, 0, 0.55f, 0, 80.0f,
                0, 0, 0, 0.2f, 0});
        mBackPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        mBackPaint.setAntiAlias(true);
        mBackPaint.setFilterBitmap(true);
        // Same translucent dark to transparent stops as the overlap shadow.
        mFoldShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{1711276032, 0});
        mFoldShadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    /**
     * Works out the touch point from the drag and the curl outline from it. touchMoveX runs as in
     * OverlapWidget: from 0 toward -width going forward (the touch point goes from the right edge
     * to -width), from 0 toward +width coming back (from -width to the right edge). Touches in the
     * middle third of the height curl from the bottom corner with an upright fold.
     */
    @Override
    public void calcPoints() {
        curling = false;
        if (isAutoPlay() || touchMoveX == 0.0F || Math.abs(touchMoveX) >= mScreenWidth) {
            return;
        }
        float x = touchMoveX < 0.0F ? mScreenWidth + 2 * touchMoveX : 2 * touchMoveX - mScreenWidth;
        float y;
        mCornerX = mScreenWidth;
        if (downY > mScreenHeight / 3.0F && downY < mScreenHeight * 2 / 3.0F) {
            mCornerY = mScreenHeight;
            y = mScreenHeight - 1.0F;
        } else {
            mCornerY = downY <= mScreenHeight / 2.0F ? 0 : mScreenHeight;
            y = Math.max(1.0F, Math.min(mScreenHeight - 1.0F, downY + touchMoveY));
        }
        if (mCornerX - x < 1.0F) {
            // The touch point is on the corner: the page lies flat.
            return;
        }
        mTouch.set(x, y);

        float middleX = (mTouch.x + mCornerX) / 2;
        float middleY = (mTouch.y + mCornerY) / 2;
        mBezierControl1.set(middleX - (mCornerY - middleY) * (mCornerY - middleY) / (mCornerX - middleX), mCornerY);
        mBezierControl2.set(mCornerX, middleY - (mCornerX - middleX) * (mCornerX - middleX) / (mCornerY - middleY));
        mBezierStart1.set(mBezierControl1.x - (mCornerX - mBezierControl1.x) / 2, mCornerY);
        mBezierStart2.set(mCornerX, mBezierControl2.y - (mCornerY - mBezierControl2.y) / 2);
        intersection(mTouch, mBezierControl1, mBezierStart1, mBezierStart2, mBezierEnd1);
        intersection(mTouch, mBezierControl2, mBezierStart1, mBezierStart2, mBezierEnd2);
        mBezierVertex1.set((mBezierStart1.x + 2 * mBezierControl1.x + mBezierEnd1.x) / 4,
                (2 * mBezierControl1.y + mBezierStart1.y + mBezierEnd1.y) / 4);
        mBezierVertex2.set((mBezierStart2.x + 2 * mBezierControl2.x + mBezierEnd2.x) / 4,
                (2 * mBezierControl2.y + mBezierStart2.y + mBezierEnd2.y) / 4);

        mPath0.reset();
        mPath0.moveTo(mBezierStart1.x, mBezierStart1.y);
        mPath0.quadTo(mBezierControl1.x, mBezierControl1.y, mBezierEnd1.x, mBezierEnd1.y);
        mPath0.lineTo(mTouch.x, mTouch.y);
        mPath0.lineTo(mBezierEnd2.x, mBezierEnd2.y);
        mPath0.quadTo(mBezierControl2.x, mBezierControl2.y, mBezierStart2.x, mBezierStart2.y);
        mPath0.lineTo(mCornerX, mCornerY);
        mPath0.close();

        mPath1.reset();
        mPath1.moveTo(mBezierStart1.x, mBezierStart1.y);
        mPath1.lineTo(mBezierVertex1.x, mBezierVertex1.y);
        mPath1.lineTo(mBezierVertex2.x, mBezierVertex2.y);
        mPath1.lineTo(mBezierStart2.x, mBezierStart2.y);
        mPath1.lineTo(mCornerX, mCornerY);
        mPath1.close();
        curling = true;
    }

    /** The point where line p1-p2 meets line p3-p4, written into out. */
    private static void intersection(PointF p1, PointF p2, PointF p3, PointF p4, PointF out) {
        float a2 = (p4.y - p3.y) / (p4.x - p3.x);
        float b2 = (p3.x * p4.y - p4.x * p3.y) / (p3.x - p4.x);
        if (p1.x == p2.x) {
            // p1-p2 is upright: it meets p3-p4 at p1's x.
            out.set(p1.x, a2 * p1.x + b2);
            return;
        }
        float a1 = (p2.y - p1.y) / (p2.x - p1.x);
        float b1 = (p1.x * p2.y - p2.x * p1.y) / (p1.x - p2.x);
        float x = (b2 - b1) / (a1 - a2);
        out.set(x, a1 * x + b1);
    }

    /** Saves the canvas and clips it to mPath0 combined with mPath1 by op. */
    private void clipCurl(Canvas canvas, Path.Op op) {
        canvas.save();
        mClip.reset();
        mClip.op(mPath0, mPath1, op);
        canvas.clipPath(mClip);
    }

    /** The page that curls: the current page going forward, the previous page (next bitmap) coming back. */
    private Bitmap curlBitmap() {
        return touchMoveX < 0.0F ? mCurrPageBitmap : mNextPageBitmap;
    }

    /** The page uncovered by the curl. */
    private Bitmap underBitmap() {
        if (pageRenderer.isLoadingContent())
            return mLoadingPageBitmap;
        return touchMoveX < 0.0F ? mNextPageBitmap : mCurrPageBitmap;
    }

    /** The page outside the curl; at rest, at the end of a turn or with the curl on its corner, the whole flat page. */
    @Override
    public void drawCurrentPage(Canvas canvas) {
        if (isAutoPlay()) {
            drawMoveCurrent(canvas);
            return;
        }
        if (!curling) {
            Bitmap bg = mCurrPageBitmap;
            if (touchMoveX > 0.0F || touchMoveX <= -mScreenWidth)
                bg = mNextPageBitmap;
            else if (pageRenderer.isLoadingContent())
                bg = mLoadingPageBitmap;
            canvas.drawBitmap(bg, 0.0F, 0.0F, null);
            return;
        }
        canvas.save();
        PathUtils.INSTANCE.fixClipPath2(mPath0, canvas, getWidth(), getHeight());
        canvas.drawBitmap(curlBitmap(), 0.0F, 0.0F, null);
        canvas.restore();
    }

    @Override
    public void drawNextPage(Canvas canvas) {
        if (isAutoPlay()) {
            drawMoveNext(canvas);
        } else if (curling) {
            clipCurl(canvas, Path.Op.INTERSECT);
            canvas.drawBitmap(underBitmap(), 0.0F, 0.0F, null);
            canvas.restore();
        }
    }

    /** A 30 px shadow band along the fold line, on the uncovered page, fading away from the fold. */
    @Override
    public void drawCurrentPageShadow(Canvas canvas) {
        if (!curling) {
            return;
        }
        float dx = mBezierStart2.x - mBezierStart1.x;
        float dy = mBezierStart2.y - mBezierStart1.y;
        float length = (float) Math.hypot(dx, dy);
        if (length < 1.0F) {
            return;
        }
        // The corner's side of the fold line decides on which side of it the band lies.
        float cross = dx * (mCornerY - mBezierStart1.y) - dy * (mCornerX - mBezierStart1.x);
        clipCurl(canvas, Path.Op.INTERSECT);
        canvas.rotate((float) Math.toDegrees(Math.atan2(dy, dx)), mBezierStart1.x, mBezierStart1.y);
        if (cross >= 0) {
            mFoldShadowDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            mFoldShadowDrawable.setBounds((int) mBezierStart1.x, (int) mBezierStart1.y,
                    (int) (mBezierStart1.x + length), (int) (mBezierStart1.y + 30.0F));
        } else {
            mFoldShadowDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
            mFoldShadowDrawable.setBounds((int) mBezierStart1.x, (int) (mBezierStart1.y - 30.0F),
                    (int) (mBezierStart1.x + length), (int) mBezierStart1.y);
        }
        mFoldShadowDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * The folded flap: the curling page mirrored across the fold (the perpendicular bisector of
     * touch point and corner) and faded, shown where mPath0 is not in mPath1.
     */
    @Override
    public void drawCurrentPageBack(Canvas canvas) {
        if (!curling) {
            return;
        }
        float ddx = mTouch.x - mCornerX;
        float ddy = mTouch.y - mCornerY;
        float dis = (float) Math.hypot(ddx, ddy);
        float nx = ddx / dis;
        float ny = ddy / dis;
        float d = (mTouch.x + mCornerX) / 2 * nx + (mTouch.y + mCornerY) / 2 * ny;
        // Reflection p' = p - 2 (p.n - d) n.
        mMatrixValues[0] = 1 - 2 * nx * nx;
        mMatrixValues[1] = -2 * nx * ny;
        mMatrixValues[2] = 2 * d * nx;
        mMatrixValues[3] = -2 * nx * ny;
        mMatrixValues[4] = 1 - 2 * ny * ny;
        mMatrixValues[5] = 2 * d * ny;
        mMatrixValues[6] = 0;
        mMatrixValues[7] = 0;
        mMatrixValues[8] = 1;
        mMatrix.setValues(mMatrixValues);
        clipCurl(canvas, Path.Op.DIFFERENCE);
        canvas.drawBitmap(curlBitmap(), mMatrix, mBackPaint);
        canvas.restore();
    }
}
