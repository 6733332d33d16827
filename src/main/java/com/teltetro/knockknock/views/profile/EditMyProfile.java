package com.teltetro.knockknock.views.profile;

/**
 * Empty type. The editor's presenter and component carry its name.
 */
public class EditMyProfile {
}
