/*
 * Protobuf enum of moment part kinds. Each constant stores its position in the enum descriptor and
 * its wire number, and the two are equal for all twelve. forNumber, also reached through valueMap,
 * turns a number into a constant, getNumber turns it back, and the descriptor methods read the
 * enum descriptor held by MomentsProto.
 */
package com.teltetro.moments;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Types of moment parts, each with its protobuf number.
 */
public  enum MomentPartType implements ProtocolMessageEnum {
        /**
         * The index must equal the value's position in the descriptor's list, or
         * getValueDescriptor returns another entry.
         */
        INVALID(0, 0),
        NAME(1, 1),
        AUTHORIZE(2, 2),
        LOCATION(3, 3),
        TIME(4, 4),
        CUSTOM(5, 5),
        PARTICIPANT(6, 6),
        CONTACT_INFO(7, 7),
        EVENT(8, 8),
        END(9, 9),
        MESSAGE_THREAD(10, 10),
        REQUEST(11, 11),
        ;

        @Override
      public final int getNumber() {
        return value;
      }

      private static Internal.EnumLiteMap valueMap = new MomentPartTypeMap();

    /**
     * Unknown numbers such as 12 or -1 return null instead of throwing.
     */
    public static MomentPartType forNumber(int value) {
        switch (value) {
          case 0: return INVALID;
          case 1: return NAME;
          case 2: return AUTHORIZE;
          case 3: return LOCATION;
          case 4: return TIME;
          case 5: return CUSTOM;
          case 6: return PARTICIPANT;
          case 7: return CONTACT_INFO;
          case 8: return EVENT;
          case 9: return END;
          case 10: return MESSAGE_THREAD;
          case 11: return REQUEST;
          default: return null;
        }
    }

    private final int index;
    private final int value;

    private MomentPartType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    private static final MomentPartType[] allValues = MomentPartType.values();

    /**
     * Looks up by index, not by wire number: TIME's index 4 selects the fifth descriptor value.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return MomentsProto.getDescriptor().getEnumTypes().get(0);
    }

    }
