/*
 * Holds balance, total and frozen amounts as Double values, and timestamps as nullable strings.
 */
package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

data class UserAccountInfoRsp(
    @SerializedName("UserBalance") val userBalance: Double,
    @SerializedName("TotalAmount") val totalAmount: Double,
    @SerializedName("UserFrozenBalance") val userFrozenBalance: Double,
    @SerializedName("TotalFrozenAmount") val totalFrozenAmount: Double,
    @SerializedName("CreatedAt") val createdAt: String?,
    @SerializedName("UpdatedAt") val updatedAt: String?
)
