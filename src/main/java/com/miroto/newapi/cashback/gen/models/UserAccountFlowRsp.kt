/*
 * Holds one account flow entry: a Double amount plus nullable descriptive strings.
 */
package com.miroto.newapi.cashback.gen.models

data class UserAccountFlowRsp(
    val OnPrice: Double,
    val Reason: String?,
    val ReasonRemark: String?,
    val ShowState: String?,
    val ShowStateRemark: String?,
    val CreatedAt: String?
)
