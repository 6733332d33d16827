package com.teltetro.core.util;

import android.provider.ContactsContract.CommonDataKinds.Email;

/**
 * Maps e-mail label names to the system defined e-mail type codes.
 */
final class EmailLabelMapper extends ParticipantProvider {

	EmailLabelMapper(String mimeType,
			String typeColumn,
			String labelColumn,
			String dataColumn) {
		super(mimeType, typeColumn, labelColumn, dataColumn);
	}

    /**
     * Matching is exact and case-sensitive, so "Home" becomes custom and buildValues then stores
     * "Home" as the label text.
     */
    @Override
    public int toTypeCode(String label) {
        // Only home, work and mobile are mapped; anything else is a custom label.
        int intLabel = Email.TYPE_CUSTOM;
        if("home".equals(label)) {
            intLabel = Email.TYPE_HOME;
        } else if("work".equals(label)) {
            intLabel = Email.TYPE_WORK;
        } else if("mobile".equals(label)) {
            intLabel = Email.TYPE_MOBILE;
        } 
        
        return intLabel;
    }
}
