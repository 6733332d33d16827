/*
 * Callback interface that receives a single moment through onMoment.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.entities.KKMoment;

public interface MomentListener
{
    void onMoment(KKMoment kkMoment);
}
