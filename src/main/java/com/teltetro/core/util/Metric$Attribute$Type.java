package com.teltetro.core.util;

public enum Metric$Attribute$Type {

		/**
		 * getValue returns these codes (1, 2, 5), which differ from the ordinals 0, 1, 2.
		 */
		STRING(1), INTEGER(2), DECIMAL(5);

		private final int	value;

		Metric$Attribute$Type(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
