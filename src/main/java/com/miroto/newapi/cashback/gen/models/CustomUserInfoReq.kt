/*
 * Holds an IsRegisterUserInfo flag plus nullable CustomAccountName and CustomAccountPsw strings.
 */
package com.miroto.newapi.cashback.gen.models

data class CustomUserInfoReq (
  val IsRegisterUserInfo: Boolean, 
  val CustomAccountName: String?, 
  val CustomAccountPsw: String?
)
