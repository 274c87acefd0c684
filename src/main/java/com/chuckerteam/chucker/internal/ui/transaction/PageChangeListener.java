/*
 * Reacts to view pager page changes by copying the selected page index into the static
 * TransactionActivity.selectedTabPosition field. The two scroll callbacks do nothing.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        TransactionActivity.selectedTabPosition = position;
    }
}
