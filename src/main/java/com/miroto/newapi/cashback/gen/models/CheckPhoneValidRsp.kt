/*
 * Holds one non-null integer state as its only field.
 */
package com.miroto.newapi.cashback.gen.models

data class CheckPhoneValidRsp(val CheckPhoneState: Int)
