/*
 * Small Compose pieces: a close icon drawn from a mipmap resource at a fixed size, and a bordered
 * box shown inside FebTheme by ThemedPreview. In BorderedBox an outer box spans the full width and
 * puts an inner box at its vertical-center start edge, and the inner box takes only the width its
 * content needs. The inner box draws its background and its border with the same 6dp rounded
 * shape, so the fill matches the border corners, and its padding comes last so the 12dp lies
 * inside the 1dp border.
 */
package com.soltetec.diskpanda.view.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * Draws ic_blue_close at a fixed 16dp square, whatever size its parent offers.
 */
@Composable
fun CloseIcon() {
    ImmutableImage(
        R.mipmap.ic_blue_close,
        modifier = Modifier
            .size(16.dp)
    )
}

@Composable
fun ThemedPreview() {
    // Wraps BorderedBox in FebTheme so the box is shown with the app theme around it.
    FebTheme {
        BorderedBox()
    }
}

/**
 * 带边框的盒子组件
 */
@Composable
fun BorderedBox() {
    // 外层容器，填充宽度并对齐内容到起始位置
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        // 内层容器，应用样式
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .background(
                    colorResource(R.color.action_bg_color), // 使用资源文件中的背景颜色
                    RoundedCornerShape(6.dp)
                )
                .border(
                    1.dp,
                    colorResource(R.color.mainLineColor),
                    RoundedCornerShape(6.dp)
                ) // 添加边框
                .padding(12.dp), // 内容内边距
            contentAlignment = Alignment.TopStart // 内容对齐到左上角
        ) {
        }
    }
}
