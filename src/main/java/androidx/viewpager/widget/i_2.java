/*
 * Supplies ViewPager's accessibility behaviour: it reports the pager's class name, whether paging
 * is possible and the current page to events and node info, and turns two action ids into one-page
 * moves through setCurrentItem. All three callbacks read live state from the wrapped pager
 * (adapter, mCurItem, canScrollHorizontally), so each reflects the pager at the moment it runs.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.b_2;

import j4.g_2;

public final class i_2 extends b_2 {
    public final ViewPager d;

    public i_2(ViewPager viewPager) {
        this.d = viewPager;
    }

    @Override // androidx.core.view.b_2
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        boolean z;
        super.c(view, accessibilityEvent);
        accessibilityEvent.setClassName(ViewPager.class.getName());
        ViewPager viewPager  = this.d;
        a_2        adapter = viewPager.mAdapter;
        // Scrollable only with an adapter holding at least two pages; a null adapter or a count of
        // 0 or 1 reports false.
        if (adapter != null && adapter.getCount() > 1) {
            z = true;
        } else {
            z = false;
        }
        accessibilityEvent.setScrollable(z);
        // For event type 4096 with an adapter present, the count and both indices are filled, from
        // and to both set to the current page: on page 2 of 5 that gives count 5, from 2, to 2.
        if (accessibilityEvent.getEventType() == 4096 && viewPager.mAdapter != null) {
            accessibilityEvent.setItemCount(viewPager.mAdapter.getCount());
            accessibilityEvent.setFromIndex(viewPager.mCurItem);
            accessibilityEvent.setToIndex(viewPager.mCurItem);
        }
    }

    @Override // androidx.core.view.b_2
    public final void d(View view, g_2 accessibilityNodeInfo) {
        a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo.a);
        accessibilityNodeInfo.k(ViewPager.class.getName());
        ViewPager viewPager = this.d;
        a_2        adapter = viewPager.mAdapter;
        // Same rule as in c: p receives true only when the adapter has more than one page.
        if (adapter == null || adapter.getCount() <= 1) {
            accessibilityNodeInfo.p(false);
        } else {
            accessibilityNodeInfo.p(true);
        }
        // Action 4096 is offered only when the pager can move toward higher pages and 8192 only
        // toward lower ones, matching what g accepts.
        if (viewPager.canScrollHorizontally(1)) {
            accessibilityNodeInfo.a(4096);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            accessibilityNodeInfo.a(8192);
        }
    }

    @Override // androidx.core.view.b_2
    public final boolean g(View view, int i, Bundle bundle) {
        // The base class gets the first chance; pager-specific handling runs only when it reports
        // the action unhandled.
        if (super.g(view, i, bundle)) {
            return true;
        }
        ViewPager viewPager = this.d;
        if (i == 4096) {
            if (!viewPager.canScrollHorizontally(1)) {
                return false;
            }
            viewPager.setCurrentItem(viewPager.mCurItem + 1);
            return true;
        } else if (i != 8192 || !viewPager.canScrollHorizontally(-1)) {
            return false;
        } else {
            viewPager.setCurrentItem(viewPager.mCurItem - 1);
            return true;
        }
    }
}
