package com.teltetro.core.util;

import java.util.ArrayList;

public class Metric {

	private Metric$LogLevel			logLevel		= null;
	private String					fileName		= null;
	private int						lineNumber	= 0;
	private String					name			= null;
	private ArrayList				attributes	= null;
	private long					createdAtSec	= 0;
	private long					createdAtUSec	= 0;
	private boolean				reportImmediately	= false;

	/**
	 * A null level becomes INFO, a null name becomes "", and a null frame is replaced by the
	 * caller's frame.
	 */
	public Metric(Metric$LogLevel level, StackTraceElement stackFrame, String name) {
		long millis = System.currentTimeMillis();
		if (level == null)
			level = Metric$LogLevel.INFO;

		if (name == null)
			name = "";

		if (stackFrame == null)
			stackFrame = Preconditions.getCallerFrame(1);

		createdAtSec = millis / 1000;
		// Splits the time into whole seconds and microseconds: 5123 ms gives 5 s and 123000 µs.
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

	private void addAttribute(Metric$Attribute attribute) {
		if (attributes == null)
			attributes = new ArrayList(5);

		attributes.add(attribute);
	}

	public void addStringAttribute(String name, String value) {
		addAttribute(new Metric$Attribute(name, value));
	}

	public void addIntegerAttribute(String name, long value) {
		addAttribute(new Metric$Attribute(name, value));
	}

	public void addDecimalAttribute(String name, double value) {
		addAttribute(new Metric$Attribute(name, value));
	}

	public static void initNativePeering() {
		// These classes are handed to native code.
		initialize(Metric$Attribute.class, Metric$Attribute$Type.class, Metric$LogLevel.class);
	}

	private static native void initialize(Class attr, Class type, Class level);
}
