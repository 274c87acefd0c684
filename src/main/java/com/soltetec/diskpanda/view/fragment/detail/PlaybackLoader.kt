/*
 * Requests a playable source for the current file and, when it arrives, attaches a video player
 * fragment whose expand and exit callbacks animate the top area between its normal size and the
 * full size of llRoot. onExpand reads clTop's laid-out geometry and runs expandLayoutAnimation,
 * which calls updateExpandFrame each frame. onExit goes through resetExitLayoutParams, which
 * resets clTop and waits for that layout before exitLayoutAnimation drives updateExitFrame. Both
 * directions resize flTop and clTop together, move flTop by translation, fade llBottom and set
 * isPlayerExpanded.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradetro.videoplayer.player.SimplePlayerController
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.videoplayer.VideoPlayerFragment

/**
 * The parent share fid and uid default to empty strings when there is no parent share info, and
 * the same values go to both the request and the player fragment.
 */
internal suspend fun TvFileFragment.getPlayback(it: FileAndParentInfo) {
    hideLoadingView()
    var parentShareFid = it.parentShareFileInfo?.getUsefulFid() ?: ""
    var parentFromUid = it.parentShareFileInfo?.getUsefulUid() ?: ""
    // onSubscribe shows the loading view, and both onError and onNext hide it. onNext reads the
    // isLocal argument (false when absent) and passes the emitted pair's first and second into the
    // player. It falls back from the IMDb id to the last played file's bound id and from the
    // season to 0. It throws if filePreviewModel is null because of the !! assertion.
    VideoPlayUtils.playVideoObservable(
        it.currFileInfo, parentShareFid, parentFromUid
    )
        .compose(RxUtils.rxSchedulerHelper())
        .`as`(RxUtils.bindLifecycleOwner(this))
        .subscribeTo(
            onError = {
                hideLoadingView()
                ToastUtils.showShort(getString(com.android.resources.R.string.load_failed_s, it.message))
            },
            onSubscribe = { showLoadingView() },
            onNext = {
                hideLoadingView()
                val isLocalFile = arguments?.getBoolean("isLocal", false) ?: false
                binding.flPlayer?.visible()
                videoPlayerFragment =
                    VideoPlayerFragment.newInstance(
                        filePreviewModel!!,
                        ArrayList<SharedLink>(),
                        parentShareFid,
                        parentFromUid,
                        it.first,
                        it.second,
                        -1,
                        isLocalFile,
                        videoInfo?.imdb_info?.imdb_id ?: videoInfo?.last_play_file?.bind_imdb_id,
                        videoInfo?.imdb_info?.imdb_id,
                        videoInfo?.imdb_info?.season ?: 0,
                        null,
                        true
                    )
                videoPlayerFragment!!.setExpandListener(object :
                    SimplePlayerController.SimplePlayerListener {
                    // Expand flags the player as expanded and shows flPlayer before growing the
                    // top block.
                    override fun onExpand() {
                        isPlayerExpanded = true
                        // 更新UI
                        binding.flPlayer.visibility = View.VISIBLE
                        val frTop = binding.flTop
                        val clTop = binding.clTop
                        val llRoot = binding.llRoot
                        // Geometry is read inside a post on clTop so it reflects a completed
                        // layout pass instead of stale or zero sizes.
                        clTop.post {
                            val currentLeft = clTop.left.toFloat()
                            val currentTop = clTop.top.toFloat()
                            val currentWidth = clTop.width.toFloat()
                            val currentHeight = clTop.height.toFloat()

                            // 目标为parent的大小
                            val targetWidth = llRoot.width.toFloat()
                            val targetHeight = llRoot.height.toFloat()

                            // 平移到左上角的偏移量
                            val translateX = 0f - currentLeft
                            // At full progress flTop is moved by minus clTop's left and top, so
                            // for a clTop at left 40, top 120 the offsets are -40 and -120.
                            val translateY = 0f - currentTop

                            // 调用放大动画
                            expandLayoutAnimation(
                                frTop,
                                clTop,
                                currentWidth,
                                currentHeight,
                                targetWidth,
                                targetHeight,
                                translateX,
                                translateY
                            )
                        }
                    }

                    override fun onExit() {
                        isPlayerExpanded = false

                        // 更新UI
                        val frTop = binding.flTop
                        val clTop = binding.clTop
                        val llRoot = binding.llRoot
                        // Offset and size are captured now, before the post, so the exit starts
                        // from flTop's current expanded translation and size.
                        val posX = frTop.translationX
                        val posY = frTop.translationY
                        val targetWidth = frTop.width.toFloat()
                        val targetHeight = frTop.height.toFloat()
                        llRoot.post {
                            val targetLeft = posX
                            val targetTop = posY

                            // clTop goes in as the frPlayer parameter and llRoot as the clTop
                            // parameter, with the expanded width and height as startLeft and
                            // startTop.
                            resetExitLayoutParams(
                                clTop,
                                llRoot,
                                targetWidth,
                                targetHeight,
                                frTop,
                                targetLeft,
                                targetTop
                            )
                        }
                    }
                })
                FragmentUtils.add(childFragmentManager, videoPlayerFragment!!, R.id.flPlayer)
            }
        )
}

/**
 * Runs progress from 0 to 1 over 300 ms, handing each frame to updateExpandFrame; llBottom, faded
 * to zero by then, is set gone only when the animation ends.
 */
private fun TvFileFragment.expandLayoutAnimation(
    frTop: FrameLayout,
    clTop: ConstraintLayout,
    currentWidth: Float,
    currentHeight: Float,
    targetWidth: Float,
    targetHeight: Float,
    translateX: Float,
    translateY: Float,
) {
    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
        addUpdateListener { animation ->
            val progress = animation.animatedValue as Float

            // 宽高渐变
            updateExpandFrame(
                currentWidth,
                targetWidth,
                currentHeight,
                targetHeight,
                frTop,
                clTop,
                translateX,
                translateY,
                progress
            )
        }
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            binding.llBottom.gone()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.start()
}

private fun TvFileFragment.exitLayoutAnimation(
    frPlayer: LinearLayout,
    clTop: ConstraintLayout,
    targetWidth: Float,
    targetHeight: Float,
    flTop: FrameLayout,
    targetLeft: Float,
    targetTop: Float
) {
    // startLeft is the width to shrink to and startRight the height; in updateExitFrame the
    // incoming targetWidth and targetHeight act as the starting size.
    val startLeft = frPlayer.width.toFloat()
    // clTop has just been reset to wrap its content, so its height is the collapsed height; with
    // no height yet and a 1920-wide root, the fallback is 1920 * 211 / 375 = 1080 in integer
    // arithmetic before the float conversion.
    val startTop = clTop.height.toFloat()
    // Before layout the height is still 0, so fall back to the 375:211 ratio
    val startRight = if (startTop <= 0.0F) {
        (frPlayer.width * 211 / 375).toFloat()
    } else {
        startTop
    }
    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
        addUpdateListener { animation ->
            val progress = animation.animatedValue as Float

            // 宽高渐变
            updateExitFrame(
                targetWidth,
                startLeft,
                targetHeight,
                startRight,
                flTop,
                clTop,
                targetLeft,
                targetTop,
                progress,
            )
        }
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.start()
}

/**
 * Interpolates size linearly and truncates with toInt: going from 960x540 toward 1920x1080,
 * progress 0.5 gives 1440x810.
 */
private fun TvFileFragment.updateExpandFrame(
    currentWidth: Float,
    targetWidth: Float,
    currentHeight: Float,
    targetHeight: Float,
    frTop: FrameLayout,
    clTop: ConstraintLayout,
    translateX: Float,
    translateY: Float,
    progress: Float
) {
    // 宽高渐变
    val newWidth = currentWidth + progress * (targetWidth - currentWidth)
    val newHeight = currentHeight + progress * (targetHeight - currentHeight)

    // The cast requires flTop's parent to be a LinearLayout; any other parent throws
    // ClassCastException.
    val transformParams =
        (frTop.layoutParams as LinearLayout.LayoutParams)

    transformParams.width = newWidth.toInt()
    transformParams.height = newHeight.toInt()

    frTop.layoutParams = transformParams

    val currentProgress = clTop.layoutParams
    currentProgress.width = transformParams.width
    currentProgress.height = transformParams.height
    clTop.layoutParams = currentProgress

    // 平移渐变
    val offsetX = progress * translateX
    val offsetY = progress * translateY
    frTop.translationX = offsetX
    frTop.translationY = offsetY

    // llBottom's alpha is untouched in the first half, then falls linearly to 0, for example 0.5
    // at progress 0.75.
    if (progress > 0.5f) {
        binding.llBottom.alpha = 1.0f - (progress - 0.5f) * 2
    }
}

/**
 * Uses the same size steps as updateExpandFrame, but the translation shrinks from the full offset
 * at progress 0 to none at 1, returning flTop to place.
 */
private fun TvFileFragment.updateExitFrame(
    currentWidth: Float,
    targetWidth: Float,
    currentHeight: Float,
    targetHeight: Float,
    frTop: FrameLayout,
    clTop: ConstraintLayout,
    translateX: Float,
    translateY: Float,
    progress: Float,
) {
    // 宽高渐变
    val newWidth = currentWidth + progress * (targetWidth - currentWidth)
    val newHeight = currentHeight + progress * (targetHeight - currentHeight)

    val transformParams =
        (frTop.layoutParams as LinearLayout.LayoutParams)

    transformParams.width = newWidth.toInt()
    transformParams.height = newHeight.toInt()

    frTop.layoutParams = transformParams

    val currentProgress = clTop.layoutParams
    currentProgress.width = transformParams.width
    currentProgress.height = transformParams.height
    clTop.layoutParams = currentProgress

    // 平移渐变
    val invertedProgress = 1f - progress
    val offsetX = invertedProgress * translateX
    val offsetY = invertedProgress * translateY
    frTop.translationX = offsetX
    frTop.translationY = offsetY

    // Past progress 0.3 llBottom is made visible and its alpha rises linearly from 0 to 1,
    // reaching 0.5 at progress 0.65.
    if (progress > 0.3f) {
        binding.llBottom.alpha = (progress - 0.3f) / 0.7f
        binding.llBottom.visible()
    }
}

/**
 * 还原布局
 */
private fun TvFileFragment.resetExitLayoutParams(
    frPlayer: ConstraintLayout,
    clTop: LinearLayout,
    startLeft: Float,
    startTop: Float,
    flTop: FrameLayout,
    targetLeft: Float,
    targetTop: Float
) {
    // clTop, received here as frPlayer, is reset to match the parent's width and wrap its content,
    // and the animation is posted so it reads the height after that relayout.
    val frPlayerParams =
        frPlayer.layoutParams
    frPlayerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    frPlayerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    frPlayer.layoutParams = frPlayerParams
    frPlayer.post {
        // The two views swap roles again: llRoot goes in as frPlayer and clTop as clTop.
        exitLayoutAnimation(
            clTop,
            frPlayer,
            startLeft,
            startTop,
            flTop,
            targetLeft,
            targetTop
        )
    }
}
