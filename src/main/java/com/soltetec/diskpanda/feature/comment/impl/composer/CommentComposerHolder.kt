/*
 * Collects the composer's state: chosen images and @ users as snapshot lists, the attached
 * EditText, and a revision counter. canSend only sees text after attachEditText has run. The
 * watcher bumps the counter on each edit, and canSend reads that counter so callers recompose.
 * clear empties the text and both lists after a send.
 */
package com.soltetec.diskpanda.feature.comment.impl.composer

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage

/**
 * 评论输入框持有的状态（选中的图片、EditText 引用等），
 * 通过 [CommentReplyComposerSlot] 的回调交给调用方。
 */
class CommentComposerHolder {
    val pendingImages = mutableStateListOf<CommentComposerImage>()
    val pendingAtUsers = mutableStateListOf<PendingAtUser>()
    var editText: EditText? = null
    var navigator: Navigator? = null
    var textRevision by mutableIntStateOf(0)
        private set

    fun attachEditText(editText: EditText) {
        this.editText = editText
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Only afterTextChanged counts, so each edit raises the revision once.
                    textRevision++
                }
            },
        )
    }

    /** 发送按钮是否可点击（文本或图片有一者即可） */
    fun canSend(): Boolean {
        // 读取版本号，使文本变化时触发重组
        textRevision
        // A missing EditText or whitespace-only text counts as empty.
        val textNotEmpty = editText?.text?.isBlank() == false
        val hasImages = pendingImages.isNotEmpty()
        return textNotEmpty || hasImages
    }

    /** 发送成功后清空输入与选图 */
    fun clear() {
        // setText("") fires the watcher, which bumps textRevision so canSend recomputes; the
        // navigator and the EditText reference stay attached.
        editText?.setText("")
        pendingImages.clear()
        pendingAtUsers.clear()
    }
}
