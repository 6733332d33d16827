package com.teltetro.knockknock.views.home;

/**
 * Holds nothing. The People screen's component and presenter are the People$ classes beside it.
 */
public class People {
}
