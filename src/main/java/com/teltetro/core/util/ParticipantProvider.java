package com.teltetro.core.util;

/**
 * Describes one kind of address data row in the contacts provider: its mime type, the columns
 * that hold the type code, the custom label and the value, and how a label maps to a type code.
 */
abstract class ParticipantProvider {
	final String mimeType;
	final String typeColumn;
	final String labelColumn;
	final String dataColumn;

	ParticipantProvider(String mimeType, String typeColumn, String labelColumn, String dataColumn) {
		this.mimeType = mimeType;
		this.typeColumn = typeColumn;
		this.labelColumn = labelColumn;
		this.dataColumn = dataColumn;
	}

	public abstract int toTypeCode(String label);
}
