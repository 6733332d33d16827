/*
 * Callback interface that receives a single Location when one is delivered.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.entities.Location;

public interface LocationCallback {

    public void onLocation(Location teltetro);
}
