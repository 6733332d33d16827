package com.teltetro.knockknock.views.message;

/**
 * Carries no members. It only serves as the outer name for the Messages$ types in this package.
 */
public class Messages
{
}
