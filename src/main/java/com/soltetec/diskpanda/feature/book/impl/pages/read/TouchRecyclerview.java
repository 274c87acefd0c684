/*
 * A RecyclerView that caps vertical fling speed and turns taps into top, middle or bottom
 * callbacks on an ITouchCallBack. A tap counts only when ACTION_DOWN arrives while the list is
 * idle and ACTION_UP lands within touch slop of it, with startX set to -1 meaning no tap is in
 * progress. Region boundaries depend on the optional ReadPreferencesRepository.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository;

public class TouchRecyclerview extends RecyclerView {

    private ITouchCallBack mIMiddleCallBack;
    private float startX=-1,startY=-1;
    /**
     * Taken from the whole display rather than this view's height, while the region checks compare
     * it with view-relative y values.
     */
    private final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    private int touchSlop;

    private ReadPreferencesRepository readPreferencesRepository;

    /**
     * Optional; until this is called, or if it is given null, the tap regions use plain thirds.
     */
    public void bindReadPreferences(ReadPreferencesRepository repository) {
        this.readPreferencesRepository = repository;
    }

    public TouchRecyclerview(Context context) {
        super(context,null);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TouchRecyclerview(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TouchRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * For example, a velocityY of 6500 is passed on as 4000 and -5200 as -4000, while velocityX is
     * never limited.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        //限制最快滑动速度为 ±4000
        if(velocityY>4000) {
            velocityY = 4000;
        }
        else if(velocityY<-4000){
            velocityY = -4000;
        }
        Log.d("CustomRecyclerView", String.valueOf(velocityY));
        return super.fling(velocityX,velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                Log.d("TouchRecyclerView","ACTION_DOWN");
                int scrollState = getScrollState();

                // A DOWN during a fling or drag is consumed without reaching RecyclerView, and the
                // cleared start keeps the matching UP from firing a callback.
                if(scrollState == SCROLL_STATE_SETTLING ||scrollState == SCROLL_STATE_DRAGGING){
                    startX = -1;
                    startY = -1;
                    return true;
                }

                //不滑动的时候，记录位置
                startX = e.getX();
                startY = e.getY();
                break;

            case MotionEvent.ACTION_UP:
                Log.d("TouchRecyclerView","ACTION_UP");
                if(Math.abs(e.getX() - startX) > touchSlop)
                    startX =-1;
                // Movement on either axis clears startX, since startX is the only field the check
                // below reads.
                if(Math.abs(e.getY() - startY) > touchSlop)
                    startX =-1;

                //如果是 -1 就说明是在滑动
                if(startX == -1)
                    break;

                //按点击位置分为上、中、下三个区域
                boolean allFlip = readPreferencesRepository != null && readPreferencesRepository.isAllAreaFlipEnabled();
                // On an 1800 px display, y above 1200 triggers bottomClick, y between 600 and 1200
                // triggers middleClick (between 300 and 1200 with all-area flip), and anything
                // else triggers topClick, including y exactly on a boundary.
                float topThreshold = allFlip ? (screenHeight * 4f) / 6f : (screenHeight * 2f) / 3f;
                float bottomThreshold = allFlip ? screenHeight / 6f : screenHeight / 3f;
                if(e.getY() > topThreshold)
                {
                    if(mIMiddleCallBack!=null)
                        mIMiddleCallBack.bottomClick();
                }
                else if(e.getY() < topThreshold && e.getY() > bottomThreshold)
                {
                    if(mIMiddleCallBack!=null)
                        mIMiddleCallBack.middleClick();
                }
                else
                {
                    if(mIMiddleCallBack!=null)
                        mIMiddleCallBack.topClick();
                }
                // Clears the tap state so that a later UP without a fresh DOWN cannot repeat the
                // callback.
                startX = -1;
                break;
        }
        return super.onTouchEvent(e);
    }

    public void setITouchCallBack(ITouchCallBack callBack){
        mIMiddleCallBack = callBack;
    }

    public interface ITouchCallBack{
        void topClick();//点击上方
        void middleClick();//点击中间
        void bottomClick();//点击下方
    }
}
