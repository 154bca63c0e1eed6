/*
 * Immutable pair of integer PageNum and PageSize, stored without any range checks.
 */
package com.miroto.newapi.cashback.gen.models

data class PageFavorDramaReq(
    val PageNum: Int,
    val PageSize: Int
)
