package com.teltetro.core.util;

/**
 * Each constructor sets type to match the single value field it fills; the other value fields keep
 * their defaults.
 */
public class Metric$Attribute {

	Metric$Attribute$Type	type	= null;
	String			name		= null;
	String			stringValue	= null;
	long			integerValue	= 0;
	double			decimalValue	= 0.0;

	public Metric$Attribute(String name, String value) {
		type = Metric$Attribute$Type.STRING;
		this.name = name;
		stringValue = value;
	}

	public Metric$Attribute(String name, long value) {
		type = Metric$Attribute$Type.INTEGER;
		this.name = name;
		integerValue = value;
	}

	public Metric$Attribute(String name, double value) {
		type = Metric$Attribute$Type.DECIMAL;
		this.name = name;
		decimalValue = value;
	}
}
