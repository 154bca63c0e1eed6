/*
 * Same shape as PageFavorDramaReq: PageNum and PageSize integers, stored without validation.
 */
package com.miroto.newapi.cashback.gen.models

data class PageWatchDramaReq(
    val PageNum: Int,
    val PageSize: Int
)
