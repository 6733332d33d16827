/*
 * Lists message kinds. SaveChatMessageRequest sends the ordinal, so the order of the constants
 * matters.
 */
package com.teltetro.core.apis;

public enum MessageType {

    UNKNOWN,
    TEXT,
    IMAGE,
    LOCATION,
    CONTACT_INFO

}
