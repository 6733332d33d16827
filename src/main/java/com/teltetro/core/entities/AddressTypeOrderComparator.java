/*
 * Sorts Address.AddressType values in ascending order of their mOrder field, found by subtracting
 * the second value's order from the first.
 */
package com.teltetro.core.entities;

import java.util.Comparator;

final class AddressTypeOrderComparator implements Comparator<Address.AddressType> {
   public int compare(Address.AddressType o1, Address.AddressType o2) {
      return o1.mOrder - o2.mOrder;
   }
}
