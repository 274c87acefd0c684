/*
 * Extends EmptyControlVideo with the steps for entering and leaving fullscreen, and drives screen
 * rotation through a CustomOrientationUtils built from the activity. Entering stretches this view
 * to fill its FrameLayout parent, rotates through resolveByClick when needed, shows both views,
 * notifies mVideoAllCallBack and schedules mCheckoutTask. Leaving removes the fullscreen
 * container, restores the state and listener saved in the GSY video manager, and reattaches the
 * texture view. One main-looper handler holds the delayed work, and it is cleared together with
 * the orientation listener when the view is detached.
 */
package com.bradetro.videoplayer.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bradetro.videoplayer.util.CustomOrientationUtils
import com.shuyu.gsyvideoplayer.utils.Debuger

internal open class VideoPlayerOrientationView @JvmOverloads constructor(
    activity: Activity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EmptyControlVideo(activity, attrs, defStyleAttr) {

    val orientationUtils: CustomOrientationUtils = CustomOrientationUtils(activity)

    private val mInnerHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Pending posts are dropped first so that no delayed task runs against a detached view.
     */
    override fun onDetachedFromWindow() {
        mInnerHandler.removeCallbacksAndMessages(null)
        orientationUtils.releaseListener()
        super.onDetachedFromWindow()
    }

    fun isShowFullAnimation(): Boolean {
        return false
    }

    open fun resolveFullVideoShow(context: Context?, frameLayout: FrameLayout) {
        // The cast requires this view's layout params to be FrameLayout.LayoutParams; otherwise it
        // throws ClassCastException.
        val fullLayout = layoutParams as FrameLayout.LayoutParams
        fullLayout.setMargins(0, 0, 0, 0)
        fullLayout.height = ViewGroup.LayoutParams.MATCH_PARENT
        fullLayout.width = ViewGroup.LayoutParams.MATCH_PARENT
        fullLayout.gravity = Gravity.CENTER
        layoutParams = fullLayout

        setIfCurrentIsFullscreen(true)
        if (isShowFullAnimation()) {
            mInnerHandler.postDelayed({
                if (orientationUtils.getIsLand() != 1) {
                    orientationUtils.resolveByClick()
                }
                visibility = View.VISIBLE
                frameLayout.visibility = View.VISIBLE
            }, 300)
        } else {
            if (orientationUtils.getIsLand() != 1) {
                orientationUtils.resolveByClick()
            }
            visibility = View.VISIBLE
            frameLayout.visibility = View.VISIBLE
        }

        if (mVideoAllCallBack != null) {
            Debuger.printfError("onEnterFullscreen")
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle)
        }

        mIfCurrentIsFullscreen = true
        checkoutState()
    }

    open fun checkoutState() {
        // An earlier pending post on mInnerHandler is removed before the task is posted again.
        mInnerHandler.removeCallbacks(mCheckoutTask)
        mInnerHandler.postDelayed(mCheckoutTask, 500)
    }

    private val mCheckoutTask: Runnable = Runnable {
        // the current state is read but not acted on
        mCurrentState
    }

    open fun resolveNormalVideoShow(oldF: View?, vp: ViewGroup) {
        if (oldF != null && oldF.parent != null) {
            val parent = (oldF.parent as ViewGroup)
            // The parent of oldF, not oldF itself, is removed from vp, which takes the fullscreen
            // wrapper out of the hierarchy.
            vp.removeView(parent)
        }
        // The state saved in the manager becomes this view's state, and a network state is created
        // only when that state is neither CURRENT_STATE_NORMAL nor CURRENT_STATE_AUTO_COMPLETE.
        val lastState = getGSYVideoManager().getLastState()
        mCurrentState = lastState
        if (lastState != CURRENT_STATE_NORMAL && lastState != CURRENT_STATE_AUTO_COMPLETE) {
            createNetWorkState()
        }
        // The listener saved as the last listener becomes the active one again, and the saved slot
        // is cleared.
        getGSYVideoManager().setListener(getGSYVideoManager().lastListener())
        getGSYVideoManager().setLastListener(null)
        // The UI is rebuilt for the restored state before the texture view is added back, and the
        // switch time is then stored in mSaveChangeViewTIme.
        this.setStateAndUi(mCurrentState)
        addTextureView()
        mSaveChangeViewTIme = System.currentTimeMillis()

        if (mVideoAllCallBack != null) {
            Debuger.printfError("onQuitFullscreen")
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this)
        }
        mIfCurrentIsFullscreen = false
    }
}
