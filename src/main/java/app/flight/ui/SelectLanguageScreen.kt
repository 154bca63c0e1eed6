/*
 * Builds a Compose screen for picking an AiLanguageCode. Each enum value is mapped once to a
 * display name and icon. The search text filters that list, and the matches are bucketed into
 * region groups in a fixed order. The groups are then flattened into header and item rows, with a
 * map from each group key to its header's row position. The rows feed a LazyColumn and the group
 * keys feed a side index bar that scrolls to headers; picking a row reports its code and then
 * closes the screen.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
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
import com.miroto.newapi.cashback.gen.enums.AiLanguageCode
import kotlinx.coroutines.launch

@Composable
private fun LanguageRow(item: LanguageUi, onClick: () -> Unit) {
  // The whole row is the click target, so tapping the icon or either text line triggers onClick.
  Row(
    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
      .padding(vertical = 10.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // The icon is decorative: its content description is null, so accessibility services skip it
      // and the name text carries the meaning.
      Image(
        painter = painterResource(id = item.iconRes),
        contentDescription = null,
        modifier = Modifier.height(20.dp)
      )
      Column(modifier = Modifier.padding(start = 8.dp)) {
        Text(
          text = item.name,
          fontSize = 16.sp,
          fontWeight = FontWeight.Medium,
          color = Color.Black,
        )
        // The raw enum name is shown under the display name, matching the search, which also tests
        // the code name.
        Text(
          text = item.code.name,
          fontSize = 13.sp,
          color = Color(0xFF8A8A8E),
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
        )
      }
    }
  }
}

private data class LanguageUi(
  val code: AiLanguageCode,
  val name: String,
  val iconRes: Int,
)

/**
 * The flat list mixes section headers and language rows so that a single LazyColumn can render
 * both, in the order buildLetterIndex produces.
 */
private sealed interface LanguageListEntry {
  data class Header(val key: String) : LanguageListEntry
  data class Item(val ui: LanguageUi) : LanguageListEntry
}

private data class LanguageIndexedList(
  val rows: List<LanguageListEntry>,
  val headerIndexMap: Map<String, Int>,
  val indexLetters: List<String>
)

/**
 * Computed once at file load. This code-name order only decides ties, because groupByRegion
 * re-sorts each group by display name with a stable sort.
 */
private val sortedLanguages: List<LanguageUi> =
  AiLanguageCode.values().map { code ->
    val display = LanguageDisplayMapper.display(code)
    LanguageUi(code, display.zhName, display.iconRes)
  }.sortedWith(
    compareBy { it.code.name }
  )

// 按区域分组，每组内部按名称排序
private data class LanguageGroup(
  val key: String,
  val items: List<LanguageUi>
)
/**
 * Groups keep the caller's order internally until the final sort. Any code not listed below lands
 * in the catch-all group.
 */
private fun groupByRegion(list: List<LanguageUi>): List<LanguageGroup> {
  if (list.isEmpty()) return emptyList()
  // A LinkedHashMap is used for collecting only; output order comes from the fixed order list, not
  // from insertion.
  val map = LinkedHashMap<String, MutableList<LanguageUi>>()
  list.forEach { item ->
    val key = when (item.code) {
      AiLanguageCode.zh,
      AiLanguageCode.zt -> "中文"
      AiLanguageCode.en -> "英语系"
      AiLanguageCode.es,
      AiLanguageCode.fr,
      AiLanguageCode.pt,
      AiLanguageCode.pb,
      AiLanguageCode.it -> "欧洲语系"
      AiLanguageCode.ja,
      AiLanguageCode.ko,
      AiLanguageCode.th,
      AiLanguageCode.ms,
      AiLanguageCode.id,
      AiLanguageCode.hi -> "亚洲语系"
      else -> "其他"
    }
    map.getOrPut(key) { mutableListOf() }.add(item)
  }
  val order = listOf(
    "中文",
    "英语系",
    "欧洲语系",
    "亚洲语系",
    "其他",
  )
  // Groups with no matching items are dropped, so a search that hits only zh and en yields just
  // two groups.
  return order.mapNotNull { key ->
    val items = map[key] ?: return@mapNotNull null
    LanguageGroup(key, items.sortedWith(compareBy { it.name }))
  }
}

// 索引：分组 key -> header 所在行
private fun buildLetterIndex(groups: List<LanguageGroup>): LanguageIndexedList {
  // Each header's index is the row count before it is added. For example, groups of 2 and 3 items
  // give headers at 0 and 3, with items at 1–2 and 4–6.
  val rows = mutableListOf<LanguageListEntry>()
  val map = mutableMapOf<String, Int>()
  groups.forEach { group ->
    val headerIndex = rows.size
    rows.add(LanguageListEntry.Header(group.key))
    map[group.key] = headerIndex
    group.items.forEach { rows.add(LanguageListEntry.Item(it)) }
  }
  // The index letters are the group keys in display order, so they line up with the headers in the
  // map.
  return LanguageIndexedList(rows, map, groups.map { it.key })
}

@Composable
private fun LanguagePickerContent(
  rows: List<LanguageListEntry>,
  headerIndexMap: Map<String, Int>,
  indexLetters: List<String>,
  onItemClick: (LanguageUi) -> Unit
) {
  val listState = rememberLazyListState()
  val scope = rememberCoroutineScope()

  fun scrollToLetter(letter: String) {
    // A key with no header is ignored silently rather than scrolling somewhere wrong.
    val index = headerIndexMap[letter] ?: return
    // scrollToItem suspends, so it runs in the composition-bound scope, which is cancelled when
    // this content leaves composition.
    scope.launch {
      listState.scrollToItem(index)
    }
  }
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    LazyColumn(
      state = listState,
      modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
    ) {
      rows.forEach { entry ->
        when (entry) {
          is LanguageListEntry.Header -> item(key = "header_" + entry.key) {
            LanguageHeader(entry.key)
          }
          is LanguageListEntry.Item -> item(key = "language_" + entry.ui.code.name) {
            LanguageRow(entry.ui) { onItemClick(entry.ui) }
          }
        }
      }
    }
    // An empty search result produces no groups, so the index bar is hidden rather than drawn
    // empty.
    if (indexLetters.isNotEmpty()) {
      IndexBar(
        modifier = Modifier
          .align(Alignment.CenterEnd)
          .padding(end = 2.dp),
        letters = indexLetters,
        onSelect = { scrollToLetter(it) }
      )
    }
  }
}

@Composable
private fun LanguageSearchBar(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  placeholder: String = "搜索语言/代码",
) {
  // Overrides the selection handle and highlight colours for this field only, through a scoped
  // composition local.
  CompositionLocalProvider(
    LocalTextSelectionColors provides TextSelectionColors(
      handleColor = Color.Black,
      backgroundColor = Color(0x33000000),
    )
  ) {
    Box(
      modifier = modifier.fillMaxWidth().padding(top = 9.dp, bottom = 12.dp)
        .padding(horizontal = 16.dp)
        .height(43.dp)
        .clip(RoundedCornerShape(21.5.dp))
        .background(Color(0xFFD8D8D8)),
      contentAlignment = Alignment.Center
    ) {
      // The placeholder is drawn underneath the transparent text field in the same Box and
      // disappears as soon as any text exists.
      if (value.isEmpty()) {
        Text(
          text = placeholder,
          fontSize = 16.sp,
          color = Color(0xFF838383),
          textAlign = TextAlign.Center,
          modifier = Modifier.fillMaxWidth()
        )
      }
      BasicTextField(
        value = value,
        onValueChange = onValueChange,
        singleLine = true,
        textStyle = LocalTextStyle.current.merge(
          TextStyle(fontSize = 16.sp, color = Color.Black)
        ),
        cursorBrush = SolidColor(Color.Black),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
      )
    }
  }
}

@Composable
private fun LanguageHeader(text: String) {
  Box(
    modifier = Modifier.fillMaxWidth()
      .background(Color(0xFFEFEFEF))
      .padding(horizontal = 12.dp, vertical = 8.dp)
  ) {
    Text(
      text = text,
      fontSize = 13.sp,
      fontWeight = FontWeight.Medium,
      color = Color(0xFF444444)
    )
  }
}

@Composable
fun SelectLanguageScreen(
  onSelect: (AiLanguageCode) -> Unit,
  onBack: (() -> Unit)? = null,
) {
  val context = LocalContext.current
  // A non-null onBack takes priority. Otherwise the host Activity is finished, and if the context
  // is not an Activity nothing happens.
  val dismiss = {
    onBack?.invoke() ?: run {
      val activity = context as? Activity ?: return@run
      activity.finish()
    }
  }
  var query by remember { mutableStateOf("") }
  // The derived values are chained with remember keys, so filtering, grouping and indexing rerun
  // only when their input changes, not on every recomposition.
  val filtered = remember(query) {
    // The query is trimmed and lowercased, and it matches as a substring of either the code name
    // or the display name. A blank query shows everything.
    val q = query.trim().lowercase()
    if (q.isEmpty()) {
      sortedLanguages
    } else {
      sortedLanguages.filter {
        it.code.name.lowercase().contains(q) ||
          it.name.lowercase().contains(q)
      }
    }
  }
  val groups = remember(filtered) { groupByRegion(filtered) }
  val indexed = remember(groups) { buildLetterIndex(groups) }

  Scaffold(
    topBar = {
      CenterViewTopBar({ dismiss() }) {
        Text(text = "选择语言")
      }
    },
    containerColor = Color(0xFFF5F5F6)
  ) { padding ->
    Column(
      modifier = Modifier.padding(padding).fillMaxSize()
    ) {
      LanguageSearchBar(query, { query = it })
      LanguagePickerContent(indexed.rows, indexed.headerIndexMap, indexed.indexLetters) {
        // The selection is reported before dismissing, so the caller receives the code while the
        // screen is still present.
        onSelect(it.code)
        dismiss()
      }
    }
  }
}
