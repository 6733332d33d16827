/*
 * Maps a college's network id to a drawable and defines the gating button types, each holding
 * title and text string resources that are resolved through AddressResources.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;

import com.teltetro.core.accounts.College;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

import java.util.HashMap;
import java.util.Map;

public class FUEGating
{

    /**
     * Keys are boxed as Long, so a lookup matches only when the id is boxed as Long too.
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

    public static int getImageFor ( College college )
    {
        // An id missing from the map yields null, and unboxing that null to int throws
        // NullPointerException.
        return (Integer) mCollegeImageMap.get( college.getNetworkId() );
    }

    public enum GatingButtonType {
       SHARE_APP(R.string.button_type_share_app_title, R.string.button_type_share_app_text),
       SETUP_PROFILE(R.string.button_type_setup_profile_title, R.string.button_type_setup_profile_text),
       INVITE_CODE(R.string.button_type_invite_code_title, 0);
       /**
        * values() returns a new array on every call, so the result is cached once and reused by
        * getCount and fromInt.
        */
       private final static GatingButtonType[] values = values();

       private final int mTitleRes;
       private final int mTextRes;


       public static int getCount() {
          return values.length;
       }

       public static GatingButtonType fromInt(int val) {
          // Out-of-range ordinals return null instead of throwing: fromInt(2) is INVITE_CODE,
          // while fromInt(3) and fromInt(-1) are null.
          return val > -1 && val < getCount()?values[val]:null;
       }

       GatingButtonType(int titleRes, int textRes) {
          this.mTitleRes = titleRes;
          this.mTextRes = textRes;
       }

       public String getTitle(Context context) {
          return AddressResources.getString(context, this.mTitleRes);
       }

       /**
        * INVITE_CODE stores text resource 0, so what getText returns for it depends on
        * AddressResources.
        */
       public String getText(Context context) {
          return AddressResources.getString(context, this.mTextRes);
       }
    }
}
