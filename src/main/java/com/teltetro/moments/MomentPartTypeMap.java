/*
 * Enum lookup map for MomentPartType that delegates to forNumber, so unknown numbers map to null.
 */
package com.teltetro.moments;

import com.google.protobuf.Internal;

final class MomentPartTypeMap implements Internal.EnumLiteMap<MomentPartType> {

    @Override
    public MomentPartType findValueByNumber(int number) {
        return MomentPartType.forNumber(number);
    }
}
