/*
 * Accessibility delegate whose behaviour is picked by a. Kind 0 makes a CastSeekBar present itself
 * to accessibility services as a standard SeekBar: it reports the range and position, offers
 * scroll forward and backward while enabled, and turns those scroll actions into stepped seeks
 * that are passed on to the bar's callback. Every other kind keeps default behaviour, except that
 * the node is labelled by the EditText of the WidgetHost's inputLayout.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import player.DelegatingCallback;
import textinput.WidgetHost;

public final class e_2 extends View.AccessibilityDelegate {
    public final Object b;
    public final int a;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (a) {
            case 0:
                super.onInitializeAccessibilityEvent(view, event);
                event.setClassName(SeekBar.class.getName());
                CastSeekBar cs = (CastSeekBar) this.b;
                // The item count is cs.a.b, the same value the scroll step below is derived from,
                // so count and step stay consistent.
                event.setItemCount(cs.a.b);
                event.setCurrentItemIndex(cs.getProgress());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        switch (a) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setClassName(SeekBar.class.getName());
                // A disabled bar offers no scroll actions, and performAccessibilityAction below
                // also refuses them.
                if (view.isEnabled()) {
                    info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                    info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                EditText edit = ((WidgetHost) this.b).inputLayout.getEditText();
                // When the layout has no EditText the node is left unlabelled.
                if (edit != null)
                    info.setLabeledBy(edit);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int id, Bundle bundle) {
        switch (a) {
            case 0:
                CastSeekBar seekBar = (CastSeekBar) this.b;
                boolean handled = false;
                if (view.isEnabled()) {
                    // The default handling runs first, and custom scrolling applies only to scroll
                    // ids it did not handle; a disabled view returns false.
                    if (super.performAccessibilityAction(view, id, bundle)) {
                        handled = true;
                    } else if (id == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || id == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                        seekBar.e();
                        // Scroll actions move the progress by a twentieth of the range.
                        int step = seekBar.a.b / 20;
                        // Integer division: with a.b = 1000 the step is 50, so scrolling backward
                        // from 300 asks d for 250; with a.b below 20 the step is 0 and the
                        // position does not move.
                        int delta = id == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD ? -step : step;
                        seekBar.d(seekBar.getProgress() + delta);
                        seekBar.b = false;
                        // The callback is optional; when it is null the progress still changes but
                        // no seek is requested.
                        DelegatingCallback q = seekBar.f;
                        if (q != null)
                            q.seekToProgress(seekBar);
                        handled = true;
                    }
                }
                return handled;
            default:
                return super.performAccessibilityAction(view, id, bundle);
        }
    }
}
