/*
 * Acts as a touch listener in two modes chosen at construction. Mode 0 forwards events to a
 * GestureDetector only while the touched view is checked. Every other mode compares presses
 * against a popup's bounds and schedules or cancels the holder's dismiss runnable on its handler,
 * and it never consumes the event.
 */
package app.dispatch2;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import listpopup.DismissRunnable;
import listpopup.PopupHolder;

public final class TouchDispatcher implements View.OnTouchListener {

    public final int mode;

    public final Object target;

    public TouchDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                // The view must implement Checkable. While it is unchecked the event is reported
                // as unhandled and the detector sees none of the events.
                return ((Checkable) view).isChecked() ? ((GestureDetector) target).onTouchEvent(event) : false;
            default:
                PopupHolder holder = (PopupHolder) target;
                DismissRunnable dismiss = holder.dismissRunnable;
                Handler handler = holder.handler;
                android.widget.PopupWindow popup = holder.popup;
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // A press inside the popup schedules the runnable; a release cancels it.
                if (action == 0 && popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
                    handler.postDelayed(dismiss, 250L);
                } else if (action == 1) {
                    handler.removeCallbacks(dismiss);
                }
                // Always returns false, so the view's own touch handling still runs after this
                // listener.
                return false;
        }
    }
}
