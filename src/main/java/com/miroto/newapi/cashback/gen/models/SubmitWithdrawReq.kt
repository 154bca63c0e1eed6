/*
 * Asks for a withdrawal of a Double amount through a WithdrawAccountType channel.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.WithdrawAccountType

data class SubmitWithdrawReq(
    val WithdrawAmount: Double,
    val ThirdChannel: WithdrawAccountType
)
