/*
 * Immutable holder of nullable Zone, PhoneNo and VerificationCode strings, stored exactly as
 * given.
 */
package com.miroto.newapi.cashback.gen.models

data class SMSUserInfoReq(
    val Zone: String?,
    val PhoneNo: String?,
    val VerificationCode: String?
)
