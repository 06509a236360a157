/*
 * Builds a SpannableString that colours every match of a keyword. Used for highlighting search
 * hits in titles.
 */
package com.example.housinginformation.zfh_android.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class KeyWordUtil {

    /**
     * Returns text with every occurrence of keyword in color.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (text == null || keyword == null || keyword.isEmpty()) {
            return s;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap. With text
            // "aaa" and keyword "aa", only positions 0–2 are coloured.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return s;
    }
}
