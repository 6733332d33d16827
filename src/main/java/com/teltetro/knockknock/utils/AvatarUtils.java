/*
 * Picks display values for avatars: a full name built from an account's first and last names, and
 * a palette color chosen from an id taken modulo 4, so the same account or moment always gets the
 * same color.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.util.TextCapitalizer;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;

public abstract class AvatarUtils {

    /**
     * Null parts are skipped and the remaining parts, each passed through capitalizeFirst, are
     * appended with no separator between them, so an account with neither name gives an empty
     * string.
     */
    public static String getFullName(KKTeltetro account) {
        StringBuffer fullName = new StringBuffer();
        if (account.getFirstName() != null) {
            fullName.append(TextCapitalizer.capitalizeFirst(account.getFirstName()));
        }
        if (account.getLastName() != null) {
            fullName.append(TextCapitalizer.capitalizeFirst(account.getLastName()));
        }
        return fullName.toString();
    }

    public static int getAccountColor(KKTeltetro account) {
        int color = R.color.paletteLightGreenishBlue;
        // The remainder is taken before the int cast, so it always lies between -3 and 3; an id of
        // 10 gives 2 and pink, while a negative id gives a negative remainder, matches no case and
        // keeps the default light greenish blue.
        int remainder = (int) (account.getAccountID() % 4);
        switch (remainder) {
            case 0:
                color = R.color.paletteElectricPurple;
                break;
            case 1:
                color = R.color.paletteSkyBlue;
                break;
            case 2:
                color = R.color.paletteBarbiePink;
                break;
            case 3:
                color = R.color.paletteSunYellow;
                break;
            default:
        }
        return color;
    }

    public static int getMomentColor(KKMoment moment) {
        int color = R.color.paletteLightGreenishBlue;
        // Same mapping as getAccountColor but on the moment's local identifier: 7 % 4 = 3 gives
        // sun yellow.
        int remainder = moment.getLocalIdentifier() % 4;
        switch (remainder) {
            case 0:
                color = R.color.paletteElectricPurple;
                break;
            case 1:
                color = R.color.paletteSkyBlue;
                break;
            case 2:
                color = R.color.paletteBarbiePink;
                break;
            case 3:
                color = R.color.paletteSunYellow;
                break;
            default:
        }
        return color;
    }

}
