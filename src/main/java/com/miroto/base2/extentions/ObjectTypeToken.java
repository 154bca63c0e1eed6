/*
 * Concrete Gson TypeToken subclass, so Gson can read Object as the captured type argument.
 */
package com.miroto.base2.extentions;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken
		extends TypeToken<Object> {
}
