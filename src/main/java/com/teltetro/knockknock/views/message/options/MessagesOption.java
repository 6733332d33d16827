package com.teltetro.knockknock.views.message.options;

/**
 * Holds no members; the options screen's logic sits in MessagesOptionView and
 * MessagesOptionPresenter.
 */
public class MessagesOption {
}
