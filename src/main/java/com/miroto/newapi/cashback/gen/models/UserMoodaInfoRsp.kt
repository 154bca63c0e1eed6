package com.miroto.newapi.cashback.gen.models

/**
 * Every field except BackUpFileUpdatedAt is a non-null Int or Long, so only that time can be
 * absent.
 */
data class UserMoodaInfoRsp(
    val UserId: Long,

    val Mood: Int ,
    val MoodGroup: Int ,
    val MoodSticker: Int ,
    val MoodDiary: Int,
    val MemoList: Int,
    val TodoList: Int,
    val TodoGroup: Int,
    val NoteList: Int,
    val DayCard: Int,
    val DecDay: Int ,
    val Reminder :Int,
    val Image : Int,
    val Voice : Int,

    val BackUpFileUpdatedAt: String?
)
