package com.teltetro.knockknock.utils;

import com.teltetro.util.TextCapitalizer;
import com.teltetro.core.entities.KKTeltetro;

import java.util.Iterator;

/**
 * Static helpers for building display names from pieces or from a KKTeltetro.
 */
public abstract class NameUtils {

    /**
     * The delimiter goes only between pieces, so an empty iterable gives "" and joining ["a", "b"]
     * with ", " gives "a, b".
     */
    public static String join(String delimiter, Iterable<String> pieces) {
        StringBuilder buffer = new StringBuilder();
        Iterator<String> iter = pieces.iterator();
        while (iter.hasNext()) {
            buffer.append(iter.next());
            if (iter.hasNext()) {
                buffer.append(delimiter);
            }
        }
        return buffer.toString();
    }

    /**
     * A null teltetro gives "". A blank first name is skipped and the last name is used as is.
     * Otherwise the result is the first name, a space, capitalizeFirst(last name) and a period.
     */
    public static String formatName(KKTeltetro teltetro) {
        StringBuilder nameBuilder = new StringBuilder();
        if (teltetro != null) {
            String firstName = teltetro.getFirstName();
            if(firstName != null && firstName.trim().length() > 0) {
                nameBuilder.append(firstName);
            }
            String lastName = teltetro.getLastName();
            if (nameBuilder.length() > 0) {
                nameBuilder.append(" ");
                nameBuilder.append(TextCapitalizer.capitalizeFirst(lastName));
                nameBuilder.append(".");
            } else {
                nameBuilder.append(lastName);
            }
        }
        return nameBuilder.toString();
    }


}
