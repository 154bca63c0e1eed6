/*
 * Builds a currency picker screen in Compose from a fixed list of every CurrencyCode entry. A
 * search bar filters the list by code or display name. The filtered list is then grouped by first
 * letter and flattened into header and item rows, along with a map from each letter to its
 * header's position. Each stage is remembered on the previous stage's output, so typing recomputes
 * the whole chain, while other recompositions reuse it. Tapping a row reports the code and then
 * dismisses the screen, or jumps to a section when the index bar is used.
 */
package app.flight.ui

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Top-level property, built once when first read. Each enum entry is paired with its table entry,
 * passing zhName as the display name, and the list is ordered by the enum's name.
 */
val currencies: List<CurrencyUi> = CurrencyCode.entries.map { code ->
    val info = CurrencyTable.getCurrencyInfo(code)
    CurrencyUi(code, info.zhName, info.iconRes)
}.sortedBy { it.code.name }

@Composable
fun SelectCurrencyScreen(
    onSelect: (CurrencyCode) -> Unit,
    onBack: (() -> Unit)? = null,
) {
    val context = LocalContext.current

    // If onBack is given, it runs instead of finishing the Activity. If there is no onBack and the
    // context is not an Activity, the call does nothing.
    fun dismissOrFinish() {
        if (onBack != null) onBack() else (context as? Activity)?.finish()
    }
    // Kept with remember rather than rememberSaveable, so the query is lost when the Activity is
    // recreated.
    var query by remember { mutableStateOf("") }
    val filtered = remember(query) {
        // Trimming and lowercasing with Locale.ROOT keeps matching independent of the device
        // locale. For example, " usd " becomes "usd" and matches the code USD.
        val q = query.trim().lowercase(Locale.ROOT)
        // A blank query returns the shared full list itself rather than a copy.
        if (q.isEmpty()) currencies else currencies.filter { cur ->
            cur.code.name.lowercase(Locale.ROOT).contains(q) ||
                    cur.displayName.lowercase(Locale.ROOT).contains(q)
        }
    }
    val grouped = remember(filtered) { groupByInitial(filtered) }
    // Destructuring relies on the data class component functions. The three values always describe
    // the same rows because they come from one buildLetterIndex call.
    val (rows, headerIndexMap, indexLetters) = remember(grouped) { buildLetterIndex(grouped) }
    Scaffold(
        topBar = {
            CenterViewTopBar(
                onBackClick = { dismissOrFinish() },
                title = {}
            )
        },
        containerColor = Color(0xFFF6F6F6)
    ) { inner ->
        Column(
            modifier = Modifier
                .padding(inner)
                .fillMaxSize()
        ) {
            // Each edit writes query, which re-keys filtered, then grouped, then the row index.
            CurrencySearchBar(
                query = query,
                onQueryChange = { query = it },
            )
            CurrencyPickerContent(
                rows = rows,
                headerIndexMap = headerIndexMap,
                indexLetters = indexLetters,
                onSelect = {
                    onSelect(it.code)
                    dismissOrFinish()
                }
            )
        }
    }
}

/**
 * Flattens the groups into one sequence, so the LazyColumn can show headers and currencies as
 * sibling items.
 */
private sealed class ListRow {
    data class HeaderRow(val key: String) : ListRow()

    data class ItemRow(val ui: CurrencyUi) : ListRow()
}

private data class CurrencyRowsAndIndex(
    val rows: List<ListRow>,
    val headerIndexMap: Map<String, Int>,
    val indexLetters: List<String>
)

// Groups by the code's first letter; codes not starting with A-Z go under "#", which comes last.
private fun groupByInitial(list: List<CurrencyUi>): List<CurrencyGroup> {
    val map = mutableMapOf<String, MutableList<CurrencyUi>>()
    for (c in list) {
        // An empty name gives a null first char and falls to "#". Lowercase letters are uppercased
        // first, and anything outside A to Z, such as a digit, goes under "#".
        val letter = c.code.name.firstOrNull()?.uppercaseChar()
            ?.let { if (it in 'A'..'Z') it.toString() else "#" } ?: "#"
        map.getOrPut(letter) { mutableListOf() }.add(c)
    }
    /**
     * This takes only the single-letter A to Z keys, in alphabetical order, so "#" is left out
     * here and appended after them.
     */
    val letters = map.keys.filter { it.length == 1 && it[0] in 'A'..'Z' }.sorted()
    val result = mutableListOf<CurrencyGroup>()
    for (l in letters) {
        val group = map[l] ?: emptyList()
        // Each group is sorted again by name, so the order does not depend on the caller passing a
        // sorted list.
        val sorted = group.sortedBy { it.code.name }
        if (sorted.isNotEmpty()) result.add(CurrencyGroup(l, sorted))
    }
    val otherSorted = (map["#"] ?: emptyList()).sortedBy { it.code.name }
    if (otherSorted.isNotEmpty()) result.add(CurrencyGroup("#", otherSorted))
    return result
}

/**
 * Each header's index is rows.size taken just before the header is added. For example, group A
 * with two items and group B with one give rows [A, item, item, B, item], a map of {A=0, B=3}, and
 * letters [A, B].
 */
private fun buildLetterIndex(grouped: List<CurrencyGroup>): CurrencyRowsAndIndex {
    val rows = mutableListOf<ListRow>()
    val headerIndexMap = mutableMapOf<String, Int>()
    val indexLetters = mutableListOf<String>()
    for (g in grouped) {
        headerIndexMap[g.key] = rows.size
        indexLetters.add(g.key)
        rows.add(ListRow.HeaderRow(g.key))
        for (c in g.currencies) rows.add(ListRow.ItemRow(c))
    }
    return CurrencyRowsAndIndex(rows, headerIndexMap, indexLetters)
}

@Composable
private fun CurrencySearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "搜索货币代码或名称"
) {
    // Sets the selection handle and highlight colors for the field inside to black and translucent
    // black.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Black,
            backgroundColor = Color(0x33000000)
        )
    ) {
        // The Box stacks the placeholder and the text field in the same rounded 43dp pill, both
        // centered vertically.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 9.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp)
                .height(43.dp)
                .clip(RoundedCornerShape(21.5.dp))
                .background(Color(0xFFD8D8D8)),
            contentAlignment = Alignment.Center
        ) {
            // The placeholder shows only while the query is empty. It is centered, while typed
            // text starts at the field's padded left edge.
            if (query.isEmpty()) {
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 16.sp,
                    color = Color(0xFF838383),
                    textAlign = TextAlign.Center
                )
            }
            // Declared after the placeholder, so the field draws on top and receives the touches.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textStyle = LocalTextStyle.current.merge(TextStyle(color = Color.Black, fontSize = 16.sp)),
                singleLine = true,
                cursorBrush = SolidColor(Color.Black)
            )
        }
    }
}

@Composable
private fun CurrencyPickerContent(
    rows: List<ListRow>,
    headerIndexMap: Map<String, Int>,
    indexLetters: List<String>,
    onSelect: (CurrencyUi) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // A letter with no header returns without scrolling. scrollToItem is a suspend call, so it
    // runs in the composition-bound scope, which is cancelled when this leaves composition.
    fun scrollToLetter(letter: String) {
        val index = headerIndexMap[letter] ?: return
        coroutineScope.launch { listState.scrollToItem(index) }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            // Keys must be unique within the LazyColumn. Headers are one per letter, and codes are
            // unique enum names. The prefixes keep a header key from matching a currency key.
            rows.forEach { row ->
                when (row) {
                    is ListRow.HeaderRow -> item(key = "header_${row.key}") {
                        CurrencyHeader(text = row.key)
                    }

                    is ListRow.ItemRow -> item(key = "currency_${row.ui.code.name}") {
                        CurrencyRow(
                            currency = row.ui,
                            onClick = { onSelect(row.ui) }
                        )
                    }
                }
            }
        }
        // The index bar is hidden when the filter leaves no rows.
        if (indexLetters.isNotEmpty()) {
            IndexBar(
                letters = indexLetters,
                onSelect = { scrollToLetter(it) },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 2.dp)
            )
        }
    }
}

@Composable
private fun CurrencyHeader(text: String) {
    // A full-width grey band that carries the group letter.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFEFEFEF))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = Color(0xFF444444),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
private fun CurrencyRow(
    currency: CurrencyUi,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the height is fixed, so the width follows the icon's own aspect ratio. The icon
            // is treated as decorative for accessibility.
            Image(
                painter = painterResource(currency.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .height(20.dp)
            )
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    currency.code.name,
                    fontSize = 16.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Medium
                )
                // Long names are cut to one line with an ellipsis, so every row keeps the same
                // height.
                Text(
                    currency.displayName,
                    color = Color(0xFF8A8A8E),
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
