/*
 * An IllegalStateException subclass that adds no fields, constructors or message of its own.
 */
package com.teltetro.core.apis;

public class SessionStateException extends IllegalStateException {}
