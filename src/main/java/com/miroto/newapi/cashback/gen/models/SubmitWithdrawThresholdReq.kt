/*
 * Sends an Int Id with a WithdrawAccountType channel for a threshold withdrawal.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.WithdrawAccountType

data class SubmitWithdrawThresholdReq(
    val Id: Int,
    val ThirdChannel: WithdrawAccountType
)
