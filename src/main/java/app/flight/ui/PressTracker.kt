/*
 * Handles every gesture on the index bar in one loop: a press shows the bubble and selects the
 * letter under the finger, moves keep selecting, and release hides and clears it. Taps and drags
 * take the same path.
 */
package app.flight.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// 复用的输入处理管线：短点（tap）与长按（拖动）共用一份逻辑
internal suspend fun AwaitPointerEventScope.trackIndexPresses(
    setVisible: (Boolean) -> Unit,
    letters: List<String>,
    selectedIndex: () -> Int,
    setSelectedIndex: (Int) -> Unit,
    onSelect: (String) -> Unit,
    height: () -> Float,
) {
    while (true) {
        // 等待第一根手指按下
        val down = awaitFirstDown(requireUnconsumed = false)
        setVisible(true)
        selectAt(
            letters = letters,
            selectedIndex = selectedIndex,
            setSelectedIndex = setSelectedIndex,
            onSelect = onSelect,
            height = height,
            y = down.position.y,
        )
        // Consuming the down stops other handlers from treating it as their own press.
        down.consume()

        try {
            while (true) {
                val ev = awaitPointerEvent()
                // Only the first pointer is followed; an event with no changes ends the press.
                val change = ev.changes.firstOrNull() ?: break
                if (!change.pressed) {
                    change.consume() // Up
                    break
                }
                selectAt(
                    letters = letters,
                    selectedIndex = selectedIndex,
                    setSelectedIndex = setSelectedIndex,
                    onSelect = onSelect,
                    height = height,
                    y = change.position.y,
                )
                change.consume() // Move
            }
        } finally {
            // This runs on cancellation too, for example when pointerInput restarts for new
            // letters, so the bubble is cleared in every case.
            setVisible(false)
            setSelectedIndex(-1)
        }
    }
}
