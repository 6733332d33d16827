package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.R;

public class FUEWelcome {

    /**
     * Welcome pages in pager order; the length is the pager's page count.
     */
    static final int[] welcomeScreens = {
            R.layout.fue_welcome_1, R.layout.fue_welcome_2,
            R.layout.fue_welcome_3
    };
}
