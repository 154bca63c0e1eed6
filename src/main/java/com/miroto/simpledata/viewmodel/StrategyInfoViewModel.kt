/*
 * Loads the strategy list from flyGoService into BaseListViewModel as one page.
 */
package com.miroto.simpledata.viewmodel

import com.miroto.base2.extentions.iOToMain
import com.miroto.base2.extentions.logError
import com.miroto.newapi.cashback.gen.models.StrategyInfo
import app.config.AppConfig
import app.support.show

class StrategyInfoViewModel : BaseListViewModel<StrategyInfo>() {
    fun loadStrategies() {
        // Each load passes true to beginLoad, applyPageResult and finishLoading, so it is always
        // treated as the first page.
        beginLoad(true)
        val d = AppConfig.flyGoService.getStrategy()
            .iOToMain()
            .subscribe({resp->
                if(resp.isSuccess){
                    // A null busParam becomes an empty list.
                    applyPageResult(true, resp.busParam?:emptyList())
                }else{
                    resp.msg.show()
                    finishLoading(true)
                }
            },{
                it.logError()
                (it.message?:"网络异常").show()
                finishLoading(true)
            })
        disposables.add(d)
    }

    override fun hasMoreOverride(): Boolean {
        // Because this always returns false, no later page is ever requested.
        return false
    }
}
