package com.teltetro.knockknock.views.shareinfo;

/**
 * Holds no members; the recipient screen's Component and Presenter are declared alongside it under
 * the ShareInfoRecipient$ prefix.
 */
public class ShareInfoRecipient {

}
