package app.event.model

/** What the user did: a tap, a swipe in one of four directions, or a message the app raised. */
enum class EventType { CLICK, SWIPE_UP, SWIPE_DOWN, SWIPE_LEFT, SWIPE_RIGHT, MESSAGE }
