package com.teltetro.util;

import java.text.BreakIterator;

public abstract class TextCapitalizer {

    /**
     * Returns the first character of a text in upper case.
     * <p>Similar to String.toUpperCase().substring(0, 1) but works with Unicode surrogate pairs.</p>
     *
     * @param str any native language string
     * @return the upper-cased first character, or an empty string for null or empty input
     */
    public static String capitalizeFirst(String str) {
        String result;
        if (str != null && str.length() > 0) {
            // Upper-casing happens first, uses the default locale and may lengthen the text, so
            // "ßa" becomes "SSA" and yields "S".
            str = str.toUpperCase();
            BreakIterator iterator = BreakIterator.getCharacterInstance();
            iterator.setText(str);
            int firstCharacterEnd = iterator.next();

            result = str.substring(0, firstCharacterEnd);
        } else
            result = "";

        return result;
    }
}
