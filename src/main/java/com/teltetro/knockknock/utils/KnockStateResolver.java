/*
 * Maps a participant state to a knock state.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI.ParticipantState;

public class KnockStateResolver
{
    public static KnockState resolveState(ParticipantState part) {
        // A state with no moment gives KNOCK, and a moment started by the current user gives
        // KNOCKED. Anything else, including a null state, gives KNOCK_BACK.
        return (part != null && part.getMoment() == null) ? KnockState.KNOCK : ((part != null && TeltetroAPI.getInstance().isSelf(part.getMoment().getInitiator())) ? KnockState.KNOCKED : KnockState.KNOCK_BACK);
    }
}
