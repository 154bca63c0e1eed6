/*
 * Requests one page of dramas in a given category.
 */
package com.miroto.newapi.cashback.gen.models

data class JxDramaByCategoryReq(
    val PageNum: Int,
    val PageSize: Int,
    val CategoryId: Long
)
