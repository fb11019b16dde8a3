/*
 * Thin Gson wrappers: fromJson2 parses text into a tree first and maps only a JSON object onto the
 * class. It returns null for empty input, JSON null, arrays or primitives. toJson2 serialises any
 * object with a fresh Gson.
 */
package app.download;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class GsonUtils {

    public static <T> T fromJson2(String json, Class<T> clz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(json);
        if (root.isJsonNull()) {
            return null;
        }
        if (root.isJsonObject()) {
            Gson gson = new Gson();
            return gson.fromJson(root, clz);
        }
        return null;
    }

    public static <T> String toJson2(Object object){
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
