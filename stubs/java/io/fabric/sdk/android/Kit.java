/*
 * Stand-in for Fabric's Kit (Fabric's repository is not served here): a service that
 * Fabric.with starts for the app.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
