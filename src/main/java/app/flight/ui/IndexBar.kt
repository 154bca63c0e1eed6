/*
 * Draws a narrow vertical letter index whose presses and drags select a letter, report it through
 * onSelect and show it in a large bubble while the finger is down. IndexBar keeps three pieces of
 * state (measured height, bubble visibility, selected index) and hands them to trackIndexPresses
 * as getter and setter lambdas. Each pointer position goes through selectAt, which uses indexAt to
 * turn y into a letter index. The measured height must be known before presses can map to letters.
 * Until the first layout it is 0, so indexAt returns -1 and touches select nothing.
 */
package app.flight.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.device.composeWith
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 字母索引栏
@Composable
@Suppress("LongParameterList", "LocalVariableName")
fun IndexBar(
    modifier: Modifier = Modifier,
    letters: List<String>,
    onSelect: (String) -> Unit,
    /** 未选中颜色 */
    unselectedColor: Color = Color(0xFF666666),
    /** 选中颜色 */
    selectedColor: Color = Color(0xFF000000),
    enable: Boolean = true,
    // —— 气泡主题色（点中时的提示）——
    bubbleColor: Color = Color(0xCC000000),
    bubbleTextColor: Color = Color.White,
) {
    // Pixel height of the whole bar, set by onSizeChanged; indexAt divides y by it, so it must
    // match the coordinate space of the pointer events.
    var height by remember { mutableFloatStateOf(0f) }
    var visible by remember { mutableStateOf(false) }
    // -1 means no letter is selected; trackIndexPresses writes it back to -1 when a press ends,
    // which clears both the bubble and the highlight.
    var selectedIndex by remember { mutableIntStateOf(-1) }

    // The pointer area covers the full 40dp by full-height box, padding included, so touches
    // outside the letter column still map to a letter through clamping.
    Box(
        modifier = modifier.width(40.dp).fillMaxHeight()
            .onSizeChanged { height = it.height.toFloat() }
            .pointerInput(letters, onSelect) {
                // Keyed on letters and onSelect, so a new list or callback restarts this block;
                // changing state is read through the selectedIndex and height lambdas rather than
                // captured values.
                awaitPointerEventScope {
                    // This call loops until the coroutine is cancelled, which happens when a key
                    // of pointerInput changes or the bar leaves composition.
                    trackIndexPresses(
                        setVisible = { visible = it },
                        letters = letters,
                        selectedIndex = { selectedIndex },
                        setSelectedIndex = { selectedIndex = it },
                        onSelect = onSelect,
                        height = { height },
                    )
                }
            },
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The indices check also guards letters[selectedIndex] against a stale index left over
        // after letters shrinks.
        if (enable && visible && selectedIndex in letters.indices) {
            // The 92dp bubble is centred on the bar and then shifted 36dp to the left, so it sits
            // beside the bar rather than under the finger.
            Box(
                modifier = Modifier.align(Alignment.Center).offset((-36).dp)
                    .size(92.dp).background(bubbleColor, RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = letters[selectedIndex],
                    color = bubbleTextColor,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // The column takes the middle 90% of the height, leaving 5% above and below; indexAt's
        // 0.05 and 0.9 constants assume this layout and must change with it.
        Column(
            modifier = Modifier.padding(end = 6.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .fillMaxHeight(0.9f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The highlight follows selectedIndex, so during a drag the letter under the finger
            // turns bold in selectedColor.
            letters.forEachIndexed { _index, _s ->
                val selected = _index == selectedIndex
                Text(
                    text = _s,
                    modifier = Modifier.padding(vertical = 1.dp),
                    // 只有选中时才用 selectedColor
                    color = if (selected) selectedColor else unselectedColor,
                    fontSize = 11.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                )
            }
        }
    }
}

// Selects the letter under y and reports it, only when the index changes
internal fun selectAt(
    letters: List<String>,
    selectedIndex: () -> Int,
    setSelectedIndex: (Int) -> Unit,
    onSelect: (String) -> Unit,
    height: () -> Float,
    y: Float,
) {
    // The letters fill the middle 90% of the bar. With height 1000 and 26 letters, y 500 gives
    // 0.5 × 26 = 13. y 1000 gives 26, clamped to 25, and a drag above the letters clamps to 0.
    val idx = indexAt(letters = letters, height = height, y = y)
    // Reached when indexAt returns -1, either because letters is empty or because the height is
    // not measured yet.
    if (idx !in letters.indices) return
    // Moves within one letter's band do not fire onSelect again: at height 1000 with 26 letters, y
    // 510 and y 520 both give index 13.
    if (idx != selectedIndex()) {
        // The state is updated before the callback runs, so onSelect already sees the new
        // selection.
        setSelectedIndex(idx)
        onSelect(letters[idx])
    }
}

// Maps a y position inside the bar to a letter index, or -1 when there is nothing to map
internal fun indexAt(
    letters: List<String>,
    height: () -> Float,
    y: Float,
): Int =
    if (letters.isEmpty() || height() <= 0f) {
        -1
    } else {
        ((y / height() - 0.05f) / 0.9f)
            .coerceIn(0f, 1f)
            .times(letters.size)
            .toInt()
            .coerceIn(0, letters.lastIndex)
    }

/** IndexBar composed again on [composer], as SelectableItemContent restarts it (colours as their packed values). */
fun selectableItemRestart(
    modifier: Modifier,
    letters: List<String>,
    onSelect: (String) -> Unit,
    unselectedColor: Long,
    selectedColor: Long,
    enable: Boolean,
    bubbleColor: Long,
    bubbleTextColor: Long,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int
) = composeWith(composer) {
    // Each colour is rebuilt from its packed Long through toULong, so the bits come back
    // unchanged. The arguments are positional and must follow IndexBar's parameter order.
    IndexBar(
        modifier, letters, onSelect, Color(unselectedColor.toULong()), Color(selectedColor.toULong()), enable,
        Color(bubbleColor.toULong()), Color(bubbleTextColor.toULong())
    )
}
