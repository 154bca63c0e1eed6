/*
 * Loads a batch of exchange rates as one refreshed list and converts single amounts on demand,
 * publishing each response's updatedAt on separate StateFlows. fetchRates runs the inherited
 * beginLoad/applyPageResult/finishLoading cycle and keeps its subscription in disposables.
 * convertCurrency keeps only its latest subscription in disposable and answers through callbacks
 * rather than state. Both kinds of subscription are disposed in onCleared.
 */
package com.miroto.simpledata.viewmodel

import app.config.AppConfig
import app.support.show
import com.miroto.base2.extentions.logError
import com.miroto.base2.extentions.iOToMain
import com.miroto.newapi.cashback.gen.enums.CurrencyCode
import com.miroto.newapi.cashback.gen.models.FxBatchRatesRequestDto
import com.miroto.newapi.cashback.gen.models.FxCurrencyRateDto
import com.miroto.newapi.cashback.gen.models.FxExchangeRequestDto
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CurrencyRateViewModel : BaseListViewModel<FxCurrencyRateDto>() {

    private val _ratesUpdatedAt = MutableStateFlow<String?>(null)
    val ratesUpdatedAtFlow: StateFlow<String?> = _ratesUpdatedAt.asStateFlow()

    private val _exchangeUpdatedAt = MutableStateFlow<String?>(null)
    val exchangeUpdatedAtFlow: StateFlow<String?> = _exchangeUpdatedAt.asStateFlow()

    /**
     * Forces hasMore to false, so page stays 1 and any later beginLoad(false) returns at once.
     */
    override fun hasMoreOverride(): Boolean = false

    fun fetchRates(baseCurrency: CurrencyCode, targets: List<CurrencyCode>) {
        beginLoad(true)
        // An empty target list falls back to six fixed currencies.
        val targetList = if (targets.isEmpty()) {
            listOf(
                CurrencyCode.USD,
                CurrencyCode.EUR,
                CurrencyCode.JPY,
                CurrencyCode.HKD,
                CurrencyCode.CNY,
                CurrencyCode.GBP
            )
        } else {
            targets
        }
        val observable = AppConfig.flyGoService.getBatchRates(
            FxBatchRatesRequestDto(
                baseCurrency = baseCurrency,
                targetCurrencies = targetList
            )
        )
        disposables.add(
            observable.iOToMain().subscribe({ rsp ->
                if (rsp.isSuccess) {
                    _ratesUpdatedAt.value = rsp.busParam?.updatedAt

                    applyPageResult(true, rsp.busParam?.rates ?: emptyList())
                } else {
                    rsp.msg.show()
                    // The list that beginLoad cleared stays empty, and ended is set to true.
                    finishLoading(true)
                }
            }, {
                it.logError()
                (it.message ?: "网络异常").show()
                finishLoading(true)
            })
        )
    }

    var disposable: Disposable? = null

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    private var requestId: Long = 0
    fun convertCurrency(
        baseCurrency: CurrencyCode,
        quoteCurrency: CurrencyCode,
        amount: Double,
        isAsc: Boolean,
        onSuccess: (Double) -> Unit,
        onError: () -> Unit
    ) {
        // Disposing the previous conversion first means its pending result cannot arrive after a
        // newer call, including a call that returns early below.
        disposable?.dispose()

        if (baseCurrency == quoteCurrency) {
            //币种相同不需要转换
            onSuccess(amount)
            return
        }
        if (amount == 0.0) {
            onSuccess(0.0)
            return
        }
        var fromCodeReal = baseCurrency
        var toCodeReal = quoteCurrency
        // With isAsc false the request runs in reverse: base USD and quote CNY ask the server to
        // convert the amount from CNY to USD.
        if (!isAsc) {
            fromCodeReal = quoteCurrency
            toCodeReal = baseCurrency
        }

        // Each call takes a new id. Its callbacks compare that id with the current requestId and
        // drop themselves if a later call has started, which is a second guard alongside
        // disposing.
        val currentRequestId = ++requestId

        disposable = AppConfig.flyGoService
            .getLiveExchange(
                FxExchangeRequestDto(
                    fromCurrency = fromCodeReal,
                    toCurrency = toCodeReal,
                    amount = amount
                )
            )
            .iOToMain()
            .subscribe({ rsp ->
                if (currentRequestId != requestId) return@subscribe
                if (rsp.isSuccess) {
                    _exchangeUpdatedAt.value = rsp.busParam?.updatedAt
                    // A missing convertedAmount reaches onSuccess as 0.0 rather than going to
                    // onError.
                    onSuccess(rsp.busParam?.convertedAmount ?: 0.0)
                } else {
                    rsp.msg.show()
                    onError()
                }
            }, {
                if (currentRequestId != requestId) return@subscribe
                it.logError()
                (it.message ?: "网络异常").show()
                onError()
            })
    }
}
