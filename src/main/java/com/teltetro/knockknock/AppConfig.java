/*
 * Exposes the production server environment as a single constant.
 */
package com.teltetro.knockknock;

import com.teltetro.core.ServerEnvironment;

public final class AppConfig {

	public static final ServerEnvironment PROD = ServerEnvironment.PROD;

}
