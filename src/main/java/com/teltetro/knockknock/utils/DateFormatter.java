/*
 * Formats dates for display: a chat timestamp as a time or a short date, depending on whether it
 * falls on the reference day, and a two-line welcome text with weekday, part of day and full date.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.teltetro.knockknock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public abstract class DateFormatter {

    private static final int[] DAYS_IN_MONTH = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * createDate is the reference moment that the message time is compared against; both calendars
     * use the device's default time zone.
     */
    public static String formatMessageTime(Date messageTime, Date createDate) {
        Calendar nowCal = GregorianCalendar.getInstance();
        nowCal.setTime(createDate);
        Calendar chatCal = GregorianCalendar.getInstance();
        chatCal.setTime(messageTime);

        // Year and day-of-year must both match; the same day gives a time such as "3:05PM", and
        // any other day, even the day before, gives "MM/dd/yy".
        if (nowCal.get(Calendar.YEAR) == chatCal.get(Calendar.YEAR)
                && nowCal.get(Calendar.DAY_OF_YEAR) == chatCal.get(Calendar.DAY_OF_YEAR)) {
            return DateFormat.format("h:mmaa", chatCal).toString();
        }
        return DateFormat.format("MM/dd/yy", chatCal).toString();
    }

    public static String formatWelcomeDate(Context context, Date currentTime) {
        StringBuilder result = new StringBuilder();
        Calendar currenCal = GregorianCalendar.getInstance();
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy");
        currenCal.setTime(currentTime);
        String day = dayFormat.format(currentTime);
        String time;
        int hourOfDay = currenCal.get(Calendar.HOUR_OF_DAY);
        // Hours 0 to 11 are morning, 12 to 17 afternoon, and 18 to 23 night; for example, 14 picks
        // date_afternoon and 18 picks date_night.
        if (hourOfDay >= 0 && hourOfDay < 12) {
            time = AddressResources.getString(context, R.string.date_morning);
        } else if (hourOfDay >= 12 && hourOfDay < 18) {
            time = AddressResources.getString(context, R.string.date_afternoon);
        } else {
            time = AddressResources.getString(context, R.string.date_night);
        }
        result.append(AddressResources.getFormattedString(context, R.string.welcome_date, day, time));
        // The full date goes on a second line, using the platform line separator and the default
        // locale's month name.
        result.append(System.getProperty("line.separator")).append(dateFormat.format(currentTime));
        return result.toString();
    }

}
