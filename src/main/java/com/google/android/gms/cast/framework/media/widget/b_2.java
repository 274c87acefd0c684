package com.google.android.gms.cast.framework.media.widget;

// a selects the action: 0 announces a CastSeekBar change, otherwise b is an h_2 task to finish.
public final class b_2 implements Runnable {
    public final Object b;
    public final int a;

    public b_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch, so b must then be an h_2 or the cast
        // throws.
        switch (a) {
            case 0:
                ((CastSeekBar) this.b).sendAccessibilityEvent(4);
                return;
            default:
                h_2 task = (h_2) this.b;
                a_2.zzf(task.b, task.a);
                return;
        }
    }
}
