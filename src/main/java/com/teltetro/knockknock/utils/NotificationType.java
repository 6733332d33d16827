/*
 * Kinds of notification, each pairing an icon resource with a distinct numeric id from 1 to 3.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.knockknock.R;

public enum NotificationType {
    UNREAD_MESSAGE(R.mipmap.ic_launcher, 1),
    KNOCK(R.mipmap.ic_launcher, 2),
    MOMENT(R.mipmap.ic_launcher, 3),
    ;

    final int iconRes;
    final int id;

    NotificationType(int iconRes, int id) {
        this.iconRes = iconRes;
        this.id = id;
    }

}
