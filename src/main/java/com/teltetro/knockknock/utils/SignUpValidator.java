/*
 * Checks sign-up data before it is submitted.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.activity.KnockKnockActivity;

public abstract class SignUpValidator {

  /**
   * Requires a non-empty name, a non-empty email and a phone that toE164 turns into a non-empty
   * string. Email is checked only for emptiness, and userData must not be null.
   */
  public static boolean isSignUpDataValid(UserSignUpData userData) {
    String phone = NormalizationUtils.toE164(userData.getPhone());
    return (userData.getName() != null && userData.getName().length() > 0) &&
            (userData.getEmail() != null && userData.getEmail().length() > 0) &&
            (phone != null && phone.length() > 0);
  }

  public static void prepareActivity(KnockKnockActivity activity) {
  }

}
