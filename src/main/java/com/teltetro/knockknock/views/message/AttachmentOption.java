/*
 * Lists the three attachment choices and turns them into localized labels, in declaration order,
 * for a chooser list.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

enum AttachmentOption {
    TAKE_PHOTO(R.string.attachment_takephoto),
    PHOTO_LIBRARY(R.string.attachment_photolibrary),
    MY_INFO(R.string.attachment_myinfo);

    /**
     * Cached once so lookups don't copy the array; index i holds the option whose ordinal is i.
     */
    private static final AttachmentOption[] values = values();
    public static AttachmentOption fromOrdinal(int ord) {
        // Out-of-range input, such as -1 or 3, returns null instead of throwing.
        return (ord > -1 && ord < values().length) ? values[ord] : null;
    }

    private final int labelResId;

    private AttachmentOption(int labelResId) {
        this.labelResId = labelResId;
    }

    public String getLabel(Context context) {
        return AddressResources.getString(context, labelResId);
    }

    public static CharSequence[] getLabels(Context context) {
        CharSequence[] retVal = new CharSequence[values.length];
        for (int i=0;i<values.length;i++) {
            // The index always stays within range in this loop, so fromOrdinal never returns null
            // here.
            retVal[i] = fromOrdinal(i).getLabel(context);
        }
        return retVal;
    }
}
