/*
 * Source of views: getCount says how many there are, and createView builds one for an int id.
 */
package com.teltetro.knockknock.utils;

import android.view.View;

public interface ViewProvider {

    public View createView(int id);

    public int getCount();

}
