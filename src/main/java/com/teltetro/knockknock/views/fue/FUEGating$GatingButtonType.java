package com.teltetro.knockknock.views.fue;

import android.content.Context;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

/**
 * Gating button kinds, each with title and text string ids. INVITE_CODE has text id 0.
 */
public enum FUEGating$GatingButtonType {
   SHARE_APP(R.string.button_type_share_app_title, R.string.button_type_share_app_text),
   SETUP_PROFILE(R.string.button_type_setup_profile_title, R.string.button_type_setup_profile_text),
   INVITE_CODE(R.string.button_type_invite_code_title, 0);
   /**
    * values() returns a new array copy on every call, so one copy is cached for getCount and
    * fromInt.
    */
   private final static FUEGating$GatingButtonType[] values = values();

   private final int mTitleRes;
   private final int mTextRes;


   public static int getCount() {
      return values.length;
   }

   /**
    * Returns null outside 0 to getCount() - 1, including for negative values.
    */
   public static FUEGating$GatingButtonType fromInt(int val) {
      return val > -1 && val < getCount()?values[val]:null;
   }

   FUEGating$GatingButtonType(int titleRes, int textRes) {
      this.mTitleRes = titleRes;
      this.mTextRes = textRes;
   }

   public String getTitle(Context context) {
      return AddressResources.getString(context, this.mTitleRes);
   }

   public String getText(Context context) {
      return AddressResources.getString(context, this.mTextRes);
   }
}
