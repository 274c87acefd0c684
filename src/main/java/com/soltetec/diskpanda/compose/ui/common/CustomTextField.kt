/*
 * Wraps BasicTextField so a caller-owned String can drive a field whose caret position is kept in
 * a local TextFieldValue. An edit updates the local state first and then reports only the text
 * through onValueChange. The caller is expected to pass the new text back as value; whenever value
 * differs from the local text, the local state is replaced and the caret moves to the end. The
 * decoration row shows the leading icon, a padded box holding the placeholder and the text, the
 * trailing icon and an optional clear image. Focus is requested after composition when
 * requestFocus is set.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * 通用文本输入框组件
 * 
 * 提供统一的样式和交互效果
 * - 基于BasicTextField封装，支持完整样式定制
 * - 支持前缀/后缀图标
 * - 支持占位文本
 * - 统一的主题样式
 * 
 * @param value 文本内容
 * @param onValueChange 文本变化回调
 * @param modifier 修饰符
 * @param textStyle 文本样式
 * @param textColor 占位文本颜色
 * @param color 文本颜色
 * @param fontSize 字体大小
 * @param keyboardOptions 键盘选项
 * @param keyboardActions 键盘动作
 * @param singleLine 是否单行
 * @param maxLines 最大行数
 * @param leadingIcon 前缀图标
 * @param trailingIcon 后缀图标
 * @param placeholder 占位文本
 * @param enabled 是否可用
 * @param requestFocus 是否请求焦点
 * @param showClear 有内容时是否显示清除按钮
 * @param alignment 文本对齐方式
 * @param textAlign 文本水平对齐方式
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    textAlign: TextAlign = TextAlign.Start,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: String = "",
    textColor: Color = colorResource(R.color.main_text_light_color),
    fontSize: TextUnit = 16.sp,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    textStyle: TextStyle = TextStyle(),
    color: Color = FebTheme.colors.primaryText,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    enabled: Boolean = true,
    requestFocus: Boolean = false,
    showClear: Boolean = false
) {
    // 使用本地状态管理TextFieldValue
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(text = value, selection = TextRange(value.length))) }
    
    // 当外部value发生变化时，同步更新本地状态
    // 只有当外部value与当前状态不同时才更新
    val isTextDifferent = remember(value) {
        // Because the state is remembered with value as its key, it is rebuilt whenever the caller
        // passes a new string. It also re-reads the local text, so a local edit that the caller
        // does not echo back makes it true again.
        derivedStateOf {
            textFieldValueState.value.text != value
        }
    }
    
    // 当外部文本发生变化时，保持光标位置在文本末尾
    if (isTextDifferent.value) {
        // This writes state during composition. When texts match, it leaves the user's selection
        // alone, so a caret placed mid-text survives. When they differ, the text is replaced. For
        // example, with value "hello" the selection becomes TextRange(5). If the caller keeps
        // passing "ab" after the user types "abc", the field returns to "ab" with the caret at 2.
        textFieldValueState.value = textFieldValueState.value.copy(
            text = value,
            selection = TextRange(value.length)
        )
    }
    
    // 处理文本变化，直接更新本地状态并通知外部
    val onTextValueChanged: (TextFieldValue) -> Unit = { newValue ->
        textFieldValueState.value = newValue
        onValueChange(newValue.text)
    }
    
    // 创建焦点请求器
    val focusRequester = remember { FocusRequester() }

    // Remembered without keys, so the padding is picked from the alignment seen on first
    // composition and is not recomputed afterwards.
    val paddingModifier = remember {
        // CenterStart gets only 12dp side padding, so a short box can still centre the text
        // vertically. Every other alignment gets 12dp on all four sides.
        if (alignment == Alignment.CenterStart) {
            Modifier
                .padding(horizontal = 12.dp)
                .fillMaxHeight()
        } else {
            Modifier
                .padding(12.dp)
                .fillMaxHeight()
        }
    }
    // The caller's modifier comes first, with full width and the focus requester added after it.
    // The color, fontSize and textAlign arguments replace the matching fields of textStyle.
    BasicTextField(
        value = textFieldValueState.value,
        onValueChange = onTextValueChanged,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle.copy(
            color = color,
            fontSize = fontSize,
            textAlign = textAlign
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        cursorBrush = SolidColor(colorResource(R.color.mainBlue)), // 光标颜色
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 前缀图标
                leadingIcon?.invoke()

                // 输入区域占据剩余宽度
                Box(
                    modifier = paddingModifier
                        .weight(1f),
                    contentAlignment = alignment
                ) {
                    // 占位文本
                    if (value.isEmpty()) {
                        // Visibility depends on the caller's value rather than the local text. It
                        // is drawn in the same Box beneath innerTextField. It takes LocalTextStyle
                        // with only color and fontSize applied, so textAlign and textStyle do not
                        // affect it.
                        Text(
                            text = placeholder,
                            style = LocalTextStyle.current.copy(
                                color = textColor,
                                fontSize = fontSize
                            )
                        )
                    }
                    // 文本输入框
                    innerTextField()
                }

                // 后缀图标
                trailingIcon?.invoke()

                // 清除按钮：有内容时显示，点击清空输入
                if (showClear && value.isNotEmpty()) {
                    // Clicking it sends an empty TextFieldValue through onTextValueChanged, which
                    // clears the local state and reports "" to the caller. It appears only when
                    // showClear is set and value is non-empty.
                    ImmutableImage(
                        R.mipmap.ic_search_clear,
                        Modifier
                            .padding(end = 12.dp)
                            .clickable { onTextValueChanged(TextFieldValue()) }
                            .size(16.dp)
                    )
                }
            }
        }
    )

    // 当 requestFocus 参数为 true 时，请求焦点
    if (requestFocus) {
        // Keyed on Unit, so it runs once each time this branch enters composition. It runs after
        // the focusRequester modifier above has been attached. If requestFocus turns false and
        // then true again, it runs again.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

}

/**
 * Uses an empty value so the placeholder shows between both icons, and a red border marks the
 * field's bounds.
 */
@Preview(showBackground = true)
@Composable
private fun CustomTextFieldPreview() {
    com.soltetec.diskpanda.compose.theme.FebTheme {
        Column() {
            CustomTextField(
                value = "",
                onValueChange = {},
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_log_gif),
                        contentDescription = null
                    )
                },
                placeholder = "输入文本",
                trailingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_log_gif),
                        contentDescription = null
                    )
                },
                fontSize = 16.sp,
                modifier = Modifier.border(2.dp, Color.Red)
            )
        }
    }
}
