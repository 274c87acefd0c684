/*
 * Draws an overlap page turn: the current page bitmap slides sideways off the screen to uncover
 * the page rendered into mNextPageCanvas, with a 30 px gradient shadow at its moving edge. The
 * signed offset touchMoveX drives every draw: negative for a forward turn, positive for a backward
 * one, zero for a still page. handleEvent routes touch actions. Moves preload the neighbouring
 * page or chapter once per direction per gesture. The release either finishes the turn, rolls it
 * back, or is treated as a long press, bar tap, advert tap or page tap. computeScroll turns
 * Scroller positions back into touchMoveX.
 */
package com.android.read.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.MotionEvent;

import com.android.read.reader.model.NovelChapter;
import com.android.read.utils.PathUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

@SuppressLint("ViewConstructor")
public class OverlapWidget extends BaseReadView {
    private static final String TAG = "OverlapWidget";
    /**
     * Its sign tells computeScroll how to map the Scroller's x back to touchMoveX; zero leaves
     * touchMoveX untouched while a scroll runs.
     */
    private float direction = 0.0F;
    private boolean firstLoad = true;
    /**
     * Clip region built by drawCurrentPage and reused, as last built, by drawNextPage.
     */
    private Path mPath = new Path();
    private GradientDrawable mBackShadowDrawableLR;
    private GradientDrawable mBackShadowDrawableRL;
    public OverlapWidget(Context context, String bookId, String chapterId, List<NovelChapter> mChapterList, ReaderListener listener) {
        super(context,bookId, chapterId, mChapterList, listener);
        // Both drawables get the same two colors and put the first one against the page edge. RL
        // shades left of the page during a backward turn, LR shades right of it during a forward
        // turn.
        int[] mBackShadowColors = new int[] { 1711276032, 0 };
        int[] mFrontShadowColors = new int[] { 1711276032, 0 };
        mBackShadowDrawableRL = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, mFrontShadowColors);
        mBackShadowDrawableRL.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mBackShadowDrawableLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mBackShadowColors);
        mBackShadowDrawableLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }
    /**
     * Stops a running scroll where it is; touchMoveX keeps its last computed value, so the page
     * stays partly turned until something resets it.
     */
    public void abortAnimation() {
        if (!mScroller.isFinished()) {
            Log.d("Scroll", "abortAnimation");
            mScroller.abortAnimation();
        }
    }

    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            int x = mScroller.getCurrX();
            // Forward turn: scroller x is the page's right edge, so touchMoveX = x - width, e.g. x
            // 880 on a 1080 px screen gives -200. Backward turn: x is the left edge and equals
            // touchMoveX.
            if (direction < 0.0F)
                touchMoveX = x - mScreenWidth;
            else if (direction > 0.0F)
                touchMoveX = x;
            postInvalidate();
        }
    }
    public void drawCurrentPage(Canvas canvas) {
        if (!isAutoPlay()) {
            mPath.reset();
            canvas.save();
            Bitmap bg = mCurrPageBitmap;
            // The loading placeholder replaces the current page only while it sits still; during a
            // drag the real page keeps moving.
            if (pageRenderer.isLoadingContent() && touchMoveX == 0.0F)
                bg = mLoadingPageBitmap;
            // Forward turn: mPath covers the strip right of the sliding page, from its right edge
            // (touchMoveX + width) to the screen edge, and the page is drawn shifted left by the
            // size of the offset.
            if (touchMoveX < 0.0F) {
                mPath.moveTo(touchMoveX + mScreenWidth, 0.0F);
                mPath.lineTo(touchMoveX + mScreenWidth, mScreenHeight);
                mPath.lineTo(mScreenWidth, mScreenHeight);
                mPath.lineTo(mScreenWidth, 0.0F);
                mPath.lineTo(touchMoveX + mScreenWidth, 0.0F);
                mPath.close();
                PathUtils.INSTANCE.fixClipPath2(mPath, canvas, getWidth(), getHeight());
                canvas.drawBitmap(bg, touchMoveX, 0.0F, null);
            } else if (touchMoveX > 0.0F) {
                mPath.moveTo(touchMoveX, 0.0F);
                mPath.lineTo(touchMoveX, mScreenHeight);
                mPath.lineTo(mScreenWidth, mScreenHeight);
                mPath.lineTo(mScreenWidth, 0.0F);
                mPath.lineTo(touchMoveX, 0.0F);
                mPath.close();
                canvas.clipPath(mPath);
                canvas.drawBitmap(bg, touchMoveX, 0.0F, null);
            } else {
                canvas.drawBitmap(bg, 0.0F, 0.0F, null);
            }
            canvas.restore();
        } else {
            drawMoveCurrent(canvas);
        }
    }
    public void drawCurrentPageShadow(Canvas canvas) {
        if (!isAutoPlay()) {
            canvas.save();
            GradientDrawable draw = null;
            // The shadow is 30 px wide. For a forward turn it sits just right of the page's right
            // edge, for a backward turn just left of its left edge, and at rest none is drawn.
            if (touchMoveX < 0.0F) {
                draw = mBackShadowDrawableLR;
                draw.setBounds((int) (mScreenWidth + touchMoveX), 0, (int) (mScreenWidth + touchMoveX + 30.0F), mScreenHeight);
            } else if (touchMoveX > 0.0F) {
                draw = mBackShadowDrawableRL;
                draw.setBounds((int) (touchMoveX - 30.0F), 0, (int) touchMoveX, mScreenHeight);
            }
            if (draw != null)
                draw.draw(canvas);
            canvas.restore();
        }
    }
    public void drawNextPage(Canvas canvas) {
        if (!isAutoPlay()) {
            Bitmap bg = mNextPageBitmap;
            // Unlike drawCurrentPage, the placeholder is used whenever content is loading, even
            // mid-drag.
            if (pageRenderer.isLoadingContent())
                bg = mLoadingPageBitmap;
            canvas.save();
            // Each direction swaps clipPath and fixClipPath2 relative to drawCurrentPage on the
            // same mPath, so this depends on mPath as drawCurrentPage last built it. At rest
            // nothing is drawn here.
            if (touchMoveX < 0.0F) {
                canvas.clipPath(mPath);
                canvas.drawBitmap(bg, 0.0F, 0.0F, null);
            } else if (touchMoveX > 0.0F) {
                PathUtils.INSTANCE.fixClipPath2(mPath, canvas, getWidth(), getHeight());
                canvas.drawBitmap(bg, 0.0F, 0.0F, null);
            }
            canvas.restore();
        } else {
            drawMoveNext(canvas);
        }
    }

    @Override
    public boolean handleEvent(MotionEvent event) {
        // Any new touch drops a pending delayed redraw from onClick so it cannot reset touchMoveX
        // under the new gesture.
        if (loadClickDisposable!=null){
            loadClickDisposable.dispose();
        }
        switch (event.getAction()) {
            // The raw codes are MotionEvent actions: 0 DOWN, 2 MOVE, 1 UP, 3 CANCEL. UP clears both
            // load flags after its handler runs; CANCEL clears them before.
            case 0:
                onTouchDown(event);
                break;
            case 2:
                onTouchMove(event);
                break;
            case 1:
                onTouchUp(event);
                hasPrevLoad=false;
                hasNextLoad=false;
                break;
            case 3:
                hasPrevLoad=false;
                hasNextLoad=false;
                onTouchCancel();
                break;
        }
        // Consumes every event, including action codes not handled above.
        return true;
    }

    public synchronized void init(int width, double scale) {
        super.init(width,scale);
    }

    /**
     * Delayed-redraw subscription from onClick's chapter loads; disposed before a new timer
     * starts, on every touch event and on detach.
     */
    private Disposable loadClickDisposable;
    public void onClick() {
        if (!pageRenderer.isLoadingContent()) {
            if (!isAutoPlay()) {
                // Taps in the left quarter go back, e.g. downX <= 270 on a 1080 px screen; all
                // others go forward.
                if (downX <=mScreenWidth * 0.25f) {

                    // On a chapter's first page the previous chapter is loaded instead; when none
                    // exists the host gets onPrevEnd.
                    if (pageRenderer.getCurrentPage() == 1) {
                        if (pageRenderer.hasPrePage())
                            this.pageRenderer.loadPrevChapter(new PageRenderer.OpenBookListener() {
                                @Override
                                public void onStart() {
                                    // A tiny positive offset makes startAnimation and the draw
                                    // methods take the backward branch; the slide starts here,
                                    // before onSuccess draws the target page.
                                    touchMoveX = (float) 0.1;
                                    OverlapWidget.this.direction = (float) 0.1;
                                    startAnimation();
                                    postInvalidate();
                                }

                                @Override
                                public void onSuccess() {
                                    // Once the target is drawn, a 350 ms main-thread timer redraws
                                    // the current page and clears offset and direction, leaving a
                                    // still page; any earlier timer is disposed first.
                                    pageRenderer.drawNext(mNextPageCanvas);
                                    if (loadClickDisposable!=null){
                                        loadClickDisposable.dispose();
                                    }

                                    Observable.timer(350, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<Long>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    loadClickDisposable=d;
                                                }

                                                @Override
                                                public void onNext(Long aLong) {
                                                    pageRenderer.draw(mCurrPageCanvas);
                                                    touchMoveX = 0;
                                                    OverlapWidget.this.direction = 0;
                                                    postInvalidate();
                                                }

                                                @Override
                                                public void onComplete() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                            });
                               }

                                @Override
                                public void onFailed(String msg) {
                                    listener.onPrevEnd();
                                }
                            });
                        else
                            listener.onPrevEnd();
                        return;
                    }
                    // Within a chapter prevPage moves the page. Only LOAD_SUCCESS animates, and
                    // statuses other than it and NO_PRE_PAGE do nothing.
                    ReaderStatus status = this.pageRenderer.prevPage();
                    if (status == ReaderStatus.NO_PRE_PAGE) {
                        listener.onPrevEnd();
                    }
                    else if(status==ReaderStatus.LOAD_SUCCESS) {
                        pageRenderer.drawNext(mNextPageCanvas);
                        touchMoveX = (float) 0.1;
                        OverlapWidget.this.direction = (float) 0.1;
                        startAnimation();
                        postInvalidate();
                    }
                } else {
                    // On the chapter's last page the next chapter is loaded the same way, but its
                    // delayed redraw waits 750 ms instead of 350.
                    if (pageRenderer.getCurrentPage() == pageRenderer.getPageNum()) {
                        if (pageRenderer.hasNextPage())
                            pageRenderer.loadNextChapter(new PageRenderer.OpenBookListener() {
                                @Override
                                public void onStart() {
                                    // A tiny negative offset picks the forward branch in
                                    // startAnimation and the draw methods.
                                    touchMoveX = (float) - 0.1;
                                    OverlapWidget.this.direction = (float) -0.1;
                                    startAnimation();
                                    postInvalidate();
                                }

                                @Override
                                public void onSuccess() {
                                    pageRenderer.drawNext(mNextPageCanvas);
                                    if (loadClickDisposable!=null){
                                        loadClickDisposable.dispose();
                                    }
                                    Observable.timer(750, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<Long>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    loadClickDisposable=d;
                                                }

                                                @Override
                                                public void onNext(Long aLong) {
                                                    pageRenderer.draw(mCurrPageCanvas);
                                                    touchMoveX = 0;
                                                    OverlapWidget.this.direction = 0;
                                                    postInvalidate();
                                                }

                                                @Override
                                                public void onComplete() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                            });


                                }

                                @Override
                                public void onFailed(String msg) {
                                    listener.onNextEnd();
                                }
                            });
                        else
                            this.listener.onNextEnd();
                        return;
                    }
                    ReaderStatus status = this.pageRenderer.nextPage();
                    if (status == ReaderStatus.NO_NEXT_PAGE) {
                        listener.onNextEnd();
                    }

                    else if(status==ReaderStatus.LOAD_SUCCESS) {
                        pageRenderer.drawNext(mNextPageCanvas);
                        touchMoveX = (float) - 0.1;
                        OverlapWidget.this.direction = (float) - 0.1;
                        startAnimation();
                        postInvalidate();
                    }
                }
            } else {
                // During auto play a tap only reports onPlayClick; while content loads a tap does
                // nothing at all.
                listener.onPlayClick();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending delayed redraw once the view leaves the window.
        if (loadClickDisposable!=null){
            loadClickDisposable.dispose();
        }
    }

    public void onLongClick() {
        super.onLongClick();
    }

    private void onTouchCancel() {
        // cancelPage runs unless both flags are still true, the state onTouchDown sets before any
        // page is loaded. handleEvent clears both before calling this, so via CANCEL it always
        // runs.
        if(!hasPrevLoad||!hasNextLoad)
            pageRenderer.cancelPage();
        abortAnimation();
        postInvalidate();
        resetTouchPoint();
        resetState();
    }
    private void onTouchDown(MotionEvent event){
        resetState();
        // Both flags true means either direction may still load a neighbour during this gesture.
        hasPrevLoad = true;
        hasNextLoad = true;
        direction = 0.0f;
        pageRenderer.setCurrLines();
        // Redraws the current page into its canvas so a drag starts from fresh content.
        pageRenderer.draw(mCurrPageCanvas);
    }
    private void onTouchMove(MotionEvent event){
        // There is a 10 px dead zone on each side, and inside it the offset snaps to 0. Past +10
        // the drag turns backward, past -10 it turns forward.
        if (touchMoveX > 10.0f) {
            // Once a forward load has happened (hasNextLoad false), dragging back the other way
            // re-enables the backward load.
            if (!hasNextLoad)
                hasPrevLoad =true;
            if(!pageRenderer.isLoadingContent()&&hasPrevLoad){
                // At a chapter's first page the previous chapter loads asynchronously. The flags
                // change only in onSuccess, and nothing is loaded if no previous chapter exists.
                if(pageRenderer.getCurrentPage()==1) {
                    if (pageRenderer.hasPrePage())
                        pageRenderer.loadPrevChapter(new PageRenderer.OpenBookListener() {
                            @Override
                            public void onStart() {
                                
                            }
                            @Override
                            public void onSuccess() {
                                Log.d("onTouchMove","load pre success");
                                abortAnimation();
                                pageRenderer.drawNext(mNextPageCanvas);
                                // Clearing hasPrevLoad stops reloading on later moves; setting
                                // hasNextLoad lets a reversal load the other way.
                                hasPrevLoad =false;
                                hasNextLoad=true;
                            }

                            @Override
                            public void onFailed(String msg) {
                               
                            }
                        });
                }else{
                    if(!hasPrevLoad)
                        return;
                    else
                        Log.d("onTouchMove","load pre");
                    // A failed move still clears hasPrevLoad, so it is not retried during this
                    // gesture.
                    ReaderStatus result=pageRenderer.prevPage();
                    if (result== ReaderStatus.LOAD_SUCCESS){
                        abortAnimation();
                        pageRenderer.drawNext(mNextPageCanvas);
                        hasPrevLoad =false;
                        hasNextLoad=true;
                    }else{
                        hasPrevLoad =false;
                    }
                }
            }else{
                // While content loads or the backward load is already done, the scroller is
                // stopped and hasPrevLoad cleared.
                abortAnimation();
                hasPrevLoad =false;
            }
        } else if (touchMoveX < -10.0f) {
            // Mirror of the backward case for a leftward drag, with the roles of the two flags
            // swapped.
            if (!hasPrevLoad)
                hasNextLoad =true;
            if(!pageRenderer.isLoadingContent()&&hasNextLoad){
                if(pageRenderer.getCurrentPage()==pageRenderer.getPageNum()) {
                    if (pageRenderer.hasNextPage()) {
                        pageRenderer.loadNextChapter(new PageRenderer.OpenBookListener() {
                            @Override
                            public void onStart() {
                                
                            }

                            @Override
                            public void onSuccess() {
                                Log.d("onTouchMove","load next success");
                                abortAnimation();
                                pageRenderer.drawNext(mNextPageCanvas);
                                hasNextLoad =false;
                                hasPrevLoad=true;
                            }

                            @Override
                            public void onFailed(String msg) {
                               
                            }
                        });
                    }
                }else {
                    if (!hasNextLoad)
                        return;
                    else
                        Log.d("onTouchMove","load next");
                    ReaderStatus result = pageRenderer.nextPage();
                    if (result == ReaderStatus.LOAD_SUCCESS) {
                        abortAnimation();
                        pageRenderer.drawNext(mNextPageCanvas);
                        hasNextLoad = false;
                        hasPrevLoad=true;
                    } else {
                        hasNextLoad = false;
                    }
                }
            }else{
                abortAnimation();
                hasNextLoad =false;
            }
        }else{
            // Inside the dead zone the page shows unturned, and computeScroll stops rewriting the
            // offset.
            touchMoveX=0f;
            direction=0f;
        }
        postInvalidate();
    }
    private void onTouchUp(MotionEvent event){
        // upTime and downTime come from the base view; their gap decides a long press below.
        long diffTime = upTime - downTime;
        int upX = (int) event.getX();
        int upY = (int) event.getY();
        int disX = (int) Math.abs(upX - downX);
        int disY = (int) Math.abs(upY - downY);
        // direction takes the drag's sign, so the finish or roll-back scroll maps back correctly
        // in computeScroll.
        direction = upX - downX;
        // The bottom strip is the lowest ninth of the screen, e.g. downY >= 1706.7 on a 1920 px
        // screen.
        isClickBottom=downY>=0.8888889f*mScreenHeight;
        // The centre box is the middle half in width, from a quarter to 62.5 % of the way down in
        // height.
        isClickCenter=downX>=0.25f*mScreenWidth&&downX<=0.75f*mScreenWidth&&downY>=0.25f*mScreenHeight&&downY<=0.625f*mScreenHeight;
        // A drag no wider than a twelfth of the screen, e.g. 90 px on 1080, rolls back instead of
        // turning.
        isCancel=disX<=0.083333336f*mScreenWidth;
        //设置点击无效
        if(hasPrevLoad&&hasNextLoad){
            // If no page was preloaded this gesture, the offset is zeroed so start and restore
            // scroll nothing. Otherwise a tap in the bottom strip is ignored.
            touchMoveX = 0;
            direction = 0.0f;
        }else
            isClickBottom=false;
        // More than 10 px on either axis is a swipe. Short swipes roll back via cancelPage and
        // restoreAnimation, and longer ones finish the turn.
        if (disX > 10.0f || disY > 10.0f) {
            if (!isCancel) {
                startAnimation();
            }else{
                pageRenderer.cancelPage();
                restoreAnimation();
            }
            postInvalidate();
        }else if (diffTime > 1000){
            if (!pageRenderer.isLoadingContent()) {
                onLongClick();
            }
        }else if (isAllAreaFlip&&isClickBottom||!isAllAreaFlip&&isClickCenter){
            listener.onBarAreaClick();
        }else if (pageRenderer.getHasAdvert(event)) {
            pageRenderer.AdvertClick(event);
            resetTouchPoint();
        }else
            onClick();
        // Clears the per-gesture click flags for the next touch.
        resetState();
    }
    private void resetState(){
        isCancel = false;
        isClickBottom=false;
    }

    public void resetTouchPoint() {
        super.resetTouchPoint();
        // Clearing direction stops computeScroll from rewriting touchMoveX.
        direction = 0.0f;
    }

    public void restoreAnimation() {
        Log.d("Scroll", "restoreAnimation");
        // Rolls back in 400 ms. In the forward case the right edge scrolls from 880 back to 1080
        // on a 1080 px screen with touchMoveX -200, which computeScroll turns into touchMoveX 0.
        // In the backward case touchMoveX scrolls down to 0.
        if (touchMoveX < 0.0F) {
            mScroller.startScroll((int) (touchMoveX + mScreenWidth), 0, (int) -touchMoveX, 0, 400);
        } else if (touchMoveX > 0.0F) {
            mScroller.startScroll((int) touchMoveX, 0, (int) -touchMoveX, 0, 400);
        }
    }
    public void startAnimation() {
        Log.d("Scroll", "startAnimation");
        if (touchMoveX < 0.0F) {
            // A forward turn scrolls the right edge to -30 over 800 ms so the shadow right of it
            // also leaves, e.g. width 1080 and touchMoveX -200 give start 880 and dx -910.
            mScroller.startScroll((int) (mScreenWidth + touchMoveX), 0, (int) -(mScreenWidth + touchMoveX + 30.0F), 0, 800);
        } else if (touchMoveX > 0.0F) {
            // A backward turn scrolls the edge to mScreenWidth + 30, so the 30 px shadow left of
            // the edge also leaves the screen.
            mScroller.startScroll((int) touchMoveX, 0, (int) (mScreenWidth - touchMoveX + 30.0F), 0, 800);
        }
        super.startAnimation();
    }
}
