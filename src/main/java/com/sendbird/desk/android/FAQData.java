/*
 * Turns the data string of a BaseMessage into an immutable FAQ object. The object holds a file id,
 * a type and an ordered list of results, each with category, question, answer, keyword, url and
 * image url. createOrNull parses the string with Gson and reads each field through JsonUtils, so
 * absent or non-primitive fields become null, or -1 for the file id. Any structural problem is
 * logged and yields null.
 */
package com.sendbird.desk.android;

import android.text.TextUtils;

import com.sendbird.android.message.BaseMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FAQData {
    private final long faqFileId;
    private final String type;
    private final List<FAQResult> faqResults;

    private FAQData(long faqFileId, String type, List<FAQResult> faqResults) {
        this.faqFileId = faqFileId;
        this.type = type;
        // Callers get a read-only view, so getFaqResults can hand the list out directly.
        this.faqResults = Collections.unmodifiableList(faqResults);
    }

    public static FAQData createOrNull(BaseMessage message) {
        String data = message.getData();

        if (TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            // Valid JSON that is not an object, such as an array, fails this cast. So does a
            // missing or non-array "results" key, and each of these ends in the catch and returns
            // null.
            JsonObject dataJson = (JsonObject) new JsonParser().parse(data);
            JsonArray items = dataJson.get("results").getAsJsonArray();

            List<FAQData.FAQResult> faqResults = new ArrayList<>();

            // Results keep the array's order. An empty array yields an FAQData with an empty list,
            // while any entry that is not an object aborts the whole parse.
            for (JsonElement item : items) {
                JsonObject json = item.getAsJsonObject();

                faqResults.add(new FAQData.FAQResult(
                        JsonUtils.getAsStringOrNull(json, "category"),
                        JsonUtils.getAsStringOrNull(json, "question"),
                        JsonUtils.getAsStringOrNull(json, "answer"),
                        JsonUtils.getAsStringOrNull(json, "keyword"),
                        JsonUtils.getAsStringOrNull(json, "url"),
                        JsonUtils.getAsStringOrNull(json, "image_url")));
            }

            // A faq_file_id of 42 or "42" gives 42; "abc" or a missing key gives -1.
            return new FAQData(JsonUtils.getAsLong(dataJson, "faq_file_id", -1),
                    JsonUtils.getAsStringOrNull(dataJson, "type"),
                    faqResults);
        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
    }

    public long getFaqFileId() {
        return faqFileId;
    }

    public List<FAQResult> getFaqResults() {
        return faqResults;
    }

    public String getType() {
        return type;
    }

    public final static class FAQResult {
        private final String category;
        private final String question;
        private final String answer;
        private final String keyword;
        private final String url;
        private final String imageUrl;

        private FAQResult(String category, String question, String answer, String keyword, String url, String imageUrl) {
            this.category = category;
            this.question = question;
            this.answer = answer;
            this.keyword = keyword;
            this.url = url;
            this.imageUrl = imageUrl;
        }

        public String getAnswer() {
            return answer;
        }

        public String getCategory() {
            return category;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getQuestion() {
            return question;
        }

        public String getUrl() {
            return url;
        }

    }
}
