/*
 * Twenty-one response status codes, spanning network, parsing, parameter, auth and lookup failures
 * through to success outcomes, each holding a string value equal to its constant name.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BaseRspCode {
    NetWorkUnavailable("NetWorkUnavailable"),
    SystemError("SystemError"),
    BindingError("BindingError"),
    ResolveResponseContentError("ResolveResponseContentError"),
    SignError("SignError"),
    DenyGet("DenyGet"),
    ParamsError("ParamsError"),
    ParamsIsNotValid("ParamsIsNotValid"),
    ParamsTimeout("ParamsTimeout"),
    ParamsIsNull("ParamsIsNull"),
    DecodeError("DecodeError"),
    StreamError("StreamError"),
    Timeout("Timeout"),
    UserBeFreeze("UserBeFreeze"),
    Unauthorization("Unauthorization"),
    NotFound("NotFound"),
    Fail("Fail"),
    Processing("Processing"),
    Success("Success"),
    UserRegisterSuccess("UserRegisterSuccess"),
    UserLoginSuccess("UserLoginSuccess");

    private static final EnumEntries<BaseRspCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Equals name() for all 21 codes, so valueOf on a getValue() string returns the same constant;
     * the match is case-sensitive, so a string must use the exact spelling shown.
     */
    private final String value;

    BaseRspCode(String value) {
        this.value = value;
    }

    public static EnumEntries<BaseRspCode> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
