/*
 * Builds the reader's overlay tool layer and slides it in and out: a top title bar, a bottom tool
 * bar, an action menu under the top bar, and a floating day/night button. All of these are created
 * up front and placed into a RelativeLayout by initView. The bars start off-screen through
 * negative margins. show and hide move them with 200 ms translationY animations and flip isShowing
 * at once, so repeat calls during an animation are ignored. Clicks and seek-bar releases go to a
 * ToolListener. Buttons that open another panel first hide the bars, then run a HideActionCallback
 * when the hide animation ends, handing control to baseController. The public properties always
 * store their value but touch views only while the bars are showing, so initView must run before
 * show, hide or those view updates.
 */
package com.android.read.reader.controller

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.android.read.R
import com.android.read.utils.CommUtils
import com.android.read.utils.SystemBarInsets

/**
 * Implements IReadController for the tool layer. txtFile only decides whether the source button in
 * the bottom bar is hidden, and context becomes null after destroy.
 */
class ReadToolController(var context: Context?,
                         // 底层的ReadController
                         val baseController: ReadController,
                         /**
                          * 是否是txt文档
                          */
                         val txtFile: Boolean
) : IReadController,
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * view相关对象
     */
    private val topView: View
    private lateinit var topBackBtn: ImageView      // 回退按钮
    private lateinit var topPlayBtn: ImageButton    // 播放按钮
    private lateinit var topListenBtn: ImageButton  // 听书按钮
    private lateinit var topActioBtn: ImageButton   // 书签详情按钮
    private lateinit var topTvBookLink: TextView    // 书籍跳转原网址
    private lateinit var topLlBookLink: LinearLayout    // 书籍跳转原网址

    private val botView: View
    private lateinit var botPrevBtn: TextView       // 上一章按钮
    private lateinit var botSeekBar: SeekBar        // seekbar
    private lateinit var botNextBtn: TextView       // 下一章按钮
    private lateinit var botIndexBtn: ImageView     // 功能按钮
    private lateinit var botDownloadBtn: ImageView  // 功能按钮
    private lateinit var botSourceBtn: Button       // 功能按钮
    private lateinit var botFontBtn: ImageView      // 功能按钮
    private lateinit var botSettingBtn: ImageView   // 功能按钮

    private val actionView: View
    private lateinit var actionDetail: TextView     // 详情
    private lateinit var actionMark: TextView       // 书签管理

    private lateinit var dayNightBtn: ImageView
    /**
     * 评论按钮
     */
    private lateinit var commentBtn: ImageView

    /**
     * 上下工具栏以及action的显示控制点
     */
    private var isShowing = false
    /**
     * Tracks the action menu separately from the bars; hide clears it without animation through
     * hideActionMenuNow, so it can only be true while isShowing is true.
     */
    private var isActionShowing = false

    /**
     * 高度
     */
    private var topBarHeight: Float = 0f
    /**
     * Pixel heights, zero until initView sets them; each is used both as the off-screen margin and
     * as the slide distance in show and hide.
     */
    private var botBarHeight: Float = 0f

    /**
     * 相关监听器
     */
    var listener: ToolListener? = null

    /**
     * 设置是否有书签
     */
    var hasMarked: Boolean = false
        set(value) {
            // The field is always stored; the menu label and icon are refreshed here only when the
            // menu is open, otherwise showActionMenu picks the value up the next time it opens.
            field = value
            if (isShowing && isActionShowing) {
                actionMark.text = if (value.not()) "添加书签" else "删除书签"
                actionMark.setCompoundDrawablesWithIntrinsicBounds(
                        if (value.not()) R.mipmap.ic_mark_add else R.mipmap.ic_mark_del, 0, 0, 0)
            }
        }

    /**
     * 设置夜间模式
     */
    var nightMode: Boolean = false
        set(value) {
            field = value
            // While hidden, only the field changes; initBtns reads it for the first icon.
            if (isShowing) {
                dayNightBtn.setImageResource(if (nightMode) R.mipmap.ic_read_day else R.mipmap.ic_read_night)
            }
        }

    /**
     * 设置阅读进度
     */
    var readProgress: Int = 0
        set(value) {
            field = value
            if (isShowing) {
                // Pushed to the seek bar only while showing; initBotBar copies the stored value
                // once when the bar is built.
                botSeekBar.progress = field
            }
        }

    /**
     * 设置book链接的访问
     */
    var bookLink: String = ""
        set(value) {
            field = value
            if (isShowing) {
                // An empty link hides the whole link row instead of showing blank text; show
                // repeats this same check every time the bars appear.
                if (field.isEmpty()) {
                    topLlBookLink.visibility = View.GONE
                } else {
                    topLlBookLink.visibility = View.VISIBLE
                    // The link is wrapped in an underline tag; the onClick branch for the row
                    // later reads the rendered text back, so the listener gets it without the tag.
                    topTvBookLink.text = Html.fromHtml("<u>$field</u>")
                }
            }
        }

    /**
     * init块
     */
    init {
        // Inflated with no parent, so the layout params assigned in the init methods are the only
        // ones these roots get; inflating here keeps the non-lateinit fields set before initView.
        topView = View.inflate(context, R.layout.layout_read_title, null)
        botView = View.inflate(context, R.layout.layout_read_tool, null)
        actionView = View.inflate(context, R.layout.layout_read_action, null)
    }

    /**
     * 初始化父控件
     */
    override fun initView(container: RelativeLayout) {
        // Clearing first lets initView be called again on the same container without stacking
        // duplicate bars.
        container.removeAllViews()
        topBarHeight = CommUtils.dpToPx(72f)
        botBarHeight = CommUtils.dpToPx(96f)
        // Children are added in this order, so the day/night button is added first and the two
        // bars and the action menu are added on top of it.
        initBtns(container)
        initTopBar(container)
        initBotBar(container)
        initTopAction(container)
    }

    /**
     * 初始化按钮
     */
    private fun initBtns(container: RelativeLayout) {
        dayNightBtn = ImageView(context)
        val lp = RelativeLayout.LayoutParams(
                CommUtils.dpToPxInt(34f),
                CommUtils.dpToPxInt(34f))
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        lp.rightMargin = CommUtils.dpToPxInt(15f)
        // A negative bottom margin equal to the button size parks the button just below the
        // container's bottom edge until show lifts it.
        lp.bottomMargin = -(CommUtils.dpToPxInt(34f))
        dayNightBtn.layoutParams = lp
        dayNightBtn.setImageResource(if (nightMode) R.mipmap.ic_read_day else R.mipmap.ic_read_night)
        // Flag 0 routes this button to onDayNightClick through ToolButtonClickListener; flag 1
        // below routes to onCommentBtnClick.
        dayNightBtn.setOnClickListener(ToolButtonClickListener(this, 0))

        commentBtn = ImageView(context)
        val lp1 = RelativeLayout.LayoutParams(
                CommUtils.dpToPxInt(34f),
                CommUtils.dpToPxInt(34f))
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        lp1.rightMargin = CommUtils.dpToPxInt(15f)
        lp1.bottomMargin = -(CommUtils.dpToPxInt(34f))
        commentBtn.layoutParams = lp1
        commentBtn.setImageResource(R.mipmap.ic_read_comment)
        commentBtn.setOnClickListener(ToolButtonClickListener(this, 1))
        container.addView(dayNightBtn)
    }

    /**
     * 初始化顶部菜单
     */
    private fun initTopBar(container: RelativeLayout) {
        topBackBtn = topView.findViewById(R.id.titlebar_back)
        topPlayBtn = topView.findViewById(R.id.titlebar_play)
        topListenBtn = topView.findViewById(R.id.titlebar_listen)
        topActioBtn = topView.findViewById(R.id.titlebar_action)
        topTvBookLink = topView.findViewById(R.id.tv_link)
        topLlBookLink = topView.findViewById(R.id.ll_book_link)
        val rlToolBar = topView.findViewById<RelativeLayout>(R.id.rlToolBar)
        // Giving the bar root a click listener makes it clickable, so taps on its empty areas stop
        // here instead of reaching views beneath; no branch in onClick is shown matching the root.
        topView.setOnClickListener(this)
        topBackBtn.setOnClickListener(this)
        topPlayBtn.setOnClickListener(this)
        topListenBtn.setOnClickListener(this)
        topActioBtn.setOnClickListener(this)
        topLlBookLink.setOnClickListener(this)

        // 在顶部 初始位置为不可见
        val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        // Pushes the bar up by its full height so it starts fully above the container. For a 144
        // px height, it sits at -144 and show translates it +144 back to the top edge.
        lp.topMargin = -topBarHeight.toInt()
        topView.layoutParams = lp
        val marginLayoutParams = rlToolBar.layoutParams as ViewGroup.MarginLayoutParams
        // This cast requires the parent layout of rlToolBar to supply margin-capable params, or it
        // throws ClassCastException.
        marginLayoutParams.topMargin = CommUtils.dpToPxInt(24F)
        container.addView(topView)
    }

    /**
     * 初始化顶部菜单
     */
    private fun initTopAction(container: RelativeLayout) {
        actionDetail = actionView.findViewById(R.id.read_action_detail)
        actionMark = actionView.findViewById(R.id.read_action_mark)
        actionDetail.setOnClickListener(this)
        actionMark.setOnClickListener(this)
        // 默认隐藏
        val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // Places the menu just below the top bar's height, where the top bar ends once it has slid
        // in.
        lp.topMargin = topBarHeight.toInt()
        lp.rightMargin = CommUtils.dpToPxInt(10f)
        // GONE plus zero alpha is the closed state that showActionMenu and hideActionMenuNow both
        // expect.
        actionView.visibility = View.GONE
        actionView.alpha = 0f
        actionView.layoutParams = lp
        container.addView(actionView)
    }

    /**
     * init bot bar
     */
    private fun initBotBar(container: RelativeLayout) {
        botPrevBtn = botView.findViewById(R.id.toolbar_prev_chapter)
        botNextBtn = botView.findViewById(R.id.toolbar_next_chapter)
        botSeekBar = botView.findViewById(R.id.toolbar_seek_chapter)
        // Copies any progress set before the bar existed, because the readProgress setter skips
        // the seek bar while hidden.
        botSeekBar.progress = readProgress

        botView.setOnClickListener(this)
        botPrevBtn.setOnClickListener(this)
        botNextBtn.setOnClickListener(this)
        botSeekBar.setOnSeekBarChangeListener(this)

        botIndexBtn = botView.findViewById(R.id.toolbar_index)
        botDownloadBtn = botView.findViewById(R.id.toolbar_download)
        botSourceBtn = botView.findViewById(R.id.toolbar_source)
        if (txtFile) {
            botSourceBtn.visibility = View.GONE
        }
        botFontBtn = botView.findViewById(R.id.toolbar_font)
        botSettingBtn = botView.findViewById(R.id.toolbar_setting)
        botIndexBtn.setOnClickListener(this)
        botDownloadBtn.setOnClickListener(this)
        botSourceBtn.setOnClickListener(this)
        botFontBtn.setOnClickListener(this)
        botSettingBtn.setOnClickListener(this)

        // 默认隐藏在底部
        val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // Mirrors the top bar: for a 192 px bar it starts 192 px below the bottom edge.
        lp.bottomMargin = -botBarHeight.toInt()
        botView.layoutParams = lp
        container.addView(botView)
    }

    /**
     * 判断是否显示
     */
    override fun isShowing(): Boolean {
        return isShowing
    }

    /**
     * 显示
     */
    override fun show(afterShowAction: (() -> Unit)?) {
        // isShowing is already true once an animation starts, so a second show during the slide-in
        // returns here.
        if (isShowing) {
            return
        }
        if (bookLink.isEmpty()) {
            topLlBookLink.visibility = View.GONE
        } else {
            topLlBookLink.visibility = View.VISIBLE
            topTvBookLink.text = Html.fromHtml("<u>$bookLink</u>")
        }
        // Added to the bottom slide distance so the bar rises past the value returned by
        // SystemBarInsets.navigationBarHeight.
        val bottomBarHeight = SystemBarInsets.navigationBarHeight(context)

        // 设置显示的动画, 使用属性动画来改变Y轴的值
        val animToTop = ObjectAnimator.ofFloat(topView,
                "translationY", 0f, topBarHeight)
        val animToBottom = ObjectAnimator.ofFloat(botView,
                "translationY", 0f, -(botBarHeight + bottomBarHeight))
        // The day/night button rises 300 raw pixels more than the bottom bar, plus its own hidden
        // size. With a 192 px bar and a value of 48, the bar moves -240 and the button moves -540.
        val animToDayBtn = ObjectAnimator.ofFloat(dayNightBtn,
                "translationY", 0f, -(botBarHeight + 300 + bottomBarHeight))
        val animToCommentBtn = ObjectAnimator.ofFloat(commentBtn,
                "translationY", 0f, -(botBarHeight + 150 + bottomBarHeight))
        val animSet = AnimatorSet()
        animSet.duration = 200
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Runs only after all four animations finish together, about 200 ms after start.
                afterShowAction?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animSet.playTogether(animToTop, animToBottom, animToDayBtn, animToCommentBtn)
        animSet.start()
        // Set right after start rather than in onAnimationEnd, so the property setters treat the
        // views as visible during the slide-in.
        isShowing = true
    }

    /**
     * 隐藏
     */
    override fun hide(afterHideAction: (() -> Unit)?) {
        if (isShowing.not()) {
            return
        }
        // Closes the action menu at once, without fading, so it does not linger after the top bar
        // has moved away.
        hideActionMenuNow()
        val animToTop = ObjectAnimator.ofFloat(topView,
                "translationY", topBarHeight, 0f)

        val bottomBarHeight = SystemBarInsets.navigationBarHeight(context)

        val animToBottom = ObjectAnimator.ofFloat(botView,
                "translationY", -(botBarHeight + bottomBarHeight), 0f)
        val animToDayBtn = ObjectAnimator.ofFloat(dayNightBtn,
                "translationY", -(botBarHeight + bottomBarHeight + 300), 0f)
        val animToCommentBtn = ObjectAnimator.ofFloat(commentBtn,
                "translationY", -(botBarHeight + bottomBarHeight + 150), 0f)
        val animSet = AnimatorSet()
        animSet.duration = 200
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Cleared only when the slide-out ends, before the callback runs. The font and
                // flip callbacks can then set a new current controller without it being
                // overwritten.
                baseController.currentController = null
                afterHideAction?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animSet.playTogether(animToTop, animToBottom, animToDayBtn, animToCommentBtn)
        animSet.start()
        // Cleared at once so setters stop touching views and a second hide during the animation
        // returns early.
        isShowing = false
    }

    /**
     * 点击事件合集
     */
    override fun onClick(v: View?) {
        // Routes clicks by view id. Play, listen, font and setting hide the bars first and act in
        // HideActionCallback. The other buttons call the listener immediately and leave the bars
        // showing.
        when (v?.id) {
            R.id.titlebar_back -> {
                listener?.onBackClick()
            }

            R.id.titlebar_play -> {
                hide(HideActionCallback(this, 0))
            }

            R.id.titlebar_listen -> {
                hide(HideActionCallback(this, 1))
            }

            // Toggles the action menu with a 200 ms fade either way.
            R.id.titlebar_action -> {
                if (isActionShowing) {
                    hideActionMenu()
                } else {
                    showActionMenu()
                }
            }
            R.id.toolbar_prev_chapter -> {
                listener?.onPrevClick()
            }
            R.id.toolbar_next_chapter -> {
                listener?.onNextClick()
            }
            R.id.toolbar_index -> {
                listener?.onOpenIndex()
            }
            R.id.toolbar_download -> {
                listener?.onOpenDownload()
            }
            R.id.toolbar_source -> {
                listener?.onOpenSource()
            }
            R.id.toolbar_font -> {
                hide(HideActionCallback(this, 2))
            }
            R.id.toolbar_setting -> {
                hide(HideActionCallback(this, 3))
            }
            R.id.read_action_detail -> {
                listener?.onActionClick(0)
            }
            R.id.read_action_mark -> {
                listener?.onActionClick(1)
            }
            R.id.ll_book_link -> {
                // Passes the text shown in the link view, so it matches the link as displayed.
                listener?.startBookLinkToBrowser(topTvBookLink.text.toString())
            }
        }
    }

    /**
     * 改变事件
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar?.id) {
        }
    }

    /**
     * 开始拖动
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * 停止拖动
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // A null seek bar sends chapter 0.
        val progress = seekBar?.progress ?: 0
        listener?.onChapterChange(progress)
    }

    /**
     * 显示action详情
     */
    private fun showActionMenu() {
        if (isActionShowing) {
            return
        }
        // Called before the label is set, so a listener that updates hasMarked here is reflected
        // below. The setter itself skips the view because isActionShowing is still false.
        listener?.onOpenActionClick()
        // 改变为当前的状态

        actionMark.text = if (hasMarked.not()) context?.getString(R.string.add_bookmark) else context?.getString(R.string.delete_bookmark)
        actionMark.setCompoundDrawablesWithIntrinsicBounds(
                if (hasMarked.not()) R.mipmap.ic_mark_add else R.mipmap.ic_mark_del, 0, 0, 0)

        val animToAlpha = ObjectAnimator.ofFloat(actionView,
                "alpha", 0f, 1f)
        animToAlpha.duration = 200
        animToAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                actionView.alpha = 1f
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // Made visible only when the fade starts, so a GONE menu never takes a click
                // before it is shown.
                actionView.visibility = View.VISIBLE
                actionView.alpha = 0f
            }
        })
        animToAlpha.start()
        // Set at start, so a second tap on the action button during the fade-in calls
        // hideActionMenu rather than re-showing.
        isActionShowing = true
    }

    /**
     * 隐藏action详情
     */
    private fun hideActionMenu() {
        if (isActionShowing.not()) {
            return
        }
        val animToAlpha = ObjectAnimator.ofFloat(actionView,
                "alpha", 1f, 0f)
        animToAlpha.duration = 200
        animToAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Becomes GONE only after the fade ends, so it stays visible while fading out.
                actionView.alpha = 0f
                actionView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                actionView.alpha = 1f
            }
        })
        animToAlpha.start()
        // Cleared immediately, so showActionMenu can run again before the fade-out finishes.
        isActionShowing = false
    }

    /**
     * 隐藏action详情(无动画)
     */
    private fun hideActionMenuNow() {
        if (isActionShowing.not()) {
            return
        }
        // Skips the fade, for use when the bars are about to slide away.
        actionView.visibility = View.GONE
        actionView.alpha = 0f
        isActionShowing = false
    }

    /**
     * destroy
     */
    override fun destroy() {
        // After this, every listener?. call is a no-op, and the getString calls in showActionMenu
        // yield null text.
        context = null
        listener = null
    }

    /**
     * 这里就是隐藏后执行对应操作
     */
    class HideActionCallback(private val controller: ReadToolController, private val flag: Int) : () -> Unit {
        override fun invoke() {
            // Flag values match onClick: 0 play, 1 listen, 2 font panel, 3 flip panel. Any other
            // value does nothing.
            when (flag) {
                0 -> {
                    controller.listener?.onPlayClick()
                    // Only the play path also tells the base controller's listener that the layer
                    // is hidden.
                    controller.baseController.listener?.onHide()
                }

                1 -> {
                    controller.listener?.onListenClick()

                }

                2 -> {
                    // Opens another controller through baseController, after currentController has
                    // been cleared by the hide animation.
                    controller.baseController.showFontController()
                }

                3 -> {
                    controller.baseController.showFlipController()
                }
            }
        }
    }

    /**
     * Carries a fixed flag so one class can serve both floating buttons; flags other than 0 and 1
     * do nothing.
     */
    class ToolButtonClickListener(private val controller: ReadToolController, private val flag: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (flag == 0) {
                controller.listener?.onDayNightClick()
            } else if (flag == 1) {
                controller.listener?.onCommentBtnClick()
            }
        }

    }

    /**
     * 工具控制器事件
     */
    interface ToolListener {
        /**
         * 打开播放器
         * 注, 控制器会自动隐藏
         */
        fun onPlayClick()

        /**
         * 打开听书
         * 注, 控制器会自动隐藏
         */
        fun onListenClick()

        /**
         * 打开action详情
         *  * index: 0 - 详情 ; 1 - 书签管理
         */
        fun onActionClick(index: Int)

        /**
         * 点击后退
         */
        fun onBackClick()

        /**
         * 点击上一章
         */
        fun onPrevClick()

        /**
         * 点击下一章
         */
        fun onNextClick()

        /**
         * 打开目录
         */
        fun onOpenIndex()

        /**
         * 打开下载面板
         */
        fun onOpenDownload()

        /**
         * 打开换源面板
         */
        fun onOpenSource()

        /**
         * 打开书签管理
         */
        fun onOpenActionClick()

        /**
         * Receives the seek bar position when a drag ends, or 0 if no seek bar is passed.
         */
        fun onChapterChange(chapter: Int)
        /**
         * 白天夜间切换按钮点击事件
         */
        fun onDayNightClick()

        /**
         * 评论按钮
         */
        fun onCommentBtnClick()

        /**
         * 启动书籍链接到浏览器跳转原网址
         */
        fun startBookLinkToBrowser(bookLink: String)
    }
}
