/*
 * Callback that decides, for one Address, whether it passes a check.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.entities.Address;

public interface AddressFilter {
	public boolean addressChecked(Address address);
}
