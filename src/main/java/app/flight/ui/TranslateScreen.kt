/*
 * Renders a Compose translation screen with an input card, a swap button, a result card and a
 * favorites bottom sheet. The text and the two languages live in saveable state. Edits and
 * language changes send them to TranslateViewModel.translate, and the result is read back through
 * getTextState. New languages return from SecondMainActivity as an activity result carrying the
 * "select_language_from" and "select_language_code" extras. Favorites are written through the
 * translateFavoriteDao from DbProvider, keyed by both language names plus the trimmed input, and
 * the list is reloaded after each write. The top-level functions at the end take MutableState
 * holders, so the picker and favorite logic can run outside composition.
 */
@file:JvmName("TranslateScreenKt")

package app.flight.ui

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResult
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.miroto.flygo.R
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import com.miroto.flygo.db.DbProvider
import com.miroto.flygo.db.entity.TranslateFavoriteEntity
import com.miroto.newapi.cashback.gen.enums.AiLanguageCode
import com.miroto.simpledata.viewmodel.TranslateViewModel
import kotlinx.coroutines.launch
import app.device.applyOrangeGradient

/**
 * Owns all screen state and hands values and callbacks down to the stateless private composables
 * below. ExperimentalMaterial3Api is opted into for ModalBottomSheet and its sheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TranslateScreen() {
    // This context serves the database, intents, toasts and finishing the host Activity.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Coroutines launched from click callbacks run in this scope, which is cancelled when
    // TranslateScreen leaves composition.
    val scope = rememberCoroutineScope()
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the translation
    // result outlives recomposition and configuration changes.
    val viewModel: TranslateViewModel = viewModel()

    // Enum values can be saved in the Bundle, so both languages survive Activity recreation; the
    // defaults translate zh into en.
    var sourceLanguage by rememberSaveable { mutableStateOf(AiLanguageCode.zh) }
    var targetLanguage by rememberSaveable { mutableStateOf(AiLanguageCode.en) }
    // isFavorite is never loaded from the table. It starts false and changes only through the
    // favorite button, the favorites sheet, an edit or a language change on this screen.
    var isFavorite by rememberSaveable { mutableStateOf(false) }
    // The raw, untrimmed text is kept here; only the favorite key trims it.
    var inputText by rememberSaveable { mutableStateOf("") }

    // A null result from the view model is shown as empty text, so the copy and favorite guards
    // treat it as blank.
    val translatedText = viewModel.getTextState() ?: ""

    // Identifies the current translation in the favorites table
    val currentFavoriteKey = remember(sourceLanguage, targetLanguage, inputText) {
        "${sourceLanguage.name}|${targetLanguage.name}|${inputText.trim()}"
    }

    // These two use plain remember, so after recreation the sheet is closed and the list is empty
    // until the next load.
    var showFavoriteSheet by remember { mutableStateOf(false) }
    var favoriteList by remember { mutableStateOf(emptyList<TranslateFavoriteEntity>()) }

    // Keyed on context, so the same lambda is reused across recompositions; assigning favoriteList
    // recomposes the sheet with the rows from getAll.
    val loadFavorites: suspend () -> Unit = remember(context) {
        {
            favoriteList = DbProvider.get(context).translateFavoriteDao().getAll()
        }
    }

    // The launcher must be registered during composition before either card can launch it. The
    // callback reads the state delegates when it runs, so it sees current values.
    val languageSelector = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing or unexpected direction changes neither language, but the code below still
            // retranslates non-blank input and clears the flag.
            val direction = result.data?.getStringExtra("select_language_from")
            // Without a code extra, the result is ignored entirely and no state changes.
            val codeName = result.data?.getStringExtra("select_language_code")
                ?: return@rememberLauncherForActivityResult
            // valueOf throws for a name that is not an AiLanguageCode constant; runCatching turns
            // that into null and the result is dropped.
            val code = runCatching { AiLanguageCode.valueOf(codeName) }.getOrNull()
                ?: return@rememberLauncherForActivityResult
            if (direction == "from") {
                sourceLanguage = code
            } else if (direction == "to") {
                targetLanguage = code
            }
            // The translate call below reads the language states just written, so it already uses
            // the new pair.
            if (!inputText.isBlank()) {
                viewModel.translate(inputText, sourceLanguage, targetLanguage)
            }
            // Any language change alters the favorite key, so the star returns to the unsaved
            // look.
            isFavorite = false
        }
    }

    // The mapper's zhName and iconRes supply the label and icon of each card header.
    val sourceLanguageOption = LanguageDisplayMapper.display(sourceLanguage)
    val targetLanguageOption = LanguageDisplayMapper.display(targetLanguage)

    // Box children stack in order: the flat background first, then the gradient layer, then the
    // content column on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
    ) {
        Box(modifier = Modifier.fillMaxSize().applyOrangeGradient())
        // The fixed 63dp top offset places the content below the gradient header area;
        // navigationBarsPadding keeps the cards clear of the system bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 63.dp)
                .navigationBarsPadding()
        ) {
            // Back finishes the host only when the context is an Activity; otherwise the tap does
            // nothing. Opening favorites shows the sheet at once with the last loaded list, then
            // replaces it when getAll returns.
            TopBar(
                title = "多语言翻译",
                onBack = { (context as? Activity)?.finish() },
                onOpenFavorites = {
                    showFavoriteSheet = true
                    scope.launch { loadFavorites() }
                }
            )
            Spacer(modifier = Modifier.height(28.dp))
            // Every edit calls translate, including one that clears the field. The language
            // changes skip blank input, but this path does not. An edit changes the key, so the
            // flag is reset as a language change resets it.
            TranslateInputCard(
                languageName = sourceLanguageOption.zhName,
                languageIconRes = sourceLanguageOption.iconRes,
                text = inputText,
                modifier = Modifier.padding(horizontal = 16.dp),
                onTextChange = {
                    inputText = it
                    isFavorite = false
                    viewModel.translate(it, sourceLanguage, targetLanguage)
                },
                onOpenLanguageList = {
                    val intent = Intent(context, SecondMainActivity::class.java)
                    intent.putExtra("MAIN_TYPE", MainType.LANGUAGE_SELECT)
                    intent.putExtra("FROM_KEY", "from")
                    languageSelector.launch(intent)
                }
            )
            // Centres the swap button in a 5dp vertical gap between the two cards.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp),
                contentAlignment = Alignment.Center
            ) {
                // The swap goes through a temporary variable, so zh→en becomes en→zh before
                // translate reads both states.
                CircleIconButton(
                    iconRes = R.mipmap.ic_translate_switch,
                    onClick = {
                        val code = sourceLanguage
                        sourceLanguage = targetLanguage
                        targetLanguage = code
                        if (!inputText.isBlank()) {
                            viewModel.translate(inputText, sourceLanguage, targetLanguage)
                        }
                        isFavorite = false
                    }
                )
            }
            // Both cards share one launcher; only the FROM_KEY extra, "from" or "to", tells the
            // picker which side is being chosen.
            TranslateResultCard(
                languageName = targetLanguageOption.zhName,
                languageIconRes = targetLanguageOption.iconRes,
                text = translatedText,
                isFavorite = isFavorite,
                modifier = Modifier.padding(horizontal = 16.dp),
                onOpenLanguageList = {
                    val intent = Intent(context, SecondMainActivity::class.java)
                    intent.putExtra("MAIN_TYPE", MainType.LANGUAGE_SELECT)
                    intent.putExtra("FROM_KEY", "to")
                    languageSelector.launch(intent)
                },
                onCopy = {
                    if (!translatedText.isBlank()) {
                        // Copy does nothing, with no toast, while the result is blank.
                        clipboardManager.setText(AnnotatedString(translatedText))
                        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
                    }
                },
                onFavorite = {
                    if (!inputText.isBlank() && !translatedText.isBlank()) {
                        // Database calls run in a coroutine so the click handler returns at once;
                        // the guard above keeps empty pairs out of the table.
                        scope.launch {
                            val dao = DbProvider.get(context).translateFavoriteDao()
                            // isFavorite is read once when the coroutine runs, while
                            // currentFavoriteKey is the value captured when this lambda was built
                            // during composition.
                            val saved = isFavorite
                            if (saved) {
                                // The delete uses the same key format the insert stored. For zh,
                                // en and input " hi ", the key is "zh|en|hi", so inputs that
                                // differ only in outer spaces share one row.
                                dao.deleteByKey(currentFavoriteKey)
                            } else {
                                // The codes are stored as enum names so TranslateFavoriteItem can
                                // parse them back; sourceText keeps the untrimmed input even
                                // though the key trims it.
                                dao.insert(
                                    TranslateFavoriteEntity(
                                        favoriteKey = currentFavoriteKey,
                                        fromCode = sourceLanguage.name,
                                        toCode = targetLanguage.name,
                                        sourceText = inputText,
                                        translatedText = translatedText
                                    )
                                )
                            }
                            // The flag is set only after the insert or delete returns, to what
                            // that call did, so the button never shows a state the table has not
                            // reached yet; two quick taps both insert and leave it set.
                            isFavorite = !saved
                            // The list is reloaded after each write, so an open sheet shows the
                            // change without being reopened.
                            favoriteList = dao.getAll()
                        }
                    }
                }
            )
        }

        // The sheet exists only while the flag is true; dismissing it sets the flag to false,
        // which removes it from composition.
        if (showFavoriteSheet) {
            // skipPartiallyExpanded makes the sheet open straight to its full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // With dragHandle null, no handle is drawn; the container colour matches the screen
            // background.
            ModalBottomSheet(
                onDismissRequest = { showFavoriteSheet = false },
                sheetState = sheetState,
                containerColor = Color(0xFFF6F6F6),
                dragHandle = null
            ) {
                TranslateFavoriteSheet(
                    favorites = favoriteList,
                    onCopy = { item ->
                        if (!item.translatedText.isBlank()) {
                            // Copies the saved translation of that entry, not the text currently
                            // on the result card.
                            clipboardManager.setText(AnnotatedString(item.translatedText))
                            Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
                        }
                    },
                    onFavorite = { item ->
                        scope.launch {
                            val dao = DbProvider.get(context).translateFavoriteDao()
                            // Every entry in the sheet is already a favorite, so its button only
                            // deletes, keyed by favoriteKey, and then reloads the list; removing
                            // the current translation clears the card's flag too.
                            dao.deleteByKey(item.favoriteKey)
                            if (item.favoriteKey == currentFavoriteKey) isFavorite = false
                            // Reloading drops the deleted row, and the LazyColumn removes its item
                            // by favoriteKey.
                            favoriteList = dao.getAll()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Lays out three children in one Box by alignment, so the title stays centred on the full width
 * whatever the widths of the side controls.
 */
@Composable
private fun TopBar(
    title: String,
    onBack: () -> Unit,
    onOpenFavorites: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // The ripple is unbounded with an 18dp radius, a 36dp circle that reaches just past the
        // 32dp button.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(32.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, radius = 18.dp)
                ) { onBack() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_round_back),
                contentDescription = "返回",
                modifier = Modifier.size(32.dp)
            )
        }
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // Clip comes before background and clickable, so the fill and ripple follow the pill; the
        // 16dp radius is half the 32dp height. The paddings come after clickable, so the whole
        // chip takes taps.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(top = 2.dp)
                .height(32.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0x4DFFFFFF))
                .clickable { onOpenFavorites() }
                .padding(vertical = 6.dp)
                .padding(start = 13.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_translate_fav),
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = "收藏列表",
                color = Color(0xFFFE80B9),
                fontSize = 14.sp,
                lineHeight = 10.sp
            )
        }
    }
}

/**
 * A stateless card: the text comes in and every edit goes straight out through onTextChange, so
 * the caller decides what an edit does.
 */
@Composable
private fun TranslateInputCard(
    languageName: String,
    languageIconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit,
    onOpenLanguageList: () -> Unit
) {
    val scrollState = rememberScrollState()
    // The card is at least 212dp tall and grows with its text box.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 212.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(Color.White)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LanguageTitle(languageIconRes, languageName, Color.Black)
            // The weighted spacer takes the free width and pushes the switch button to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            // selected false gives the button a black label here; the result card passes true for
            // the pink label.
            LanguageSwitchButton("切换", false, onOpenLanguageList)
        }
        // The text area is held between 152dp and 260dp, the top padding included; longer input
        // scrolls inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 152.dp, max = 260.dp)
                .padding(top = 12.dp)
                .verticalScroll(scrollState)
        ) {
            // BasicTextField draws no decoration of its own, so the decorationBox below supplies
            // the hint and places the field.
            BasicTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 26.sp
                ),
                decorationBox = { innerTextField ->
                    if (text.isEmpty()) {
                        // The hint shows only for an empty string; input of spaces alone hides it.
                        Text(
                            text = "请输入需要翻译的内容",
                            color = Color(0xFFB1B1B1),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 26.sp
                        )
                    }
                    innerTextField()
                }
            )
        }
    }
}

/**
 * Shows the translation as read-only text; the look of the favorite button follows isFavorite
 * alone, and taps go back through the callbacks.
 */
@Composable
private fun TranslateResultCard(
    languageName: String,
    languageIconRes: Int,
    text: String,
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    onOpenLanguageList: () -> Unit,
    onCopy: () -> Unit,
    onFavorite: () -> Unit
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 212.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(Color.White)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LanguageTitle(languageIconRes, languageName, Color(0xFFFE80B8))
            Spacer(modifier = Modifier.weight(1f))
            LanguageSwitchButton("切换", true, onOpenLanguageList)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 152.dp, max = 260.dp)
                .padding(top = 12.dp)
                .verticalScroll(scrollState)
        ) {
            // Long results scroll within the same 152dp to 260dp bounds as the input.
            Text(
                text = text,
                color = Color(0xFFFE80B8),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            ActionButton(
                iconRes = R.mipmap.ic_translate_copy,
                text = "复制",
                textColor = Color(0xFF8F8F8F),
                bgColor = Color(0xFFE9E9E9),
                onClick = onCopy
            )
            Spacer(modifier = Modifier.width(8.dp))
            // All four attributes switch on the same flag, so the icon, label and colours always
            // change together.
            ActionButton(
                iconRes = if (isFavorite) R.mipmap.ic_translate_favorite else R.mipmap.ic_translate_unfavorite,
                text = if (isFavorite) "已收藏" else "收藏",
                textColor = Color(if (isFavorite) 0xFFFE80B8 else 0xFF8F8F8F),
                bgColor = Color(if (isFavorite) 0xFFFFD1E6 else 0xFFE9E9E9),
                onClick = onFavorite
            )
        }
    }
}

/**
 * The language name doubles as the icon's content description, so a screen reader announces it.
 */
@Composable
private fun LanguageTitle(iconRes: Int, text: String, textColor: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = text,
            modifier = Modifier.size(18.dp)
        )
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = text,
            color = textColor,
            fontSize = 14.sp
        )
    }
}

/**
 * selected changes only the label colour; the click and shape are the same either way.
 */
@Composable
private fun LanguageSwitchButton(text: String, selected: Boolean = false, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(11.dp))
            .background(Color(0xFFE9E9E9))
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (selected) Color(0xFFFE80B8) else Color.Black,
            fontSize = 12.sp
        )
    }
}

/**
 * A 36dp circular button with a 26dp icon; its unbounded 20dp ripple draws a 40dp circle, slightly
 * larger than the button.
 */
@Composable
private fun CircleIconButton(iconRes: Int, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 20.dp)
            ) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(26.dp)
        )
    }
}

/**
 * Wraps its content width, so the pill grows with the label; the 13.5dp radius rounds the ends of
 * a button about 27dp tall.
 */
@Composable
private fun ActionButton(
    iconRes: Int,
    text: String,
    textColor: Color,
    bgColor: Color,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .clip(RoundedCornerShape(13.5.dp))
            .background(bgColor)
            .clickable { onClick() }
            .padding(start = 11.dp, top = 5.dp, end = 13.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = text,
            color = textColor,
            fontSize = 12.sp
        )
    }
}

/**
 * Shows a fixed message when the list is empty; otherwise it shows one card per entry, each
 * passing its own entity to the callbacks.
 */
@Composable
private fun TranslateFavoriteSheet(
    favorites: List<TranslateFavoriteEntity>,
    onCopy: (TranslateFavoriteEntity) -> Unit,
    onFavorite: (TranslateFavoriteEntity) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp, bottom = 8.dp),
            text = "收藏列表",
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        if (favorites.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "暂无收藏记录",
                    color = Color(0xFF8A8A8E),
                    fontSize = 14.sp
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // LazyColumn needs distinct keys; two entries with the same favoriteKey in one
                // list would throw when the items are laid out.
                items(favorites, key = { it.favoriteKey }) { entity ->
                    TranslateFavoriteItem(
                        entity = entity,
                        onCopy = { onCopy(entity) },
                        onFavorite = { onFavorite(entity) }
                    )
                }
            }
        }
    }
}

/**
 * Renders a saved favorite from its stored strings alone; it does not depend on the screen's
 * current languages.
 */
@Composable
private fun TranslateFavoriteItem(
    entity: TranslateFavoriteEntity,
    onCopy: () -> Unit,
    onFavorite: () -> Unit
) {
    // Stored codes are parsed back to enum constants; a name that no longer parses becomes null
    // instead of throwing.
    val sourceCode = runCatching { AiLanguageCode.valueOf(entity.fromCode) }.getOrNull()
    val targetCode = runCatching { AiLanguageCode.valueOf(entity.toCode) }.getOrNull()
    // An unparsed code falls back to its raw string, so a stored "abc" is shown as "abc".
    val sourceName = sourceCode?.let { LanguageDisplayMapper.display(it).zhName } ?: entity.fromCode
    val targetName = targetCode?.let { LanguageDisplayMapper.display(it).zhName } ?: entity.toCode
    // One scroll state covers both texts, held between 120dp and 320dp, so the source and target
    // scroll together.
    val sourceScrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 224.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(Color.White)
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 120.dp, max = 320.dp)
                .verticalScroll(sourceScrollState)
        ) {
            Text(
                text = sourceName,
                color = Color.Black,
                fontSize = 14.sp
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = entity.sourceText,
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp
            )
            // A 0.5dp divider at half alpha separates the source block from the target block.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(0.5.dp)
                    .background(Color(0xFFE0E0E0).copy(alpha = 0.5f))
            )
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = targetName,
                color = Color(0xFFFE80B8),
                fontSize = 14.sp
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = entity.translatedText,
                color = Color(0xFFFE80B8),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            ActionButton(
                iconRes = R.mipmap.ic_translate_copy,
                text = "复制",
                textColor = Color(0xFF8F8F8F),
                bgColor = Color(0xFFE9E9E9),
                onClick = onCopy
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Always drawn in the saved look, because every entry in the sheet is a stored
            // favorite; its tap is the remove action.
            ActionButton(
                iconRes = R.mipmap.ic_translate_favorite,
                text = "已收藏",
                textColor = Color(0xFFFE80B8),
                bgColor = Color(0xFFFFD1E6),
                onClick = onFavorite
            )
        }
    }
}

/** A language of the translator. */
typealias Language = AiLanguageCode

// The screen's state reads and writes and its two callbacks, in the form the compiled pieces
// (FavoriteSyncRunner, FavoriteClearRunner, SearchContentFunction, TranslateResultFunction) call.
internal fun readSourceLanguage(state: MutableState<Language>): Language = state.value

internal fun readTargetLanguage(state: MutableState<Language>): Language = state.value

internal fun readInputText(state: MutableState<String>): String = state.value

/**
 * Replaces the whole list, so everything reading this state recomposes with the new rows.
 */
internal fun setFavoriteList(state: MutableState<List<TranslateFavoriteEntity>>, list: List<TranslateFavoriteEntity>) {
    state.value = list
}

/**
 * A single setter that works for any Boolean state holder.
 */
internal fun setBooleanFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

/**
 * Passes onSelect to the copy button and onRemove to the favorite button of TranslateFavoriteItem.
 */
@Composable
internal fun FavoriteItem(favorite: TranslateFavoriteEntity, onSelect: () -> Unit, onRemove: () -> Unit) =
    TranslateFavoriteItem(favorite, onCopy = onSelect, onFavorite = onRemove)

/** The star: with both the input and its translation non-blank, saves or removes the pair under [key]. */
fun invokeTranslateIfReady(
    key: String,
    scope: CoroutineScope,
    inputState: MutableState<String>,
    context: Context,
    translatedText: String,
    sourceState: MutableState<Language>,
    targetState: MutableState<Language>,
    favoritesState: MutableState<List<TranslateFavoriteEntity>>,
    favoriteState: MutableState<Boolean>
) {
    // Returns before anything is launched, the same guard the screen's favorite button uses.
    if (inputState.value.isBlank() || translatedText.isBlank()) return
    scope.launch {
        // The key is used as given, so the caller must build it in the same
        // source|target|trimmed-input form the screen uses.
        FavoriteSyncRunner(context, key, translatedText, sourceState, targetState, inputState, favoritesState, favoriteState)()
    }
}

/** The language picker's answer: the side it was asked for takes the language, and a non-blank input is translated again. */
fun onLanguageSelected(
    viewModel: TranslateViewModel,
    sourceState: MutableState<Language>,
    targetState: MutableState<Language>,
    inputState: MutableState<String>,
    favoriteState: MutableState<Boolean>,
    result: ActivityResult
) {
    // A cancelled or failed pick leaves every state untouched.
    if (result.resultCode != Activity.RESULT_OK) return
    // A missing extra or a name that is not an enum constant ends the call before any state is
    // written.
    val code = result.data?.getStringExtra("select_language_code")
        ?.let { runCatching { AiLanguageCode.valueOf(it) }.getOrNull() } ?: return
    // Any other direction value, or none, changes neither language.
    when (result.data?.getStringExtra("select_language_from")) {
        "from" -> sourceState.value = code
        "to" -> targetState.value = code
    }
    // Reads the states after the write, so the translation uses the newly chosen language.
    if (!inputState.value.isBlank()) viewModel.translate(inputState.value, sourceState.value, targetState.value)
    // Reached for every valid code, even when the direction changed nothing, so the favorite flag
    // is cleared.
    favoriteState.value = false
}
