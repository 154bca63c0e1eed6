/*
 * Runs a flight search as a one-shot refresh of the inherited list state, using departure, arrival
 * and date strings, and keeps the subscription in disposables. A successful response replaces the
 * list with its busParam, or with an empty list if that is absent. A failed response shows its
 * message and ends loading with ended set to true.
 */
package com.miroto.simpledata.viewmodel

import app.config.AppConfig
import app.support.show
import com.miroto.base2.extentions.logError
import com.miroto.base2.extentions.iOToMain
import com.miroto.newapi.cashback.gen.models.FlightInfo
import com.miroto.newapi.cashback.gen.models.SearchFlightsReq

class FlightInfoViewModel : BaseListViewModel<FlightInfo>() {

    /**
     * 查询航班
     */
    fun searchFlights(departure: String, arrival: String, departureDate: String) {
        beginLoad(true)
        val observable = AppConfig.flyGoService.searchFlights(SearchFlightsReq(
            departure = departure,
            arrival = arrival,
            departureDate = departureDate
        ))
        disposables.add(
            observable.iOToMain().subscribe({ rsp ->
                if (rsp.isSuccess) {
                    applyPageResult(true, rsp.busParam ?: emptyList())
                } else {
                    rsp.msg.show()
                    finishLoading(true)
                }
            }, {
                it.logError()
                (it.message ?: "网络异常").show()
                finishLoading(true)
            })
        )
    }

    /**
     * hasMore therefore stays false after every result, and page never increases.
     */
    override fun hasMoreOverride(): Boolean = false
}
