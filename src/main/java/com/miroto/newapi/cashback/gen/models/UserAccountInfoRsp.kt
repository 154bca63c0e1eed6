package com.miroto.newapi.cashback.gen.models

/**
 * CreatedAt and UpdatedAt stay nullable strings; nothing in this class parses them.
 */
data class UserAccountInfoRsp(
    val UserBalance: Double,
    val TotalAmount: Double,
    val UserFrozenBalance: Double,
    val TotalFrozenAmount: Double,
    val CreatedAt: String?,
    val UpdatedAt: String?
)
