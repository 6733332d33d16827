/*
 * Callback told which address type a user picked on an add tile or row.
 */
package com.teltetro.knockknock.views.widget;

import com.teltetro.core.entities.Address;

public interface AccountAddDelegate {
  void accountTilePressed(Address.AddressType addType);
}
