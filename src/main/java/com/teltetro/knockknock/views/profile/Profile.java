package com.teltetro.knockknock.views.profile;

/**
 * Empty class with no fields or behavior.
 */
public class Profile {}
