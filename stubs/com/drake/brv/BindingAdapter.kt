// Stand-in for the unserved library BRV (com.drake.brv): only the members this app calls.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView adapter over a list of models: each model class maps to a layout (addType), rows
 * are filled by the onBind block, clicks on child views go to the onClick blocks. Headers are
 * models shown before the list.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is set on. */
    var rv: RecyclerView? = null

    /** Model class to layout id (the block gets the model as receiver and its position). */
    val typePool: MutableMap<Class<*>, Any.(Int) -> Int> = LinkedHashMap()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    /** Models of type M use this layout. */
    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** Models of type M use the layout returned by block (receiver: the model, argument: position). */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    /** Runs when a row view is created, with its layout id. */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /** Runs when a row is bound to its model. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Runs when a view with one of these ids (in any row) is clicked. */
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    /** Runs when the view with this id (in any row) is clicked. */
    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    /** Same as onClick. */
    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        onClick(*id, block = block)
    }

    /** Runs when a view with one of these ids (in any row) is long-pressed. */
    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    // <editor-fold desc="models">

    private var _headers: MutableList<Any?> = ArrayList()
    private var _data: MutableList<Any?>? = null

    /** The list shown after the headers; setting it redraws the list. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = when (value) {
                null -> null
                is ArrayList<*> -> @Suppress("UNCHECKED_CAST") (value as ArrayList<Any?>)
                else -> value.toMutableList()
            }
            notifyDataSetChanged()
        }

    /** Same as assigning models. */
    @JvmName("setModelsList")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** The models as a mutable list (created empty when there are none). */
    var mutable: MutableList<Any?>
        get() = _data ?: ArrayList<Any?>().also { _data = it }
        set(value) {
            models = value
        }

    /** Adds models at index (-1: at the end). */
    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    /** Number of models in the list (headers not counted). */
    val modelCount: Int
        get() = _data?.size ?: 0

    /** Number of models shown before the list. */
    val headerCount: Int
        get() = _headers.size

    /** Adds a header model at index (-1: after the others). */
    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > _headers.size) _headers.size else index
        _headers.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    /** Removes every header. */
    @JvmOverloads
    fun clearHeader(animation: Boolean = false) {
        val count = _headers.size
        _headers.clear()
        if (animation) notifyItemRangeRemoved(0, count) else notifyDataSetChanged()
    }

    /** Removes the header at index, if there is one. */
    @JvmOverloads
    fun removeHeaderAt(index: Int = 0, animation: Boolean = false) {
        if (index !in _headers.indices) return
        _headers.removeAt(index)
        if (animation) notifyItemRemoved(index) else notifyDataSetChanged()
    }

    /** The model (header included) at this adapter position. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        return if (position < headerCount) _headers[position] as M
        else _data!![position - headerCount] as M
    }

    /** The model at this adapter position, or null when there is none or it is of another type. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? {
        return try {
            if (position < headerCount) _headers.getOrNull(position) as? M
            else _data?.getOrNull(position - headerCount) as? M
        } catch (e: ClassCastException) {
            null
        }
    }

    // </editor-fold>

    override fun getItemCount(): Int = headerCount + (_data?.size ?: 0)

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No layout for ${model.javaClass.name}, call addType first")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            val view = itemView.findViewById<View>(id) ?: continue
            view.setOnClickListener { holder.block(id) }
        }
        for ((id, block) in longClickListeners) {
            val view = itemView.findViewById<View>(id) ?: continue
            view.setOnLongClickListener {
                holder.block(id)
                true
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    /** A row: its model, its position and its binding. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter = this@BindingAdapter

        /** The model bound to this row. */
        var _data: Any? = null
            private set

        /** Position of the model in models (adapter position less the headers). */
        val modelPosition: Int
            get() = layoutPosition - headerCount

        /** Binding of the row, made once from the row view. */
        var viewBinding: ViewBinding? = null

        internal fun bind(model: Any?) {
            _data = model
            onBind?.invoke(this)
            (viewBinding as? ViewDataBinding)?.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        /** The row's data binding, or the view binding B made by B.bind(itemView). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { if (it is B) return it }
            val binding: B = if (ViewDataBinding::class.java.isAssignableFrom(B::class.java)) {
                (DataBindingUtil.getBinding<ViewDataBinding>(itemView) ?: DataBindingUtil.bind<ViewDataBinding>(itemView)) as B
            } else {
                B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            }
            viewBinding = binding
            return binding
        }

        /** The view with this id in the row. */
        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id) as V
    }
}
