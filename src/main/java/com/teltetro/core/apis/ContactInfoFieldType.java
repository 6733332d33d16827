/*
 * Lists the kinds of contact-info edit that ContactInfoEdit stores and EditContactInfoRequest
 * switches on.
 */
package com.teltetro.core.apis;

public enum ContactInfoFieldType {
    NAME,
    COMPANY,
    LOCATION,
    IMAGE,
    ADDRESSES,
    SCHOOL,
    HOMETOWN
}
