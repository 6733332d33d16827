/*
 * Receives the access token, or null plus any exception, after a Facebook login.
 */
package com.teltetro.core.login;

public interface LoginListener {

	public abstract void onFacebookLoginComplete(String token, Exception e);
}
