/*
 * Carries paging values; unlike JxDramaReq, page size comes first in positional construction.
 */
package com.miroto.newapi.cashback.gen.models

data class LuckyWheelLogReq(
    val PageSize: Int,
    val PageNum: Int
)
