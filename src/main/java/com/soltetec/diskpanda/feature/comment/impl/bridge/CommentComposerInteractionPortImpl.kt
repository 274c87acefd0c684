package com.soltetec.diskpanda.feature.comment.impl.bridge

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.Toast
import com.android.resources.R
import com.soltetec.diskpanda.utils.tool.ThreadUtils
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentAtUserInsert
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder
import com.soltetec.diskpanda.feature.comment.impl.composer.PendingAtUser
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.MethodContext
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.Weibo
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserRouter
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * 评论输入框「@ 用户」交互的具体实现（对外仅暴露 [CommentComposerInteractionPort]）。
 *
 * 流程概览：
 * 1. [registerEditText] 将 [EditText] 绑到 [MethodContext]（微博 @ 格式）。
 * 2. [showAtUserDialog] 检查总量上限（已写入正文的 @ + 待插入队列）后，在 [ThreadUtils.runOnUiThreadDelayed] 延迟通过 [AtUserRouter] 拉起选人界面。
 * 3. 用户多选后写入 [PendingAtUser] 队列，再 [flushPendingAtUsers] 向 Editable 末尾插入带 [User] span 的文本。
 */
class CommentComposerInteractionPortImpl @Inject constructor() : CommentComposerInteractionPort {

    private companion object {
        const val AT_USER_DIALOG_DELAY_MS = 200L
    }

    /**
     * 与 [holder] 弱关联的 [MethodContext]：首次访问时创建并将 [MethodContext.method] 设为 Weibo @ 格式。
     *
     * WeakHashMap：[holder] 释放后对应条目自动移除。
     */
    private val mentionContexts = WeakHashMap<Any, MethodContext>()

    /**
     * 从 [Editable] 中收集当前所有 [User] span 的 id。
     *
     * 仅对 [User] 做 [Spanned.getSpans]，不统计其它 span。
     */
    private fun existingAtUserIds(editText: EditText?): Set<String> {
        if (editText == null) return emptySet()
        val text = editText.text ?: return emptySet()
        return text.getSpans(0, text.length, User::class.java).map { it.id }.toSet()
    }

    /**
     * 将 [CommentComposerHolder.pendingAtUsers] 中尚未写入正文的项追加到 Editable 末尾。
     *
     * 要点：
     * - 仅在 [EditText.isAttachedToWindow] 且 Editable 为 [SpannableStringBuilder] 时写入；否则保留队列，待 [registerEditText] 重试。
     * - [CommentAtUserInsert.nextAtUsersToInsert] 结合正文中已有的 span id 计算需插入的项。
     * - 插入顺序：先用 [MethodContext.newSpannable] 生成带 [User] 的 [Spannable] 再 append，最后拼接普通空格。
     */
    private fun flushPendingAtUsers(holder: CommentComposerHolder) {
        if (holder.pendingAtUsers.isEmpty()) return
        val holderRef = holder
        val editText = holderRef.editText ?: return
        // A detached view or a non-builder Editable leaves the queue untouched, and
        // registerEditText retries the flush later.
        if (!editText.isAttachedToWindow) return
        val builder = editText.text as? SpannableStringBuilder ?: return
        val toInsert = CommentAtUserInsert.nextAtUsersToInsert(
            pending = holderRef.pendingAtUsers.toList(),
            existingIds = existingAtUserIds(editText),
        )
        // The queue is cleared even when every item is skipped as already present, so a later
        // flush will not try the same users again.
        holderRef.pendingAtUsers.clear()
        if (toInsert.isEmpty()) return
        val ctx = mentionContext(holderRef)
        editText.requestFocus()
        // Each mention is appended at the end, not at the cursor, and is followed by a plain space
        // so the next typed text falls outside the span.
        toInsert.forEach { pending ->
            builder.append(ctx.newSpannable(User(pending.id, pending.name))).append(" ")
        }
    }

    /**
     * Creates the context lazily on first use and reuses it afterwards, so the same holder always
     * gets the same Weibo-format context.
     */
    private fun mentionContext(holder: Any): MethodContext {
        var ctx = mentionContexts[holder]
        if (ctx == null) {
            ctx = MethodContext()
            ctx.method = Weibo
            mentionContexts[holder] = ctx
        }
        return ctx
    }

    /** 输入框就绪后登记到 mention 上下文，并立即尝试冲洗待插入队列。 */
    override fun registerEditText(holder: Any?, editText: EditText) {
        // The context is bound to the EditText for any holder. Only a CommentComposerHolder also
        // stores the view and flushes its queue.
        mentionContext(holder ?: return).init(editText)
        if (holder is CommentComposerHolder) {
            holder.editText = editText
            flushPendingAtUsers(holder)
        }
    }

    /**
     * 打开 @ 用户选人弹窗入口。
     *
     * 1. 已插文 [User] span 数 + [PendingAtUser] 待插队列 ≥ 10 则 Toast 并返回。
     * 2. 隐藏软键盘。
     * 3. 使用 [ThreadUtils.runOnUiThreadDelayed] 在 [AT_USER_DIALOG_DELAY_MS] 后再通过 [AtUserRouter] 显示选人界面。
     * 4. 选中后将结果写入 holder 队列并 [flushPendingAtUsers]。
     */
    override fun showAtUserDialog(context: Context, readOnly: Int, holder: Any?) {
        val activity = context.getActivity() ?: return
        val holderRef = holder
        // Holders of any other type get no picker and no feedback.
        if (holderRef !is CommentComposerHolder) return

        val existing = existingAtUserIds(holderRef.editText)
        // The cap counts ids already in the text plus everything queued. Ids are deduplicated but
        // the queue is not, so 9 present plus 1 queued already blocks opening the picker.
        if (existing.size + holderRef.pendingAtUsers.size >= 10) {
            Toast.makeText(
                activity,
                activity.getString(R.string.at_user_max_select_hint),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        holderRef.editText?.let { KeyboardUtils.hideSoftInput(it) }

        // The picker opens after the delay, on the UI thread, which gives the keyboard hidden
        // above time to close first.
        ThreadUtils.runOnUiThreadDelayed(
            {
                AtUserRouter.show(
                    readOnly,
                    navigator = holderRef.navigator,
                    onUsersSelected = { users ->
                        users.forEach { user ->
                            holderRef.pendingAtUsers.add(
                                PendingAtUser(
                                    id = user.uidOrg,
                                    name = user.username,
                                )
                            )
                        }
                        flushPendingAtUsers(holderRef)
                    },
                )
            },
            AT_USER_DIALOG_DELAY_MS,
        )
    }
}
