/*
 * Extensions that anchor a ConstraintLayout child to its parent's edges, with every margin
 * defaulting to 0.dp. Each one links top and bottom to the parent, so the child sits vertically
 * between them. They differ only in which horizontal edges they link.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

fun ConstrainScope.matchParent(startMargin: Dp = 0.dp, endMargin: Dp = 0.dp, topMargin: Dp = 0.dp, bottomMargin: Dp = 0.dp) {
    start.linkTo(parent.start, startMargin)
    end.linkTo(parent.end, endMargin)
    top.linkTo(parent.top, topMargin)
    bottom.linkTo(parent.bottom, bottomMargin)
}

/**
 * With no end link, the child stays anchored at the start edge.
 */
fun ConstrainScope.centerToStart(startMargin: Dp = 0.dp, topMargin: Dp = 0.dp, bottomMargin: Dp = 0.dp) {
    start.linkTo(parent.start, startMargin)
    top.linkTo(parent.top, topMargin)
    bottom.linkTo(parent.bottom, bottomMargin)
}

fun ConstrainScope.centerToEnd(endMargin: Dp = 0.dp, topMargin: Dp = 0.dp, bottomMargin: Dp = 0.dp) {
    end.linkTo(parent.end, endMargin)
    top.linkTo(parent.top, topMargin)
    bottom.linkTo(parent.bottom, bottomMargin)
}
