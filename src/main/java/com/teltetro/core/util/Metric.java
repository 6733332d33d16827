/*
 * Records one metric event: a log level, the source file and line it came from, a name, its
 * creation time split into seconds and microseconds, an optional list of typed attributes and an
 * immediate-report flag. initNativePeering hands the Attribute, Attribute.Type and LogLevel
 * classes to native code.
 */
package com.teltetro.core.util;

import java.util.ArrayList;

public class Metric {

	private Metric.LogLevel			logLevel		= null;
	private String					fileName		= null;
	private int						lineNumber	= 0;
	private String					name			= null;
	private ArrayList				attributes	= null;
	private long					createdAtSec	= 0;
	private long					createdAtUSec	= 0;
	private boolean				reportImmediately	= false;

	/**
	 * A null level becomes INFO and a null name becomes "". With no stack frame the caller's frame
	 * is requested from Preconditions; if that is also null the file name stays null and the line
	 * number 0.
	 */
	public Metric(Metric.LogLevel level, StackTraceElement stackFrame, String name) {
		long millis = System.currentTimeMillis();
		if (level == null)
			level = Metric.LogLevel.INFO;

		if (name == null)
			name = "";

		if (stackFrame == null)
			stackFrame = Preconditions.getCallerFrame(1);

		// For example 1234567 ms gives 1234 seconds and 567000 microseconds; the microsecond part
		// only has millisecond precision.
		createdAtSec = millis / 1000;
		createdAtUSec = (millis % 1000) * 1000;
		this.name = name;
		this.logLevel = level;
		if (stackFrame != null) {
			this.fileName = stackFrame.getFileName();
			this.lineNumber = stackFrame.getLineNumber();
		}
	}

	public void setReportImmediately(boolean toggle) {
		this.reportImmediately = toggle;
	}

	/**
	 * The attribute list stays null until the first attribute and starts with room for five.
	 */
	private void addAttribute(Metric.Attribute attribute) {
		if (attributes == null)
			attributes = new ArrayList(5);

		attributes.add(attribute);
	}

	public void addStringAttribute(String name, String value) {
		addAttribute(new Metric.Attribute(name, value));
	}

	public void addIntegerAttribute(String name, long value) {
		addAttribute(new Metric.Attribute(name, value));
	}

	public void addDecimalAttribute(String name, double value) {
		addAttribute(new Metric.Attribute(name, value));
	}

	public static void initNativePeering() {
		initialize(Metric.Attribute.class, Metric.Attribute.Type.class, Metric.LogLevel.class);
	}

	private static native void initialize(Class attr, Class type, Class level);

	/**
	 * A typed name-value pair; only the value field that matches type is set, the others keep
	 * their defaults.
	 */
	public static class Attribute {

		Attribute.Type	type	= null;
		String			name		= null;
		String			stringValue	= null;
		long			integerValue	= 0;
		double			decimalValue	= 0.0;

		public Attribute(String name, String value) {
			type = Attribute.Type.STRING;
			this.name = name;
			stringValue = value;
		}

		public Attribute(String name, long value) {
			type = Attribute.Type.INTEGER;
			this.name = name;
			integerValue = value;
		}

		public Attribute(String name, double value) {
			type = Attribute.Type.DECIMAL;
			this.name = name;
			decimalValue = value;
		}

		public enum Type {

			/**
			 * getValue returns these codes rather than the ordinal, and they are not consecutive.
			 */
			STRING(1), INTEGER(2), DECIMAL(5);

			private final int	value;

			Type(int value) {
				this.value = value;
			}

			public int getValue() {
				return value;
			}
		}
	}

	public enum LogLevel {

		ERROR, INFO, VERBOSE
	}
}
