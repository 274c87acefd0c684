// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * RecyclerView adapter over a mutable list: rows inflate [layoutResId] (or what a subclass creates)
 * and are bound by [convert]. Supports one header row, one footer row, an empty view, item and
 * child click listeners, and the load-more / up-fetch / drag modules an adapter opts into by
 * implementing their marker interfaces.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555

        @JvmStatic
        fun isFixedViewType(type: Int): Boolean =
            type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOAD_MORE_VIEW
    }

    enum class AnimationType { AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    var headerWithEmptyEnable = false
    var footerWithEmptyEnable = false
    var isUseEmpty = true
    var animationEnable = false
    var isAnimationFirstOnly = true
    var adapterAnimation: AnimationType? = null

    private var mLastAnimatedPosition = -1
    private var mDiffCallback: DiffUtil.ItemCallback<T>? = null

    private var mHeaderLayout: LinearLayout? = null
    private var mFooterLayout: LinearLayout? = null
    private var mEmptyLayout: FrameLayout? = null

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    private var mOnItemChildLongClickListener: OnItemChildLongClickListener? = null

    private val childClickViewIds = LinkedHashSet<Int>()
    private val childLongClickViewIds = LinkedHashSet<Int>()

    private var mLoadMoreModule: BaseLoadMoreModule? = null
    private var mUpFetchModule: BaseUpFetchModule? = null
    private var mDraggableModule: BaseDraggableModule? = null

    private var mRecyclerView: RecyclerView? = null

    init {
        if (this is LoadMoreModule) mLoadMoreModule = BaseLoadMoreModule(this)
        if (this is UpFetchModule) mUpFetchModule = BaseUpFetchModule(this)
        if (this is DraggableModule) mDraggableModule = BaseDraggableModule(this)
    }

    val loadMoreModule: BaseLoadMoreModule
        get() = checkNotNull(mLoadMoreModule) { "Please first implements LoadMoreModule" }

    val upFetchModule: BaseUpFetchModule
        get() = checkNotNull(mUpFetchModule) { "Please first implements UpFetchModule" }

    val draggableModule: BaseDraggableModule
        get() = checkNotNull(mDraggableModule) { "Please first implements DraggableModule" }

    val recyclerView: RecyclerView
        get() = checkNotNull(mRecyclerView) { "Please get it after onAttachedToRecyclerView()" }

    val recyclerViewOrNull: RecyclerView?
        get() = mRecyclerView

    val context: Context
        get() = recyclerView.context

    val headerLayout: LinearLayout?
        get() = mHeaderLayout

    val footerLayout: LinearLayout?
        get() = mFooterLayout

    val emptyLayout: FrameLayout?
        get() = mEmptyLayout

    /** Number of rows the header takes: 1 while it holds views, otherwise 0. */
    val headerLayoutCount: Int
        get() = if (hasHeaderLayout()) 1 else 0

    val footerLayoutCount: Int
        get() = if (hasFooterLayout()) 1 else 0

    fun hasHeaderLayout(): Boolean = (mHeaderLayout?.childCount ?: 0) > 0

    fun hasFooterLayout(): Boolean = (mFooterLayout?.childCount ?: 0) > 0

    fun hasEmptyView(): Boolean {
        val empty = mEmptyLayout ?: return false
        if (empty.childCount == 0 || !isUseEmpty) return false
        return data.isEmpty()
    }

    // ---- binding -----------------------------------------------------------------------------

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    override fun getItemCount(): Int {
        if (hasEmptyView()) {
            var count = 1
            if (headerWithEmptyEnable && hasHeaderLayout()) count++
            if (footerWithEmptyEnable && hasFooterLayout()) count++
            return count
        }
        val loadMore = if (mLoadMoreModule?.hasLoadMoreView() == true) 1 else 0
        return headerLayoutCount + data.size + footerLayoutCount + loadMore
    }

    override fun getItemViewType(position: Int): Int {
        if (hasEmptyView()) {
            val header = headerWithEmptyEnable && hasHeaderLayout()
            return when (position) {
                0 -> if (header) HEADER_VIEW else EMPTY_VIEW
                1 -> if (header) EMPTY_VIEW else FOOTER_VIEW
                else -> FOOTER_VIEW
            }
        }
        val hasHeader = hasHeaderLayout()
        if (hasHeader && position == 0) return HEADER_VIEW
        var adjPosition = if (hasHeader) position - 1 else position
        if (adjPosition < data.size) return getDefItemViewType(adjPosition)
        adjPosition -= data.size
        return if (adjPosition < footerLayoutCount) FOOTER_VIEW else LOAD_MORE_VIEW
    }

    protected open fun getDefItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            LOAD_MORE_VIEW -> {
                val module = loadMoreModule
                createBaseViewHolder(module.loadMoreView.getRootView(parent)).also { module.setupViewHolder(it) }
            }
            HEADER_VIEW -> createBaseViewHolder(detach(mHeaderLayout!!))
            FOOTER_VIEW -> createBaseViewHolder(detach(mFooterLayout!!))
            EMPTY_VIEW -> createBaseViewHolder(detach(mEmptyLayout!!))
            else -> {
                val holder = onCreateDefViewHolder(parent, viewType)
                bindViewClickListener(holder, viewType)
                onItemViewHolderCreated(holder, viewType)
                holder
            }
        }
    }

    private fun detach(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    protected open fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /**
     * Builds the holder class named by this adapter's VH type argument when it has a (View)
     * constructor, otherwise a plain [BaseViewHolder].
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        val holderClass = findHolderClass(javaClass)
        if (holderClass != null && holderClass != BaseViewHolder::class.java) {
            try {
                val enclosing = holderClass.enclosingClass
                if (enclosing != null && holderClass.isMemberClass && !java.lang.reflect.Modifier.isStatic(holderClass.modifiers)) {
                    val ctor = holderClass.getDeclaredConstructor(enclosing, View::class.java)
                    ctor.isAccessible = true
                    return ctor.newInstance(this, view) as VH
                }
                val ctor = holderClass.getDeclaredConstructor(View::class.java)
                ctor.isAccessible = true
                return ctor.newInstance(view) as VH
            } catch (_: Exception) {
            }
        }
        return BaseViewHolder(view) as VH
    }

    private fun findHolderClass(start: Class<*>): Class<*>? {
        var cls: Class<*>? = start
        while (cls != null && cls != Any::class.java) {
            val type: Type? = cls.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw)) return raw
                }
            }
            cls = cls.superclass
        }
        return null
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        mUpFetchModule?.autoUpFetch(position)
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> mLoadMoreModule?.let { it.loadMoreView.convert(holder, position, it.loadMoreStatus) }
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> Unit
            else -> convert(holder, getItem(position - headerLayoutCount))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        mUpFetchModule?.autoUpFetch(position)
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> mLoadMoreModule?.let { it.loadMoreView.convert(holder, position, it.loadMoreStatus) }
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> Unit
            else -> convert(holder, getItem(position - headerLayoutCount), payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        if (isFixedViewType(holder.itemViewType)) {
            val lp = holder.itemView.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) lp.isFullSpan = true
        } else {
            addAnimation(holder)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
        mDraggableModule?.attachToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val defLookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    return if (isFixedViewType(type)) manager.spanCount else defLookup.getSpanSize(position)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    // ---- animation ---------------------------------------------------------------------------

    fun setAnimationWithDefault(animationType: AnimationType) {
        adapterAnimation = animationType
        animationEnable = true
    }

    private fun addAnimation(holder: RecyclerView.ViewHolder) {
        // With animationEnable set but no adapterAnimation chosen, this stub animates nothing,
        // while the library falls back to an alpha fade-in in that case.
        val type = adapterAnimation ?: return
        if (!animationEnable) return
        if (isAnimationFirstOnly && holder.layoutPosition <= mLastAnimatedPosition) return
        val view = holder.itemView
        val animators: List<Animator> = when (type) {
            AnimationType.AlphaIn -> listOf(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f))
            AnimationType.ScaleIn -> listOf(
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
            )
            AnimationType.SlideInBottom -> listOf(ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f))
            AnimationType.SlideInLeft -> listOf(ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f))
            AnimationType.SlideInRight -> listOf(ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f))
        }
        for (anim in animators) {
            anim.duration = 300L
            anim.interpolator = DecelerateInterpolator()
            anim.start()
        }
        mLastAnimatedPosition = holder.layoutPosition
    }

    // ---- click listeners ---------------------------------------------------------------------

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        mOnItemLongClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {
        mOnItemChildLongClickListener = listener
    }

    /** Child views (by id) whose clicks go to the item-child click listener. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (id in viewIds) childClickViewIds.add(id)
    }

    fun addChildLongClickViewIds(@IdRes vararg viewIds: Int) {
        for (id in viewIds) childLongClickViewIds.add(id)
    }

    private fun dataPositionOf(viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
        return position - headerLayoutCount
    }

    protected open fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        // This stub always installs the row and child listeners and reads the app listener at
        // click time, so a listener set after rows were created still fires; the library installs
        // each one only if its listener is already set when the holder is created.
        viewHolder.itemView.setOnClickListener { v ->
            val listener = mOnItemClickListener ?: return@setOnClickListener
            val position = dataPositionOf(viewHolder)
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            listener.onItemClick(this, v, position)
        }
        // Setting a long-click listener makes every row long-clickable even when no item
        // long-click listener is set; a long press then returns false here and is not consumed.
        viewHolder.itemView.setOnLongClickListener { v ->
            val listener = mOnItemLongClickListener ?: return@setOnLongClickListener false
            val position = dataPositionOf(viewHolder)
            if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            listener.onItemLongClick(this, v, position)
        }
        for (id in childClickViewIds) {
            val child = viewHolder.itemView.findViewById<View>(id) ?: continue
            if (!child.isClickable) child.isClickable = true
            child.setOnClickListener { v ->
                val listener = mOnItemChildClickListener ?: return@setOnClickListener
                val position = dataPositionOf(viewHolder)
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemChildClick(this, v, position)
            }
        }
        for (id in childLongClickViewIds) {
            val child = viewHolder.itemView.findViewById<View>(id) ?: continue
            if (!child.isLongClickable) child.isLongClickable = true
            child.setOnLongClickListener { v ->
                val listener = mOnItemChildLongClickListener ?: return@setOnLongClickListener false
                val position = dataPositionOf(viewHolder)
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                listener.onItemChildLongClick(this, v, position)
            }
        }
    }

    // ---- header / footer / empty -------------------------------------------------------------

    /** Adds [view] to the header at [index] (the end when out of range); returns the index used. */
    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mHeaderLayout ?: LinearLayout(view.context).also {
            it.orientation = orientation
            it.layoutParams = if (orientation == LinearLayout.VERTICAL) {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            mHeaderLayout = it
        }
        val childCount = layout.childCount
        val at = if (index < 0 || index > childCount) childCount else index
        detach(view)
        layout.addView(view, at)
        if (layout.childCount == 1) {
            if (hasEmptyView()) notifyDataSetChanged() else notifyItemInserted(0)
        }
        return at
    }

    fun removeAllHeaderView() {
        val layout = mHeaderLayout ?: return
        if (!hasHeaderLayout()) return
        layout.removeAllViews()
        notifyDataSetChanged()
    }

    @JvmOverloads
    fun addFooterView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mFooterLayout ?: LinearLayout(view.context).also {
            it.orientation = orientation
            it.layoutParams = if (orientation == LinearLayout.VERTICAL) {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            mFooterLayout = it
        }
        val childCount = layout.childCount
        val at = if (index < 0 || index > childCount) childCount else index
        detach(view)
        layout.addView(view, at)
        if (layout.childCount == 1) {
            if (hasEmptyView()) notifyDataSetChanged() else notifyItemInserted(headerLayoutCount + data.size)
        }
        return at
    }

    fun removeAllFooterView() {
        val layout = mFooterLayout ?: return
        if (!hasFooterLayout()) return
        layout.removeAllViews()
        notifyDataSetChanged()
    }

    /** The view shown in place of the rows while the data is empty. */
    fun setEmptyView(emptyView: View) {
        val oldCount = itemCount
        val layout = mEmptyLayout ?: FrameLayout(emptyView.context).also { mEmptyLayout = it }
        val lp = emptyView.layoutParams
        layout.layoutParams = RecyclerView.LayoutParams(
            lp?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            lp?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.removeAllViews()
        detach(emptyView)
        layout.addView(emptyView)
        isUseEmpty = true
        if (hasEmptyView() || oldCount != itemCount) notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        val rv = mRecyclerView ?: return
        setEmptyView(LayoutInflater.from(rv.context).inflate(layoutResId, rv, false))
    }

    fun removeEmptyView() {
        val layout = mEmptyLayout ?: return
        layout.removeAllViews()
        notifyDataSetChanged()
    }

    // ---- data --------------------------------------------------------------------------------

    open fun getItem(position: Int): T = data[position]

    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    open fun getItemPosition(item: T?): Int =
        if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    /** Replaces the rows with a copy of [list], keeping the current list instance. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        } else {
            val copy = ArrayList(list)
            data.clear()
            data.addAll(copy)
        }
        mLoadMoreModule?.reset()
        mLastAnimatedPosition = -1
        notifyDataSetChanged()
    }

    /** Uses [list] itself as the rows. */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) return
        data = list ?: arrayListOf()
        mLoadMoreModule?.reset()
        mLastAnimatedPosition = -1
        notifyDataSetChanged()
    }

    fun setDiffCallback(diffCallback: DiffUtil.ItemCallback<T>) {
        mDiffCallback = diffCallback
    }

    /** Uses [list] as the rows and notifies only the changes found by the diff callback. */
    open fun setDiffNewData(list: MutableList<T>?) {
        val callback = mDiffCallback
        val newList = list ?: arrayListOf()
        if (callback == null || hasEmptyView() || newList.isEmpty() || data.isEmpty()) {
            data = newList
            mLoadMoreModule?.reset()
            notifyDataSetChanged()
            return
        }
        // This stub computes the diff right here on the calling thread, and an empty old or new
        // list skips the diff for a full refresh; in the library, setDiffCallback feeds an
        // asynchronous differ that computes the diff off the main thread and applies it
        // afterwards.
        val oldList: List<T> = ArrayList(data)
        val snapshot: List<T> = ArrayList(newList)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = snapshot.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = oldList[oldItemPosition]
                val n = snapshot[newItemPosition]
                return if (o != null && n != null) callback.areItemsTheSame(o, n) else o == null && n == null
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = oldList[oldItemPosition]
                val n = snapshot[newItemPosition]
                return if (o != null && n != null) callback.areContentsTheSame(o, n) else o == null && n == null
            }
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val o = oldList[oldItemPosition]
                val n = snapshot[newItemPosition]
                return if (o != null && n != null) callback.getChangePayload(o, n) else null
            }
        })
        data = newList
        mLoadMoreModule?.reset()
        val offset = headerLayoutCount
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + offset, count, payload)
        })
    }

    /** Uses [list] as the rows and notifies the changes of a diff the caller already computed. */
    open fun setDiffNewData(diffResult: DiffUtil.DiffResult, list: MutableList<T>) {
        data = list
        mLoadMoreModule?.reset()
        val offset = headerLayoutCount
        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + offset, count, payload)
        })
    }

    /** Replaces the item at [index]. */
    open fun setData(index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyItemInserted(position + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(newData: Collection<T>) {
        this.data.addAll(newData)
        notifyItemRangeInserted(this.data.size - newData.size + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun addData(position: Int, newData: Collection<T>) {
        this.data.addAll(position, newData)
        notifyItemRangeInserted(position + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun removeAt(position: Int) {
        if (position < 0 || position >= data.size) return
        data.removeAt(position)
        val internalPosition = position + headerLayoutCount
        notifyItemRemoved(internalPosition)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(internalPosition, data.size - position)
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index == -1) return
        removeAt(index)
    }

    /** When the list just became empty or just stopped being empty, the empty view swaps in or out. */
    protected fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size && mEmptyLayout != null) notifyDataSetChanged()
    }

    /** The child view [viewId] of the row at adapter [position], when that row is on screen. */
    fun getViewByPosition(position: Int, @IdRes viewId: Int): View? {
        val rv = mRecyclerView ?: return null
        val holder = rv.findViewHolderForLayoutPosition(position) as? BaseViewHolder ?: return null
        return holder.getViewOrNull(viewId)
    }
}
