/*
 * A Compose screen that converts an amount between a chosen base currency and a list of currencies
 * the user keeps, plus two adapters that draw its row composables into a given Composer. All state
 * lives in remembered variables. One LaunchedEffect refetches the rate list whenever the base or
 * the list changes. The other reruns a single conversion whenever the quote, amount, direction or
 * base changes, and writes the result into converted. A picker activity, launched for a result,
 * either replaces the base or adds to the list. After every add or delete, the list is written
 * back to preferences as comma-separated names.
 */
package com.miroto.flygo.views

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.composeWith
import app.flight.ui.CenterViewTopBar
import app.flight.ui.CurrencyScreenSingletons
import app.flight.ui.CurrencyTable
import app.flight.ui.ShowStateView
import app.support.PreferenceDelegate
import com.miroto.flygo.R
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.COMMON_CURRENCY_LIST
import com.miroto.flygo.data.MainType
import com.miroto.newapi.cashback.gen.enums.CurrencyCode
import com.miroto.newapi.cashback.gen.models.FxCurrencyRateDto
import com.miroto.simpledata.viewmodel.CurrencyRateViewModel

/**
 * Comma-separated CurrencyCode names, given to PreferenceDelegate as the default when
 * COMMON_CURRENCY_LIST holds nothing.
 */
private const val DEFAULT_COMMON = "USD,EUR,JPY,HKD,CNY,GBP"

/**
 * An amount in the base currency against the common currencies: their rates from the batch API,
 * the chosen one converted by the convert API. The list is edited here (add through the currency
 * picker, swipe to delete) and kept under COMMON_CURRENCY_LIST; ⇄ swaps the direction.
 */
@Composable
fun CurrencyConverterScreen(onBack: (() -> Unit)? = null) {
    val context = LocalContext.current
    val viewModel: CurrencyRateViewModel = viewModel()
    val rates by viewModel.stateFlow.collectAsState()
    // Reads and writes of stored go through PreferenceDelegate. Each edit below sets it right
    // after changing common, so the saved string and the list stay in step.
    var stored by PreferenceDelegate({ COMMON_CURRENCY_LIST }, String::class.java, DEFAULT_COMMON)
    var common by remember {
        // Names that are not CurrencyCode entries are dropped, so "USD,XXX,EUR" becomes [USD,
        // EUR], and an empty string becomes an empty list. Because of remember, the stored string
        // is parsed only on first composition.
        mutableStateOf(stored.split(",").mapNotNull { runCatching { CurrencyCode.valueOf(it) }.getOrNull() })
    }
    // The base starts at CNY each time the screen enters composition; it is not saved.
    var base by remember { mutableStateOf(CurrencyCode.CNY) }
    var amountText by remember { mutableStateOf("100") }
    var baseToQuote by remember { mutableStateOf(true) }
    var quote by remember { mutableStateOf<CurrencyCode?>(null) }
    var converted by remember { mutableStateOf<Double?>(null) }
    var editing by remember { mutableStateOf(false) }
    // Text that does not parse, such as an empty field or "1,5", converts as 0.0. The result line
    // still shows the raw text.
    val amount = amountText.toDoubleOrNull() ?: 0.0

    // The effect restarts whenever base or common changes. Fetched rates come back through
    // viewModel.stateFlow as rates.
    LaunchedEffect(base, common) { viewModel.fetchRates(base, common) }
    // Nothing converts until a row is tapped to set a quote. The effect is keyed on the parsed
    // amount, so an edit that parses to the same number, such as 100 to 100.0, does not rerun it.
    LaunchedEffect(quote, amount, baseToQuote, base) {
        val target = quote ?: return@LaunchedEffect
        // On failure converted is cleared, and the result line falls back to its prompt.
        viewModel.convertCurrency(base, target, amount, baseToQuote, { converted = it }, { converted = null })
    }

    val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@rememberLauncherForActivityResult
        // A missing or unknown code makes valueOf throw, and that result is ignored.
        val code = runCatching { CurrencyCode.valueOf(data.getStringExtra("select_currency_code") ?: "") }.getOrNull()
            ?: return@rememberLauncherForActivityResult
        // Only the "base" origin replaces the base; every other origin adds to the list. A code
        // already in the list changes nothing, so the list never holds duplicates.
        if (data.getStringExtra("select_currency_from") == "base") {
            base = code
        } else if (code !in common) {
            common = common + code
            stored = common.joinToString(",") { it.name }
        }
    }
    // from is sent as FROM_KEY. The result handler above decides what to do by comparing
    // select_currency_from with "base".
    fun pick(from: String) = picker.launch(
        Intent(context, SecondMainActivity::class.java)
            .putExtra("MAIN_TYPE", MainType.CURRENCY_SELECT)
            .putExtra("FROM_KEY", from)
    )

    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6))) {
        // An onBack passed in by the caller takes precedence. Otherwise, if the context is an
        // Activity, that Activity is finished.
        CenterViewTopBar(onBackClick = { onBack?.invoke() ?: (context as? Activity)?.finish() }) {
            Text("汇率兑换", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp).background(Color.White, RoundedCornerShape(14.dp)).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the icon and the name open the picker for the base.
            val info = CurrencyTable.getCurrencyInfo(base)
            Image(painterResource(info.iconRes), contentDescription = null, modifier = Modifier.size(28.dp).clickable { pick("base") })
            Text(" ${base.name} ${info.zhName}", fontSize = 15.sp, modifier = Modifier.weight(1f).clickable { pick("base") })
            OutlinedTextField(
                value = amountText,
                onValueChange = { amountText = it },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.width(120.dp)
            )
            // Flipping the direction changes one key of the conversion effect, which reruns it for
            // the same pair of currencies.
            Image(
                painterResource(R.mipmap.ic_switch), contentDescription = "切换方向",
                modifier = Modifier.padding(start = 8.dp).size(24.dp).clickable { baseToQuote = !baseToQuote }
            )
        }
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // Shows the prompt until both a quote and a converted value exist. With quote USD and
            // converted 13.8, it reads "100 CNY = 13.80 USD", or "100 USD = 13.80 CNY" once the
            // direction is flipped.
            Text(
                quote?.let { q -> converted?.let { if (baseToQuote) "$amountText ${base.name} = %.2f ${q.name}".format(it) else "$amountText ${q.name} = %.2f ${base.name}".format(it) } } ?: "点选币种查看换算",
                fontSize = 13.sp, color = Color(0xFF666666)
            )
            Row {
                // Adding is offered only in edit mode. The picked code arrives through the
                // launcher's result handler.
                if (editing) Text("添加币种", color = colorResource(R.color.subject), modifier = Modifier.clickable { pick("add") }.padding(end = 12.dp))
                Image(painterResource(R.mipmap.ic_edit), contentDescription = if (editing) "完成" else "编辑", modifier = Modifier.size(20.dp).clickable { editing = !editing })
            }
        }
        when {
            // An error takes precedence over edit mode, so the list cannot be edited while the
            // fetch is failing. Tapping retries with the current base and list.
            rates.error -> ShowStateView(R.mipmap.icon_errordata, "汇率获取失败\n点击重试") { viewModel.fetchRates(base, common) }
            editing -> LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by name, which is unique because adding skips codes already
                // present.
                items(common, key = { it.name }) { code ->
                    val swipe = rememberSwipeToDismissBoxState(confirmValueChange = {
                        if (it == SwipeToDismissBoxValue.EndToStart) {
                            // Only an end-to-start swipe deletes. The lambda returns true only in
                            // that case, so a swipe toward any other target leaves the row in
                            // place.
                            common = common - code
                            stored = common.joinToString(",") { c -> c.name }
                        }
                        it == SwipeToDismissBoxValue.EndToStart
                    })
                    // Start-to-end dismissal is switched off, in line with the check above.
                    SwipeToDismissBox(state = swipe, enableDismissFromStartToEnd = false, backgroundContent = CurrencyScreenSingletons.deleteActionContent) {
                        // Tapping a row in edit mode still sets it as the conversion quote.
                        CommonCurrencyEditRow(code) { quote = code }
                    }
                }
            }
            else -> LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // These rows come from the fetched rates, not from common, so they show whatever
                // the rate API returned for the base.
                items(rates.list, key = { it.currencyCode.name }) { dto ->
                    CurrencyRateRow(base, dto) { quote = dto.currencyCode }
                }
            }
        }
    }
}

/** A common currency while the list is edited. */
@Composable
private fun CommonCurrencyEditRow(code: CurrencyCode, onClick: () -> Unit) {
    val info = CurrencyTable.getCurrencyInfo(code)
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(14.dp)).clickable(onClick = onClick).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(info.iconRes), contentDescription = null, modifier = Modifier.size(28.dp))
        Spacer(modifier = Modifier.width(10.dp))
        Text("${code.name} ${info.zhName}", fontSize = 15.sp)
    }
}

/** One currency's rate against [base]: 1 base = rate units of it. */
@Composable
private fun CurrencyRateRow(base: CurrencyCode, dto: FxCurrencyRateDto, onClick: () -> Unit) {
    val info = CurrencyTable.getCurrencyInfo(dto.currencyCode)
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(14.dp)).clickable(onClick = onClick).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(info.iconRes), contentDescription = null, modifier = Modifier.size(28.dp))
        Spacer(modifier = Modifier.width(10.dp))
        // The name from the rate data is used first; the table's Chinese name is the fallback.
        Text("${dto.currencyCode.name} ${dto.currencyName ?: info.zhName}", fontSize = 15.sp, modifier = Modifier.weight(1f))
        // The rate is printed exactly as received, without rounding.
        Text("1 ${base.name} = ${dto.rate}", fontSize = 14.sp, color = Color(0xFF666666))
    }
}

/**
 * Lets code that holds a Composer draw the private edit row through composeWith.
 */
fun showCommonCurrencyEditItem(code: CurrencyCode, onClick: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { CommonCurrencyEditRow(code, onClick) }

/**
 * Lets code that holds a Composer draw the private rate row through composeWith.
 */
fun showCurrencyRateItem(base: CurrencyCode, dto: FxCurrencyRateDto, onClick: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { CurrencyRateRow(base, dto, onClick) }
