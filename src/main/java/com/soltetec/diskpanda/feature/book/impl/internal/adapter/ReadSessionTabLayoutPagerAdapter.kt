/*
 * Feeds a ViewPager from a fixed list of fragments and tab titles. Each position indexes both
 * lists, so titles must be at least as long as fragments or getPageTitle throws.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ReadSessionTabLayoutPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int) = fragments[position]
    override fun getCount() = fragments.size
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
