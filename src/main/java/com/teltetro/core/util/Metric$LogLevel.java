package com.teltetro.core.util;

public enum Metric$LogLevel {

	/**
	 * Passed to native code by Metric.initNativePeering; Metric uses INFO when the level is null.
	 */
	ERROR, INFO, VERBOSE
}
