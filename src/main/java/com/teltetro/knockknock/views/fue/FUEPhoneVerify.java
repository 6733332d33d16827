package com.teltetro.knockknock.views.fue;

/**
 * Phone number registration steps
 */
public class FUEPhoneVerify {
}
