/*
 * Maps each MomentPartType ordinal to a case number from 1 to 12 in the order listed, from INVALID
 * as 1 to REQUEST as 12. Constants not listed keep 0. A switch reads the entry at a value's
 * ordinal and branches on the stored number.
 */
package com.teltetro.core.entities;

import com.teltetro.moments.MomentPartType;

// Ordinal lookup table for switches over MomentType.
class MomentTypeSwitchMap {
   /**
    * The array is sized from values(), so every ordinal is a valid index, including constants that
    * get no case number.
    */
   static final int[] $SwitchMap$com$teltetro$moments$MomentType = new int[MomentPartType.values().length];

   static {
      // Each assignment has its own try. If a constant is missing at run time, NoSuchFieldError
      // leaves only that slot at 0 and the other entries are still filled.
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.INVALID.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.MESSAGE_THREAD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.TIME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.END.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.EVENT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.PARTICIPANT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.LOCATION.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.AUTHORIZE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.NAME.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.CONTACT_INFO.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.CUSTOM.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         // The case numbers are positions in this list, not the constants' ordinals. The numbers
         // stay the same if the enum declares its constants in a different order.
         $SwitchMap$com$teltetro$moments$MomentType[MomentPartType.REQUEST.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
   }
}
