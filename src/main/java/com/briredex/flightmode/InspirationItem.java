package com.briredex.flightmode;

import android.content.Context;

import com.briredex.flightmode.storage.LanguageUtil;

import java.io.File;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> The <code>InspirationItem</code> class is a value object saved
 * in favorites and presented in inspiration.</p>
 */
public final class InspirationItem {
    private String id;
    private JSONObject text;
    private JSONArray tags;
    private String url;
    private static String[] placeholderImageNames = {
            "image3.jpg",
            "image4.jpg",
            "image5.jpg",
            "image6.jpg",
            "image7.jpg"
    };

    /**
     * Item constructor.
     *
     * @param text texts keyed by language code, localized and presented to user
     * @param tags hashtags associated with item
     * @param id internal unique id
     * @param url url of item image
     */
    private InspirationItem(JSONObject text, JSONArray tags, String id, String url) {
        this.text = text;
        this.tags = tags;
        this.id = id;
        this.url = url;
    }

    /**
     * It will localize text of item, so there is a need
     * for language code conversion.
     *
     * @return a text of item on default system locale
     */
    public final String getLocalizedText() {
        JSONObject object = text;
        String languageCode = LanguageUtil.toDonationLanguageCode(Locale.getDefault());

        // Passing null as the fallback makes a missing language key detectable. The "en" lookup
        // below has no fallback and yields an empty string when absent, so the result is never
        // null but may be empty.
        String text = object.optString(languageCode, null);
        if (text == null) {
            text = object.optString("en");
        }

        return text;
    }

    /**
     * A null object gives null. A missing id becomes "no id", so all such items compare equal and
     * hash alike. A missing img_android leaves url null, so getPath is null and isDownloaded is
     * false.
     */
    public static InspirationItem fromJsonObject(JSONObject object) {
        InspirationItem inspiration = null;
        if (object != null) {
            String id = object.optString("id", "no id");
            JSONArray tags = object.optJSONArray("tags");
            JSONObject text = object.optJSONObject("text");
            String url = object.optString("img_android", null);
            object.optBoolean("isFave", false);

            inspiration = new InspirationItem(text, tags, id, url);
        }
        return inspiration;
    }

    /**
     * Null or malformed JSON returns null after printing the stack trace.
     */
    public static InspirationItem fromJson(String json) {
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return InspirationItem.fromJsonObject(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * @return json string containing inspiration item data
     */
    public final String toJsonString() {
        // Keys mirror those read by fromJsonObject, so the string round-trips. JSONObject.put with
        // a null value drops the key, and it reads back as the default.
        JSONObject json = new JSONObject();
        try {
            json.put("text", text);
            json.put("id", id);
            json.put("tags", tags);
            json.put("img_android", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * @return concatenated String of tags
     */
    public final String getTagsString() {
        // Returns null when there are no tags and "" for an empty array. For example,
        // ["sun","sea"] gives "#sun #sea".
        String line = null;
        if (tags != null) {
            line = "";
            for (int i = 0; i < tags.length(); i++) {
                if (i > 0) {
                    line = line + " ";
                }
                try {
                    line = line + "#" + tags.getString(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return line;
    }

    /**
     * @return id
     */
    public final String getId() {
        return id;
    }

    /**
     * @return path of item which indicates a name of
     * file with additional content.
     */
    public final String getPath() {
        String path = null;
        if (url != null) {
            path = url.replaceAll("[^A-Za-z0-9.]", "");
        }
        return path;
    }

    /**
     * @return url of item image downloaded and saved in files
     */
    public final String getUrl() {
        return url;
    }

    /**
     * Easy way of checking if item is present in application
     * files memory
     *
     * @param context context needed in Android OS to get
     * path of directory
     * @return <code>true</code> image is download and saved in
     * files, <code>false</code> image is not present or name
     * is null
     */
    public final boolean isDownloaded(Context context) {
        if (getPath() != null) {
            // Images are looked up by path name in the app-private "inspirations" directory.
            File file = new File(context.getDir("inspirations", Context.MODE_PRIVATE), getPath());
            return file.exists();
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only id, matching equals, so items with the same id collide in hash collections.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * Method compares items by their id's so objects can be
     * referenced by different objects
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        InspirationItem other = (InspirationItem) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }
}
