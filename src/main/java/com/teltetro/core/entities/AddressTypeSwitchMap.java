/*
 * Maps each Address.AddressType ordinal to a case number: EMAIL to 1 and PHONE to 2. Every other
 * constant's slot stays 0.
 */
package com.teltetro.core.entities;

// Ordinal lookup table for switches over Address.AddressType.
class AddressTypeSwitchMap {
   static final int[] $SwitchMap$com$teltetro$core$entities$Address$AddressType = new int[Address.AddressType.values().length];

   static {
      // Each assignment has its own try. If a constant is missing at run time, NoSuchFieldError
      // leaves only that slot at 0.
      try {
         $SwitchMap$com$teltetro$core$entities$Address$AddressType[Address.AddressType.EMAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$core$entities$Address$AddressType[Address.AddressType.PHONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
