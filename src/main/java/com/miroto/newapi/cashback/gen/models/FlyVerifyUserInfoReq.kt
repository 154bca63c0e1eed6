/*
 * Request body of three nullable strings, serialized under their property names.
 */
package com.miroto.newapi.cashback.gen.models

data class FlyVerifyUserInfoReq (
    val Operator: String?,
    val OpToken: String?,
    val Token: String?
)
