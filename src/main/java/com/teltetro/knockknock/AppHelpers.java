/*
 * Final holder class that declares no members.
 */
package com.teltetro.knockknock;

public final class AppHelpers {
}
