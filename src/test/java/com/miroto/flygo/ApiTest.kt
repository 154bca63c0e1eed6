/*
 * Runs the app's view models over real HTTP against TestServer. Each test builds a view model and
 * starts a load, then waits with awaitMain until its state or callback shows a result, then checks
 * values from the server's data. The config test and the failure test both call
 * GlobalVM.loadInitialData, whose lambda is the failure path.
 */
package com.miroto.flygo

import api.config.ApiConfig
import app.config.OtherInfoConfig
import androidx.test.core.app.ApplicationProvider
import com.miroto.newapi.cashback.gen.enums.CurrencyCode
import com.miroto.simpledata.viewmodel.CurrencyRateViewModel
import com.miroto.simpledata.viewmodel.FlightInfoViewModel
import com.miroto.simpledata.viewmodel.GlobalVM
import com.miroto.simpledata.viewmodel.StrategyInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's network path (Retrofit, the encrypting converters, the view models) against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun pointAtServer() {
        // Runs before every test, so each one starts aimed at TestServer.
        TestServer.use()
    }

    @Test
    fun configLoadFillsSettingsAndTabOrder() {
        val vm = GlobalVM(app)
        var failed = false
        vm.loadInitialData { failed = true }
        awaitMain { vm.settingsLiveData.value != null }
        assertEquals(false, failed)
        assertEquals("123456789", vm.settingsLiveData.value!!.otherInfoSetting!!["QQGroup"])
        assertEquals(listOf("query", "tool", "watch_price", "profile"), OtherInfoConfig.getTabs())
    }

    @Test
    fun serverDownTakesTheFailPath() {
        // Nothing answers on port 9 of the loopback address here, so the request fails, the lambda
        // must run, and the settings stay null.
        ApiConfig.getInstance().apiHost = "http://127.0.0.1:9/"
        val vm = GlobalVM(app)
        var failed = false
        vm.loadInitialData { failed = true }
        awaitMain { failed }
        assertEquals(null, vm.settingsLiveData.value)
    }

    @Test
    fun flightSearchListsTheTimetableForThatDay() {
        val vm = FlightInfoViewModel()
        // 2026-12-23 is a Wednesday: HU7605 flies on Mon/Wed/Fri/Sun, so four flights.
        vm.searchFlights("PEK", "SHA", "2026-12-23")
        awaitMain { vm.stateFlow.value.loaded }
        assertEquals(listOf("CA1501", "MU5102", "HU7605", "CZ3906"), vm.stateFlow.value.items.map { it.flightNo })
        assertTrue(vm.stateFlow.value.items.all { it.departureDate == "2026-12-23" })

        vm.searchFlights("PEK", "SHA", "2026-12-22")
        // loaded is still true from the first search, so the wait also needs isLoading to be
        // false, or it could pass before the second result arrives.
        awaitMain { vm.stateFlow.value.loaded && !vm.stateFlow.value.isLoading }
        assertEquals(3, vm.stateFlow.value.items.size)
    }

    @Test
    fun ratesAndConversionComeFromTheRatesTable() {
        val vm = CurrencyRateViewModel()
        vm.fetchRates(CurrencyCode.USD, listOf(CurrencyCode.CNY, CurrencyCode.JPY))
        awaitMain { vm.stateFlow.value.loaded }
        // Rates come back in the order of the requested targets: CNY, then JPY.
        assertEquals(listOf(7.1, 155.0), vm.stateFlow.value.items.map { it.rate })

        var converted = -1.0
        vm.convertCurrency(CurrencyCode.CNY, CurrencyCode.USD, 710.0, true, { converted = it }, {})
        awaitMain { converted >= 0 }
        // At 7.1 CNY per USD, 710 CNY is 100 USD; converted starts at -1 so the wait ends only
        // once the success callback has set it.
        assertEquals(100.0, converted, 0.01)
    }

    @Test
    fun strategyListsTheArticles() {
        val vm = StrategyInfoViewModel()
        vm.loadStrategies()
        awaitMain { vm.stateFlow.value.loaded }
        assertEquals("值机与选座全攻略", vm.stateFlow.value.items.first().title)
        assertEquals(3, vm.stateFlow.value.items.size)
    }
}
