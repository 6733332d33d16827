/*
 * Holds two static int tables indexed by enum ordinal, which give ThreadType and LayerChange.Type
 * constants case numbers starting at 1. Any ordinal without an entry stays 0.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.apis.ThreadType;
import com.calroto.sdk.changes.LayerChange;

// Ordinal lookup tables used by switch statements over ThreadType and LayerChange.Type.
class EnumSwitchMaps {
	static final int[] switchMapRecipientType = new int[ThreadType.values().length];
	/**
	 * Sized from LayerChange.Type.values() when the class loads, like the table above.
	 */
	static final int[] switchMapLayerChangeType;

	static {
		try {
			// Each assignment is guarded on its own, so a constant missing at runtime raises
			// NoSuchFieldError. That error is swallowed, the slot stays 0, and the remaining slots
			// are still filled.
			switchMapRecipientType[ThreadType.PARTICIPANT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			switchMapRecipientType[ThreadType.GROUP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			switchMapRecipientType[ThreadType.CHANNEL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			switchMapRecipientType[ThreadType.MANUAL.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		switchMapLayerChangeType = new int[LayerChange.Type.values().length];
		try {
			switchMapLayerChangeType[LayerChange.Type.INSERT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			switchMapLayerChangeType[LayerChange.Type.UPDATE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			switchMapLayerChangeType[LayerChange.Type.DELETE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
