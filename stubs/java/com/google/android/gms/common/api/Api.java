/*
 * Stand-in for Play services' Api (Play services can't be had here): the token for a service a
 * GoogleApiClient is built for.
 */
package com.google.android.gms.common.api;

public final class Api {
}
