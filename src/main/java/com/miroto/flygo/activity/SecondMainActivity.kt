/*
 * Hosts many secondary screens in one activity: the launching intent carries a MainType, and
 * onCreate uses it to pick which Compose screen to pass to setContent. The companion helpers build
 * those intents. Each helper puts the type under "MAIN_TYPE" and may add a "FROM_KEY" tag, a
 * Gson-serialized flight or a string list under "PARAMS_KEY". onCreate reads those same keys, so
 * the key names on both sides must stay in step. Picker screens (currency, language, city) return
 * their choice to the caller through setResult with RESULT_OK and then finish.
 */
package com.miroto.flygo.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.currentComposer
import android.os.Bundle
import androidx.activity.compose.setContent
import app.activity.composables.SecondMainComposables
import app.config.AppConfig
import app.flight.ui.FlightDetailView
import app.flight.ui.FlightInfoListView
import app.flight.ui.FlightStatisticsScreen
import app.flight.ui.SelectCityScreen
import app.flight.ui.SelectCurrencyScreen
import app.flight.ui.SelectLanguageScreen
import com.google.gson.Gson
import com.miroto.flygo.data.MainType
import com.miroto.flygo.db.entity.FavoriteFlightEntity
import com.miroto.flygo.views.WebViewScreen

class SecondMainActivity : BaseFragmentActivity() {

    /**
     * Parsed lazily from the JSON that startWithFlight writes; it is null when the extra is
     * absent. It is read only by the FLIGHT_DETAIL branch.
     */
    val flight: FavoriteFlightEntity? by lazy {
        val jsonString = intent.getStringExtra("FAVORITE_FLIGHT")
        jsonString?.let {
            Gson().fromJson(it, FavoriteFlightEntity::class.java)
        }
    }
    /**
     * The as? cast gives null rather than throwing when the extra is missing or holds a different
     * type.
     */
    val mainType: MainType? by lazy {
        intent.getSerializableExtra("MAIN_TYPE") as? MainType
    }

    /**
     * Types listed here are redirected to LOGIN when no user info is loaded; onCreate only reads
     * this list.
     */
    private val recentTypes = arrayListOf<MainType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the route (or "Unknown" when no type was passed) is
        // already set while the base class's onCreate runs.
        suffix = this.mainType?.route ?: "Unknown"
        super.onCreate(savedInstanceState)

        // finish() does not end this method. Execution continues, but realType is then null, so
        // the let block below is skipped and no content is set.
        if (mainType == null) {
            finish()
        }

        var realType =  this.mainType

        // When no user base info is loaded and the requested type is in recentTypes, the LOGIN
        // screen is shown in place of the requested one.
        if ((AppConfig.instance.userBaseInfo == null)) {
            if (recentTypes.contains(mainType)) {
                // 尝试去登录
                realType = MainType.LOGIN
            }
        }

        realType?.let {
            when (it) {
                MainType.WEB_VIEW -> {
                    // 提取WEB_VIEW配置参数
                    val webViewParams =
                        intent.getStringArrayListExtra("PARAMS_KEY")
                            ?: arrayListOf()

                    // Needs exactly two parameters. With any other count setContent is never
                    // called and the activity shows no Compose content.
                    if (webViewParams.size == 2) {
                        setContent {
                            WebViewScreen(webViewParams[0], webViewParams[1])
                        }
                    }
                }

                MainType.LOGIN -> {
                    this.intent.getStringExtra("FROM_KEY")?.length
                    setContent { SecondMainComposables.Login().invoke(currentComposer, 0) }
                }

                MainType.MESSAGE -> setContent { SecondMainComposables.Message().invoke(currentComposer, 0) }

                MainType.SETTINGS -> setContent { SecondMainComposables.Settings().invoke(currentComposer, 0) }

                MainType.UNSUBSCRIBE -> setContent { SecondMainComposables.Unsubscribe().invoke(currentComposer, 0) }

                MainType.ABOUT -> setContent { SecondMainComposables.About().invoke(currentComposer, 0) }

                MainType.MY_WALLET_FLOW -> setContent { SecondMainComposables.MyWalletFlow().invoke(currentComposer, 0) }

                MainType.MODIFY_NAME -> setContent { SecondMainComposables.ModifyName().invoke(currentComposer, 0) }

                MainType.MODIFY_ACCOUNT -> setContent { SecondMainComposables.ModifyAccount().invoke(currentComposer, 0) }

                MainType.FLIGHT_DETAIL -> {
                    // The detail screen is shown only when the FAVORITE_FLIGHT JSON was present
                    // and parsed. Otherwise nothing is rendered.
                    flight?.let { safeFlight ->
                        setContent {
                            FlightDetailView(safeFlight)
                        }
                    }
                }

                MainType.SEARCH -> setContent { SecondMainComposables.Search().invoke(currentComposer, 0) }

                MainType.PRIVACY_SETTING -> setContent { SecondMainComposables.PrivacySetting().invoke(currentComposer, 0) }

                MainType.STRATEGY_LIST -> setContent { SecondMainComposables.StrategyList().invoke(currentComposer, 0) }

                MainType.FAVORITE_LIST -> setContent { SecondMainComposables.FavoriteList().invoke(currentComposer, 0) }

                MainType.FLIGHT_LIST -> {

                    // 准备params
                    val params = intent.getStringArrayListExtra("PARAMS_KEY") ?: arrayListOf()
                    // Needs exactly three strings from startWithParams. A list of two or four
                    // leaves the screen empty.
                    if (params.size == 3) {
                        setContent {
                            FlightInfoListView(params[0], params[1], params[2])
                        }
                    }
                }

                MainType.CURRENCY_CONVERTER -> {
                    setContent { SecondMainComposables.CurrencyConverter().invoke(currentComposer, 0) }
                }
                MainType.CURRENCY_SELECT -> {
                    // The tag falls back to "default" when it is null or empty. It is echoed back
                    // in the result so the caller can tell which of its fields asked for a
                    // currency.
                    var selectFrom = this.intent.getStringExtra("FROM_KEY")
                    if (selectFrom.isNullOrEmpty()) {
                        selectFrom = "default"
                    }
                    setContent {
                        SelectCurrencyScreen(
                            onSelect = { currencyCode ->
                                setResult(
                                    RESULT_OK,
                                    Intent().apply {
                                        putExtra("select_currency_from", selectFrom)
                                        putExtra("select_currency_code", currencyCode.name)
                                    }
                                )
                                finish()
                            }
                        )
                    }
                }
                MainType.FLIGHT_STATISTICS -> {
                    // 提取航线数据参数
                    val params = intent.getStringArrayListExtra("PARAMS_KEY") ?: arrayListOf()

                    setContent {
                        // params格式: [departureIata, destinationIata, departureDate, title, origin, currency]
                        // 如果至少有7个参数且第7个是"demo"，则使用demo模式
                        when {
                            // The checks run in order. For example, a seven-item list with "demo"
                            // at index 6 uses only indices 3 and 4 in demo mode. A seven-item list
                            // with anything else at index 6 fails this check and falls through to
                            // the normal branch, because its size is still at least 6.
                            params.size >= 7 && params[6] == "demo" -> {
                                // 带命名的参数传递，明确是demo模式
                                FlightStatisticsScreen(
                                    routeText = params[3],
                                    dateText = params[4],
                                    isDemo = true
                                )
                            }
                            // Normal mode maps indices 0–2 to departure city, arrival city and
                            // search date, indices 3–4 to the route and date labels, and index 5
                            // to the target date text.
                            params.size >= 6 -> {
                                // 正常模式
                                FlightStatisticsScreen(
                                    routeText = params[3],
                                    dateText = params[4],
                                    isDemo = false,
                                    depCity = params[0],
                                    arrCity = params[1],
                                    searchDate = params[2],
                                    targetDateText = params[5]
                                )
                            }
                            else -> {
                                // 默认数据
                                FlightStatisticsScreen(
                                    routeText = "北京 - 上海",
                                    dateText = "2026年3月20日"
                                )
                            }
                        }
                    }
                }
                MainType.TRANSLATE -> setContent {
                    SecondMainComposables.Translate().invoke(currentComposer, 0)
                }

                MainType.LANGUAGE_SELECT -> {
                    // Same pattern as the currency picker: the tag defaults to "default" and is
                    // returned under select_language_from, together with the chosen code's name.
                    var startFrom = this.intent.getStringExtra("FROM_KEY")
                    if (startFrom.isNullOrEmpty()) {
                        startFrom = "default"
                    }
                    setContent {
                        SelectLanguageScreen(
                            onSelect = { languageCode ->
                                val intent = Intent().apply {
                                    putExtra("select_language_from", startFrom)
                                    putExtra("select_language_code", languageCode.name)
                                }
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        )
                    }
                }

                MainType.SELECT_CITY -> {
                    // The selected city value is put into the result as-is under "select_city".
                    // The tag defaults to "default" as in the other pickers.
                    var selectFrom = this.intent.getStringExtra("FROM_KEY")
                    if (selectFrom.isNullOrEmpty()) {
                        selectFrom = "default"
                    }
                    setContent {
                        SelectCityScreen(
                            onSelect = { city ->
                                val intent = Intent().apply {
                                    putExtra("select_city_from", selectFrom)
                                    putExtra("select_city", city)
                                }
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {

        // 普通参数版本
        fun start(context: Context, mainType: MainType, from: String? = null) {
            val intent = Intent(context, SecondMainActivity::class.java).apply {
                putExtra("MAIN_TYPE", mainType)
                from?.let {
                    putExtra("FROM_KEY", it)
                }
            }
            context.startActivity(intent)
        }

        // 带航班参数版本
        fun startWithFlight(
            context: Context,
            mainType: MainType,
            flight: FavoriteFlightEntity
        ) {
            // The flight is serialized with Gson so that the lazy flight property can rebuild it
            // with the same library.
            val intent = Intent(context, SecondMainActivity::class.java).apply {
                putExtra("MAIN_TYPE", mainType)
                putExtra("FAVORITE_FLIGHT", Gson().toJson(flight))
            }
            context.startActivity(intent)
        }

        fun startWithParams(context: Context, mainType: MainType, params: List<String>) {
            // The list is copied into an ArrayList because putStringArrayListExtra takes only that
            // type. The number of items must match what the target branch checks: 2 for WEB_VIEW,
            // 3 for FLIGHT_LIST, and 6 or 7 for FLIGHT_STATISTICS.
            val intent = Intent(context, SecondMainActivity::class.java).apply {
                putExtra("MAIN_TYPE", mainType)
                putStringArrayListExtra("PARAMS_KEY", ArrayList(params))
            }
            context.startActivity(intent)
        }
    }
}
