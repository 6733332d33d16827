package com.teltetro.knockknock.views.shareinfo;

/**
 * Holds no members; the share screen's Component and Presenter are declared alongside it under the
 * ShareInfo$ prefix.
 */
public class ShareInfo {

}
