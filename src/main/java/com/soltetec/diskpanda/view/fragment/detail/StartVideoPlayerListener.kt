/*
 * Animates the fragment's player container when the video player reports expand or exit. On
 * expand, the player grows from flMovie's slot until it fills flContainer; on exit, it shrinks
 * from its current box back into flMovie's slot. Both paths read sizes and window positions inside
 * posted runnables, then run a 300 ms ValueAnimator. Each update rewrites playerContainerView's
 * FrameLayout width, height and margins, with gravity cleared. The bottom edge is interpolated and
 * the top margin is derived as bottom minus height, while llFileInfo fades out on expand and in on
 * exit.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.bradetro.videoplayer.player.SimplePlayerController
import com.soltetec.diskpanda.utils.visible

class StartVideoPlayerListener(private val fragment: VideoBrowserFragment):
    SimplePlayerController.SimplePlayerListener {
    override fun onExit() {
        fragment.run {
            val playerContainerView = binding.playerContainerView
            val flMovie = binding.flMovie
            val flContainer = binding.flContainer
            // Size and margins are captured now, before the posted hops, so the exit animation
            // starts from where the player is when onExit fires.
            val playerWidth = playerContainerView.width.toFloat()
            val playerHeight = playerContainerView.height.toFloat()

            // 获取播放器的当前位置（左上角）
            val layoutParams = playerContainerView.layoutParams as? FrameLayout.LayoutParams
            // Margins fall back to 0 when the container's params are not FrameLayout params.
            val playerLeft = layoutParams?.leftMargin ?: 0
            val playerTop = layoutParams?.topMargin ?: 0

            // 获取播放器的下边界
            val playerBottom = playerTop + playerHeight
            // Posting to flContainer and then, in postExitAnimation, to flMovie reads flMovie two
            // message-queue turns later.
            flContainer.post {
                postExitAnimation(
                    flMovie,
                    flContainer,
                    playerWidth,
                    playerHeight,
                    playerBottom,
                    playerLeft,
                    playerContainerView,
                    fragment
                )
            }
        }
    }

    override fun onExpand() {
        fragment.run {
            val playerContainerView = binding.playerContainerView
            val flMovie: View = binding.flMovie
            val flContainer = binding.flContainer

            // Sizes and locations are read inside a post, on a later message-queue turn.
            flMovie.post {
                // 获取当前播放器的宽度和高度
                val startWidth = playerContainerView.width.toFloat()
                val startHeight = playerContainerView.height.toFloat()

                // 获取 flMovie 的位置（相对于父容器 flContainer）
                val flMovieLocation = IntArray(2)
                flMovie.getLocationInWindow(flMovieLocation)

                val flContainerLocation = IntArray(2)
                flContainer.getLocationInWindow(flContainerLocation)

                // 计算目标的 leftMargin 和 topMargin
                val endLeftMargin = flMovieLocation[0] - flContainerLocation[0]

                // 计算目标的 endTopMargin，需要考虑 startHeight
                val endTopMargin = (flMovieLocation[1] - flContainerLocation[1]) + startHeight

                // 设置目标宽高为 flContainer 的宽高
                val endWidth = flContainer.width.toFloat()
                val endHeight = flContainer.height.toFloat()

                // 创建动画
                val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 300
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Float

                        // 使用 value 在起始值和结束值之间插值宽度、高度、leftMargin 和 topMargin
                        val newWidth = (endWidth - startWidth) * value + startWidth
                        val newHeight = (endHeight - startHeight) * value + startHeight
                        // The bottom edge moves from endTopMargin to endHeight, so the top equals
                        // flMovie's offset at 0 and is 0 at 1; e.g. offset 200, startHeight 600
                        // and endHeight 2000 give, at 0.5, height 1300, bottom 1400 and top 100.
                        val newTopMargin = (endHeight - endTopMargin) * value + endTopMargin - newHeight
                        // Left margin moves from flMovie's left offset to 0.
                        val newLeftMargin = (0f - endLeftMargin) * value + endLeftMargin

                        // Unlike onExit, this cast is unchecked and throws ClassCastException if
                        // the params are not FrameLayout params.
                        val params = playerContainerView.layoutParams as FrameLayout.LayoutParams
                        params.width = newWidth.toInt()
                        params.height = newHeight.toInt()
                        params.leftMargin = newLeftMargin.toInt()
                        params.topMargin = newTopMargin.toInt() // 更新 topMargin
                        // Gravity is cleared so FrameLayout places the child by its margins alone,
                        // from the top-left corner.
                        params.gravity = Gravity.NO_GRAVITY
                        playerContainerView.layoutParams = params

                        // llFileInfo fades only in the second half: alpha 1 at 0.5, 0.5 at 0.75, 0
                        // at 1.
                        if (value > 0.5f) {
                            binding.llFileInfo.alpha = 1f - (value - 0.5f) * 2f
                        }
                    }

                    addListener(ExpandAnimationListener(playerContainerView, fragment))
                    start()
                }
            }
        }
    }

    companion object{
        private fun postExitAnimation(
            flMovie: FrameLayout,
            flContainer: FrameLayout,
            playerWidth: Float,
            playerHeight: Float,
            playerBottom: Float,
            playerLeft: Int,
            playerContainerView: FragmentContainerView,
            fragment: VideoBrowserFragment
        ){
            // Second posted hop; runExitAnimation measures flMovie on this later turn.
            flMovie.post {
                runExitAnimation(
                    flMovie,
                    flContainer,
                    playerWidth,
                    playerHeight,
                    playerBottom,
                    playerLeft,
                    playerContainerView,
                    fragment
                )
            }
        }

        private fun runExitAnimation(
            flMovie: FrameLayout,
            flContainer: FrameLayout,
            playerWidth: Float,
            playerHeight: Float,
            playerBottom: Float,
            playerLeft: Int,
            playerContainerView: FragmentContainerView,
            fragment: VideoBrowserFragment
        ){
            val startWidth2 = flMovie.width.toFloat()
            val startHeight2 = flMovie.height.toFloat()
            // 如果宽度或高度为0，使用默认值
            val finalStartWidth = if (startWidth2 > 0) startWidth2 else flContainer.width.toFloat()
            // If flMovie has no size yet, a 16:9 box as wide as flContainer is used, e.g. width
            // 1080 gives height 607.
            val finalStartHeight = if (startHeight2 > 0) startHeight2 else (flContainer.width * 9 / 16).toFloat()
            // 获取 flMovie 的位置（相对于父容器 flContainer）
            val flMovieLocation = IntArray(2)
            flMovie.getLocationInWindow(flMovieLocation)

            val flContainerLocation = IntArray(2)
            flContainer.getLocationInWindow(flContainerLocation)

            // 计算起始的 leftMargin 和 topMargin
            val startLeftMargin = flMovieLocation[0] - flContainerLocation[0]

            // 计算起始的 topMargin，需要考虑 finalStartHeight
            val startTopMargin = (flMovieLocation[1] - flContainerLocation[1]) + finalStartHeight

            // The player's bottom edge moves from playerBottom to startTopMargin, flMovie's bottom
            // offset, while its size moves from the player's box to flMovie's box.
            val animator2 = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float

                    // 使用 value 在起始值和结束值之间插值宽度和高度
                    val newHeight = (finalStartHeight - playerHeight) * value + playerHeight
                    val newWidth = (finalStartWidth - playerWidth) * value + playerWidth
                    // Top is bottom minus height; e.g. playerTop 100 and playerHeight 600 give
                    // playerBottom 700, and flMovie at top 50 with height 400 gives startTopMargin
                    // 450, so value 0.5 gives height 500, bottom 575 and top 75.
                    val newTopMargin = (startTopMargin - playerBottom) * value + playerBottom - newHeight
                    val newLeftMargin = (startLeftMargin.toFloat() - playerLeft.toFloat()) * value + playerLeft.toFloat()

                    val params = playerContainerView.layoutParams as FrameLayout.LayoutParams
                    params.width = newWidth.toInt()
                    params.height = newHeight.toInt()
                    params.leftMargin = newLeftMargin.toInt()
                    params.topMargin = newTopMargin.toInt() // 更新 topMargin
                    params.gravity = Gravity.NO_GRAVITY
                    playerContainerView.layoutParams = params

                    // After 30% of the run, llFileInfo is made visible and fades in linearly:
                    // alpha 0.5 at 0.65, 1 at 1.
                    if (value > 0.3f) {
                        fragment.binding.llFileInfo.alpha = (value - 0.3f) / 0.7f
                        fragment.binding.llFileInfo.visible()
                    }
                }

                // Callbacks of this animator go to ExitAnimationListener with the fragment, player
                // container and flMovie.
                addListener(ExitAnimationListener(fragment, playerContainerView, flMovie))
                start()
            }

        }
    }
}
