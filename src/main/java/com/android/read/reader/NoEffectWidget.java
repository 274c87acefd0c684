/*
 * Page view that turns pages with no animation: its animation hooks do nothing, and pages are
 * drawn through the base class's move-drawing helpers. Touch input is decided on release, where
 * onTouchUp classifies the gesture and either asks the listener to show the bar area or turns the
 * page. Page turns and chapter jumps are ignored during auto play.
 */
package com.android.read.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.android.read.reader.model.NovelChapter;

import java.util.List;

@SuppressLint("ViewConstructor")
public class NoEffectWidget extends BaseReadView {

  private static final String TAG = "NoEffectWidget";

  public NoEffectWidget(Context context, String bookId, String name,
      List<NovelChapter> chapterList,
      ReaderListener listener) {
    super(context, bookId, name, chapterList, listener);
  }

  @Override
  public void setTheme(int backgroundColor) {
    resetTouchPoint();
    super.setTheme(backgroundColor);
  }

  @Override
  public void drawCurrentPage(Canvas canvas) {
    drawMoveCurrent(canvas);
  }

  @Override
  public void drawCurrentPageShadow(Canvas canvas) {

  }

  @Override
  public void drawNextPage(Canvas canvas) {
    drawMoveNext(canvas);
  }

  @Override
  public void startAnimation() {

  }

  @Override
  public void abortAnimation() {

  }

  @Override
  public void restoreAnimation() {

  }

  @Override
  public boolean handleEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        onTouchDown(event);
        break;
      case MotionEvent.ACTION_MOVE:
        onTouchMove(event);
        break;
      case MotionEvent.ACTION_UP:
        onTouchUp(event);
        break;
    }
    // Every event is reported as handled, including actions other than down, move and up.
    return true;
  }

  private void onTouchDown(MotionEvent event) {
    resetState();
  }

  private void onTouchMove(MotionEvent event) {

  }

  private void onTouchUp(MotionEvent event) {
    int durationTime = (int) (upTime - downTime);
    int currentX = (int) event.getX();
    int currentY = (int) event.getY();
    int changedX = (int) Math.abs(currentX - downX);
    int changedY = (int) Math.abs(currentY - downY);

    // On an 1800 px tall screen the bottom area starts at y = 1600; on a 1080 by 1800 screen the
    // center box spans x 270 to 810 and y 450 to 1125.
    isClickBottom = downY >= mScreenHeight * 0.8888889f;
    isClickCenter =
        downX >= mScreenWidth * 0.25f && downX <= mScreenWidth * 0.75f
            && downY >= mScreenHeight * 0.25f && downY <= mScreenHeight * 0.625f;

    // A gesture counts only if the finger moved at most 10 px on each axis; a move of 8 by 12 px
    // triggers nothing.
    if (changedX <= 10 && changedY <= 10) {
      if (durationTime <= 1000) {
        //点击操作
        if ((isAllAreaFlip && isClickBottom) || (!isAllAreaFlip && isClickCenter)) {
          listener.onBarAreaClick();
          resetState();
        } else {
          onClick();
        }
      } else {
        onLongClick();
      }
    }

    resetState();
  }

  @Override
  public void onClick() {
    // Taps are ignored while the page content is loading.
    if (pageRenderer.isLoadingContent()) {
      return;
    }
    if (isAutoPlay()) {
      listener.onPlayClick();
    } else if (downX <= mScreenWidth * 0.25f) {
      prevPage();
    } else {
      nextPage();
    }
  }

  @Override
  public void onLongClick() {
    super.onLongClick();
  }

  private void resetState() {
    isClickBottom = false;
  }

  /**
   * 下一页
   */
  @Override
  public void nextPage() {
    if (!isAutoPlay()) {
      super.nextPage();
    }
  }

  /**
   * 上一页
   */
  @Override
  public void prevPage() {
    if (!isAutoPlay()) {
      super.prevPage();
    }
  }

  @Override
  public void jumpToChapter(int chapter) {
    if (!isAutoPlay()) {
      super.jumpToChapter(chapter);
    }
  }
}
