/*
 * Returns the withdrawal order id and an optional estimated arrival time string.
 */
package com.miroto.newapi.cashback.gen.models

data class SubmitWithdrawRsp(
    val WithdrawOrderId: Long,
    val EstimatedArrivalTime: String?
)
