/*
 * Static logging helpers that convert any object with SafeStrings.safeToString and forward it to
 * the matching LogPrinter call, but only while the SdkBuilder debug flag is on; otherwise each
 * call returns at once. Each method is marked @Keep so code shrinking keeps it under its name.
 */
package com.miroto.base2.extentions;

import androidx.annotation.Keep;

import app.init.SdkBuilder;

import app.support.SafeStrings;

import logging.LogPrinter;

public final class Log {
	
	@Keep
	public static final void logJson(Object obj) {
		// The flag is read on every call, so changing it at runtime takes effect on the next log.
		if (!SdkBuilder.debug.getValue()) {
			return;
		}

		LogPrinter.printJson(SafeStrings.safeToString(obj));

	}
	
	@Keep
	public static final void logWtf(Object obj) {
		if (!SdkBuilder.debug.getValue()) {
			return;
		}

		LogPrinter.printWtf(SafeStrings.safeToString(obj));
	
	}
	
	@Keep
	public static final void logXml(Object obj) {
		if (!SdkBuilder.debug.getValue()) {
			return;
		}
		
		LogPrinter.printXml(SafeStrings.safeToString(obj));

		
	}
	
	@Keep
	public static final void logd(Object message) {
		if (!SdkBuilder.debug.getValue()) {
			return;
		}

		LogPrinter.printDebug(SafeStrings.safeToString(message));

	}
	
	@Keep
	public static final void loge(Object message, Throwable throwable) {
		if (!SdkBuilder.debug.getValue()) {
			return;
		}

		LogPrinter.printError(throwable, SafeStrings.safeToString(message));
	
	}
	
	@Keep
	public static final void logv(Object message) {
		if (!SdkBuilder.debug.getValue()) {
			return;
		}
		LogPrinter.printVerbose(SafeStrings.safeToString(message));

	}
	
	@Keep
	public static final void logw(Object message) {
		if (!SdkBuilder.debug.getValue()) {
			return;
		}
			
	
		
		LogPrinter.printWarn(SafeStrings.safeToString(message));
	}
	
	

	@Keep
	public static final void debug(Object message) {
		logd(message);
	}

	/**
	 * Logs the throwable at error level, using its own message as the text; that message can be
	 * null for throwables built without one.
	 */
	@Keep
	public static final void mock(Throwable throwable) {
		loge(throwable.getMessage(), throwable);
	}

	@Keep
	public static final void a(Throwable throwable) {
		loge(throwable.getMessage(), throwable);
	}
}
