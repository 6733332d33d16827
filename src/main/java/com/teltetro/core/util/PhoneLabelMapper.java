package com.teltetro.core.util;

import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * Maps phone label names to the system defined phone type codes.
 */
final class PhoneLabelMapper extends ParticipantProvider {

	PhoneLabelMapper(String mimeType,
			String typeColumn,
			String labelColumn,
			String dataColumn) {
		super(mimeType, typeColumn, labelColumn, dataColumn);
	}

    /**
     * Matching is exact and case-sensitive, so "Mobile" becomes custom and buildValues then stores
     * "Mobile" as the label text.
     */
    @Override
    public int toTypeCode(String label) {
        // Only mobile, work and other are mapped; anything else is a custom label.
        int intLabel = Phone.TYPE_CUSTOM;
        if("mobile".equals(label)) {
            intLabel = Phone.TYPE_MOBILE;
        } else if("work".equals(label)) {
            intLabel = Phone.TYPE_WORK;
        } else if("other".equals(label)) {
            intLabel = Phone.TYPE_OTHER;
        }
        
        return intLabel;
    }
}
