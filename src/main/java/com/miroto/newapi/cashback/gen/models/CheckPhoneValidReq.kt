/*
 * Holds a single phone number string, which may be null.
 */
package com.miroto.newapi.cashback.gen.models

data class CheckPhoneValidReq(val Phone: String?)
