/*
 * Carries one user message: its category, its template type, and nullable text, cover, link and
 * creation time strings.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.MessageCategory
import com.miroto.newapi.cashback.gen.enums.MessageTemplateType

data class UserMessage(
    val MsgType: MessageCategory,
    val MsgTemp: MessageTemplateType,
    val MsgText: String?,
    val MsgCover: String?,
    val MsgUrl: String?,
    val CreatedAt: String?
)
