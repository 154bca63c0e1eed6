package result

/** What a launch-time load (user, account, settings) ended with. */
enum class ResultCode {
    USER_ACCOUNT_OK,
    USER_ACCOUNT_FAIL,
    USER_INFO_OK,
    USER_INFO_FAIL,
    CASHBACK_OK,
    CASHBACK_FAIL,
    TIME_OUT
}
