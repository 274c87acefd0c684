/*
 * Holds the preset timer durations and turns a selected minute count into chip rows: the presets
 * first, then a trailing custom slot. chips and customLabelFor follow the same rule. A positive
 * value that matches no preset marks the custom slot as selected and labels it with its minutes.
 * parseCustomMinutes checks the text typed into that slot.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

/** 预设时长（标签 to 分钟）。 */
object ReadChooseTimerOptions {
    /** 自定义槽的占位标签。 */
    const val CUSTOM_SLOT_LABEL: String = "···"

    val presets: List<Pair<String, Int>> =
        listOf(
            "5 min" to 5,
            "10 min" to 10,
            "15 min" to 15,
            "20 min" to 20,
            "30 min" to 30,
            "40 min" to 40,
            "50 min" to 50,
            "1h" to 60,
            "1.5h" to 90,
            "2h" to 120,
            "2.5h" to 150,
        )

    /**
     * For example, 25 selects only the custom chip, labelled "25 min" with minutes 25. A value of
     * 30 selects the 30 min preset, and the custom chip stays "···" with minutes 0.
     */
    fun chips(selectedMinutes: Int): List<ReadChooseTimerChip> {
        val customLabel = customLabelFor(selectedMinutes)
        val customSelected = selectedMinutes > 0 && presets.none { (_, m) -> m == selectedMinutes }
        return presets.map { (label, value) ->
            ReadChooseTimerChip(
                label = label,
                minutes = value,
                isSelected = value == selectedMinutes,
            )
        } + ReadChooseTimerChip(
            label = customLabel,
            minutes = if (customSelected) selectedMinutes else 0,
            isSelected = customSelected,
            isCustomSlot = true,
        )
    }

    /** 自定义槽标签：未选或选中预设时显示 `···`；预设外的自定义时长显示 `${min} min`。 */
    fun customLabelFor(selectedMinutes: Int): String =
        when {
            selectedMinutes <= 0 -> CUSTOM_SLOT_LABEL
            presets.any { it.second == selectedMinutes } -> CUSTOM_SLOT_LABEL
            else -> "$selectedMinutes min"
        }

    /** 解析自定义槽输入：trim 后空串=Blank；非整数=Invalid；<1=InvalidZero。 */
    fun parseCustomMinutes(input: String): ReadChooseTimerParseResult {
        val text = input.trim()
        if (text.isEmpty()) return ReadChooseTimerParseResult.Blank
        // Fractional text and numbers too large for Int come back null here, so they yield
        // Invalid.
        val minutes = text.toIntOrNull()
        return when {
            minutes == null -> ReadChooseTimerParseResult.Invalid
            minutes <= 0 -> ReadChooseTimerParseResult.InvalidZero
            else -> ReadChooseTimerParseResult.Minutes(minutes)
        }
    }
}
