/*
 * Gives Gson the runtime generic type of a list of Stream subtypes.
 */
package com.renlelin.livestb.data;

import com.renlelin.livestb.data.entities.Stream;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChannelsToken extends TypeToken<List<? extends Stream>> {
}
