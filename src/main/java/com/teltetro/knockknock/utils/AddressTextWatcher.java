/*
 * Keeps a button enabled only while the watched text is usable for the given address type.
 */
package com.teltetro.knockknock.utils;

import android.text.Editable;
import android.widget.Button;

import com.teltetro.core.entities.Address;
import com.teltetro.core.util.NormalizationUtils;

final class AddressTextWatcher extends SimpleTextWatcher {
  final Address.AddressType addressType;
  final Button button;

  AddressTextWatcher(Address.AddressType addressType, Button button) {
    this.addressType = addressType;
    this.button = button;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Email and phone text must normalize to a non-null, non-empty string. For example, a phone
    // entry for which toE164 returns null leaves the button disabled.
    switch (addressType) {
      case EMAIL:
        String email = NormalizationUtils.normalizeEmail(s.toString());
        button.setEnabled(email != null && email.length() > 0);
        break;
      case PHONE:
        String phone = NormalizationUtils.toE164(s.toString());
        button.setEnabled(phone != null && phone.length() > 0);
        break;
      // Any other type accepts any non-empty raw text.
      default:
        button.setEnabled(s.length() > 0);
        break;
    }
  }
}
