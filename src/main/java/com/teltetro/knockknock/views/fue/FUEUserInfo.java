package com.teltetro.knockknock.views.fue;

/**
 * First, last, email registration UI.
 */
public class FUEUserInfo {
}
