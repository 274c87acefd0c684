package com.soltetec.diskpanda.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment that reports when it is really shown to the user: the first time
 * ([onFragmentFirstVisible]), every time ([onFragmentResume]), every time after the first
 * ([onFragmentResumeNoFirst]) and when it goes out of sight ([onFragmentPause]).
 *
 * A fragment counts as shown while it is resumed and not hidden, which also covers pages of a
 * ViewPager2, whose off-screen pages are never resumed.
 */
abstract class BaseLazyFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * True while the fragment is shown to the user.
     */
    @JvmField
    protected var isVisibleToUser: Boolean = false

    private var isFirstVisible = true

    /**
     * Whether the first load waits for the first time the page is shown (true) or runs as soon as
     * the view exists (false).
     */
    open fun isNeedLazyLoad(): Boolean = true

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            dispatchVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        dispatchInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchInvisible()
        } else if (isResumed) {
            dispatchVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view gets its own first visible call, so lazily built content is rebuilt with it.
        isFirstVisible = true
        isVisibleToUser = false
    }

    private fun dispatchVisible() {
        if (isVisibleToUser) return
        isVisibleToUser = true
        if (isFirstVisible) {
            isFirstVisible = false
            onFragmentFirstVisible()
        } else {
            onFragmentResumeNoFirst()
        }
        onFragmentResume()
    }

    private fun dispatchInvisible() {
        if (!isVisibleToUser) return
        isVisibleToUser = false
        onFragmentPause()
    }

    /** First time the page is shown. */
    open fun onFragmentFirstVisible() {
    }

    /** Every time the page is shown, the first time included. */
    open fun onFragmentResume() {
    }

    /** Every time the page is shown again after the first time. */
    open fun onFragmentResumeNoFirst() {
    }

    /** The page went out of sight. */
    open fun onFragmentPause() {
    }
}
