/*
 * One View.OnTouchListener shared by three kinds of target, with the kind picking how the untyped
 * target is cast and handled. Kind 0 defers to ReadSessionEngine.onControllerTouch and returns its
 * answer. The other kinds act on the target and return false, so the touch still reaches the view.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final /* synthetic */ class ReadTouchListener implements View.OnTouchListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ReadTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ReadSessionEngine.onControllerTouch((ReadSessionEngine) target, view, motionEvent);
            case 1: {
                SearchView searchView = (SearchView) target;
                int ignored = SearchView.D;
                if (searchView.g()) {
                    searchView.f();
                }
                return false;
            }
            default: {
                lh.i_2 selectionHelper = (lh.i_2) target;
                // Action value 1 is MotionEvent.ACTION_UP, and every other action leaves the
                // target untouched.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - selectionHelper.o;
                    // A gap under 0 ms or over 300 ms since the previous release seen here clears
                    // m before t() runs. For example, a release 120 ms after the last one leaves m
                    // as it was.
                    if (elapsed < 0 || elapsed > 300) {
                        selectionHelper.m = false;
                    }
                    selectionHelper.t();
                    selectionHelper.m = true;
                    selectionHelper.o = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
