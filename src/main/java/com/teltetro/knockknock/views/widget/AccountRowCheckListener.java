/*
 * Callback taking an address and whether its checkbox is now checked.
 */
package com.teltetro.knockknock.views.widget;

import com.teltetro.core.entities.Address;

public interface AccountRowCheckListener {

  void onChecked(Address address, boolean isChecked);

}
