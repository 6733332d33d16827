package com.teltetro.knockknock.views.fue;

import com.teltetro.core.accounts.UserSignUpData$College;
import com.teltetro.knockknock.R;

import java.util.HashMap;
import java.util.Map;

public class FUEGating
{

    /**
     * Maps a college network id to its image. Only these six ids have entries.
     */
    private static final Map mCollegeImageMap = new HashMap()
                                                {{
                                                    put( 1027L, R.drawable.img_college_cornell );
                                                    put( 718L, R.drawable.img_college_harvard );
                                                    put( 1839L, R.drawable.img_college_stanford );
                                                    put( 109L, R.drawable.img_college_cal );
                                                    put( 1413L, R.drawable.img_college_penn );
                                                    put( 222L, R.drawable.img_college_usc );
                                                }};

    /**
     * Callers must pass a college whose network id is a key; any other id returns null and
     * unboxing it to int throws.
     */
    public static int getImageFor ( UserSignUpData$College college )
    {
        return (Integer) mCollegeImageMap.get( college.getNetworkId() );
    }
}
