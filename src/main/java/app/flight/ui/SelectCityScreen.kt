/*
 * Shows a searchable city picker: a pill-shaped search field above a lazily drawn city list
 * grouped under letter headers, with a hot-city grid on top and a letter index on the right edge.
 * SelectCityScreen loads the cities once and filters them by the query. buildGroups buckets and
 * sorts the result, and buildRows flattens the groups into list rows plus a map from each group
 * key to its list item index. CityPickerContent draws those rows and uses that map to scroll when
 * an index letter is tapped. Picking a city reports its name and then closes the screen.
 */
package app.flight.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miroto.flygo.data.getFlyGoCities
import kotlinx.coroutines.launch

@Composable
private fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "搜索城市",
    onSearch: (() -> Unit)? = null
) {
    // Remembered so the same requester stays attached to the text field across recompositions; the
    // outer Box's click handler uses it to focus the field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Remembered so one selection color instance is reused, and provided below so the field's
    // selection handles and highlight use black instead of the theme colors.
    val selectionColors = remember {
        TextSelectionColors(
            handleColor = Color.Black,
            backgroundColor = Color.Black.copy(alpha = 0.2f)
        )
    }

    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        // A corner radius of 21.5dp is half the 43dp height, so the field is drawn as a pill.
        // Clicking anywhere on the pill focuses the field, not just on the text itself.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 9.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp)
                .height(43.dp)
                .clip(RoundedCornerShape(21.5.dp))
                .background(Color(0xFFD8D8D8))
                .clickable { focusRequester.requestFocus() },
            contentAlignment = Alignment.Center
        ) {
            // Box stacks its children, so the placeholder sits under the text field and shows only
            // while the query is empty. Once a character is typed it is removed.
            if (query.isEmpty()) {
                Text(
                    text = placeholder,
                    color = Color(0xFF838383),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                singleLine = true,
                textStyle = LocalTextStyle.current.merge(
                    TextStyle(color = Color.Black, fontSize = 16.sp, lineHeight = 18.sp)
                ),
                cursorBrush = SolidColor(Color.Black),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    focusManager.clearFocus()
                    onSearch?.invoke()
                }),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
            )
        }
    }
}

@Composable
private fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    // Bold title inset 16dp on each side, the same inset used by the search bar and the city rows.
    Text(
        text = title,
        color = Color(0xFF000000),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}

@Composable
fun SelectCityScreen(onSelect: (String) -> Unit, onBack: (() -> Unit)? = null) {
    val context = LocalContext.current
    // With no onBack, the screen closes by finishing the hosting Activity. If the context is not
    // itself an Activity, the cast fails and nothing happens.
    val dismiss = {
        if (onBack != null) {
            onBack()
        } else {
            (context as? Activity)?.finish()
        }
    }
    val cities = remember { getFlyGoCities() }
    // Keeps only the listed names that exist in the loaded cities, in the order written here. A
    // name with no matching city is dropped by mapNotNull rather than failing.
    val hotCities = remember {
        val byName = cities.associateBy { it.name }
        listOf("北京", "上海", "广州", "深圳", "成都", "杭州", "重庆", "西安", "武汉", "南京", "三亚", "昆明").mapNotNull { name -> byName[name] }
    }
    var query by remember { mutableStateOf("") }
    val filtered = remember(query, cities) {
        // The query is trimmed and lowercased. Name and pinyin match on any substring, but the tag
        // must match exactly. For example, "x" matches every city tagged X, plus any city whose
        // name or pinyin contains x.
        val q = query.trim().lowercase()
        if (q.isEmpty()) cities
        else cities.filter {
            it.name.contains(q, ignoreCase = true) ||
                it.pinyin.contains(q, ignoreCase = true) ||
                it.tag.equals(q, ignoreCase = true)
        }
    }
    val groups = remember(filtered, hotCities, query) {
        // The hot group is offered only while the query is empty, so search results show letter
        // groups alone. Hot cities still appear again under their own letters.
        buildGroups(filtered, hotCities.takeIf { query.isEmpty() } ?: emptyList())
    }
    val rowsAndIndex = remember(groups, query) { buildRows(groups) }
    Scaffold(
        topBar = { CenterViewTopBar({ dismiss() }) { } },
        containerColor = Color(0xFFF6F6F6)
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchBar(
                query = query,
                onQueryChange = { query = it }
            )
            CityPickerContent(
                rows = rowsAndIndex.rows,
                headerIndexMap = rowsAndIndex.headerIndexMap,
                indexLetters = rowsAndIndex.indexLetters,
                onCityClick = { city ->
                    onSelect(city.name)
                    dismiss()
                }
            )
        }
    }
}

@Composable
private fun CityPickerContent(
    rows: List<CityRow>,
    headerIndexMap: Map<String, Int>,
    indexLetters: List<String>,
    onCityClick: (City) -> Unit
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // Every row becomes one list item except HotCities, which becomes two. This is why
            // headerIndexMap counts list items rather than rows. Keys are built from the row's
            // title or city name, so items keep their identity when filtering reorders the list.
            for (row in rows) {
                when (row) {
                    is CityRow.Header -> item(key = "header_${row.title}") {
                        CityHeader(row.title)
                    }

                    is CityRow.HotCities -> {
                        // This item has an empty body, so it takes a slot in the list without
                        // drawing anything.
                        item(key = "hot_title") { }
                        item(key = "hot_grid") {
                            HotCityGrid(row.cities, onCityClick)
                        }
                    }

                    is CityRow.CityEntry -> item(key = "city_${row.city.name}") {
                        CityItem(row.city) { onCityClick(row.city) }
                    }
                }
            }
        }
        IndexBar(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 2.dp),
            letters = indexLetters,
            onSelect = { letter ->
                val idx = headerIndexMap[letter]
                if (idx != null) scope.launch { listState.animateScrollToItem(idx) }
            }
        )
    }
}

/** One row of the city list: a letter header, the hot-city grid, or a city. */
private sealed class CityRow {
    data class Header(val title: String) : CityRow()
    data class HotCities(val cities: List<City>) : CityRow()
    data class CityEntry(val city: City) : CityRow()
}

/**
 * Carries the rows drawn by CityPickerContent, the list item index of each group's header keyed by
 * group key, and the letters shown in the index bar, which never include 热.
 */
private data class RowsAndIndex(
    val rows: List<CityRow>,
    val headerIndexMap: Map<String, Int>,
    val indexLetters: List<String>
)

/**
 * Cities are bucketed by their uppercased tag, so tags "a" and "A" share group A. Only single
 * letters A to Z and "#" become groups, and any other tag is left out. Order is 热 first (when hot
 * is non-empty), then letters alphabetically, then "#". Within each group, cities are sorted by
 * pinyin.
 */
private fun buildGroups(cities: List<City>, hot: List<City>): List<CityGroup> {
    val map = mutableMapOf<String, MutableList<City>>()
    for (c in cities) {
        val key = c.tag.uppercase()
        map.getOrPut(key) { mutableListOf() }.add(c)
    }
    val letters = map.keys.filter { it.length == 1 && it[0] in 'A'..'Z' }.sorted()
    val out = mutableListOf<CityGroup>()
    if (hot.isNotEmpty()) out.add(CityGroup("热", hot))
    letters.forEach { L ->
        val list = map[L] ?: emptyList()
        // sortedBy is stable, so cities with equal pinyin keep their order from the input list.
        val sorted = list.sortedBy { it.pinyin }
        if (sorted.isNotEmpty()) out.add(CityGroup(L, sorted))
    }
    val hashList = map["#"] ?: emptyList()
    if (hashList.isNotEmpty()) out.add(CityGroup("#", hashList.sortedBy { it.pinyin }))
    return out
}

private fun buildRows(groups: List<CityGroup>): RowsAndIndex {
    val rows = mutableListOf<CityRow>()
    val headerIndexMap = mutableMapOf<String, Int>()
    val letters = mutableListOf<String>()
    for (g in groups) {
        // This is recorded before the header is added, so it points at the header's list item; the
        // hot group's two rows show as three items. For example, with a hot group and three A
        // cities, 热 maps to 0, A to 3 and the next letter to 7.
        headerIndexMap[g.key] = rows.size + rows.count { it is CityRow.HotCities }
        // The hot group gets a header row and an index entry, but no index letter, so it can only
        // be reached by scrolling to the top.
        if (g.key != "热") letters.add(g.key)
        rows.add(CityRow.Header(g.key))
        if (g.key == "热") {
            rows.add(CityRow.HotCities(g.cities))
        } else {
            for (city in g.cities) rows.add(CityRow.CityEntry(city))
        }
    }
    return RowsAndIndex(rows = rows, headerIndexMap = headerIndexMap, indexLetters = letters)
}

/**
 * The corner radius is half the chip height, so each chip is a pill. The horizontal padding is
 * inside the clip, so the grey background extends past the text.
 */
private val HotCityChipHeight = 30.dp
private val HotCityChipCorner = 15.dp
private val HotCityChipHPadding = 22.dp

@Composable
private fun HotCityChip(
    city: City,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .height(HotCityChipHeight)
            .clip(RoundedCornerShape(HotCityChipCorner))
            .background(Color(0xFFD8D8D8))
            .clickable(onClick = onClick)
            .padding(horizontal = HotCityChipHPadding),
        contentAlignment = Alignment.Center
    ) {
        // The chip wraps its text, but its weighted cell limits the width, so a long name is cut
        // to one line with an ellipsis.
        Text(
            text = city.name,
            color = Color.Black,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun HotCityGrid(
    cities: List<City>,
    onCityClick: (City) -> Unit
) {
    // Returns before measuring anything, so an empty hot list takes no space.
    if (cities.isEmpty()) return
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Narrow screens get three chips per row
        val columns = if (maxWidth < 360.dp) 3 else 4
        // maxWidth is measured inside the 16dp side padding. A 392dp-wide list leaves 360dp and
        // gets 4 columns, while a 360dp list leaves 328dp and gets 3. Twelve cities then form 3
        // rows of 4 or 4 rows of 3.
        val rows = cities.chunked(columns)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            rows.forEach { rowCities ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    rowCities.forEach { city ->
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            HotCityChip(
                                city = city,
                                onClick = { onCityClick(city) }
                            )
                        }
                    }
                    // Pads a short last row with equal-weight spacers so its cells keep the same
                    // width as full rows. For example, 10 cities in 4 columns leave 2 chips and 2
                    // spacers.
                    repeat(columns - rowCities.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
private fun CityHeader(letter: String) {
    // The hot group's header item draws nothing, so the grid appears directly under the search
    // bar.
    if (letter == "热") return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFEFEFEF))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(text = letter, color = Color(0xFF444444), fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
private fun CityItem(city: City, onClick: () -> Unit) {
    // The whole padded row is clickable, not just the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = city.name, color = Color.Black, fontSize = 16.sp)
    }
}
