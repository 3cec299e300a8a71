/*
 * Subclassing TypeToken keeps the list-of-Stream-subtypes type argument readable at runtime
 * despite erasure.
 */
package com.renlelin.livestb.data;

import com.renlelin.livestb.data.entities.Stream;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StreamListToken extends TypeToken<List<? extends Stream>> {
}
