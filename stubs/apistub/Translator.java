package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for machine translation, which no served package can do here: a small glossary per
 * language pair. A text found whole is translated whole; otherwise each space-separated word is
 * looked up, and words the glossary lacks pass through unchanged.
 */
final class Translator {
    private Translator() {}

    static JsonObject translate(JsonObject glossary, JsonObject request) {
        String text = request.get("Text").isJsonNull() ? "" : request.get("Text").getAsString();
        String from = request.get("From").getAsString(), to = request.get("To").getAsString();
        JsonObject words = glossary.getAsJsonObject(from + "|" + to);
        String result = text;
        if (words != null) {
            JsonElement whole = words.get(text.trim());
            if (whole != null) {
                result = whole.getAsString();
            } else {
                StringBuilder sb = new StringBuilder();
                for (String word : text.split(" ", -1)) {
                    JsonElement w = words.get(word);
                    if (sb.length() > 0) sb.append(' ');
                    sb.append(w == null ? word : w.getAsString());
                }
                result = sb.toString();
            }
        }
        JsonObject out = request.deepCopy();
        out.addProperty("TranslatedText", result);
        return out;
    }
}
