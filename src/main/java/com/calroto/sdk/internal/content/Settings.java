/*
 * Read-only view of content settings: allowed MIME types, chunk size and cache limit.
 */
package com.calroto.sdk.internal.content;

import java.util.Set;

public interface Settings {

	public Set getMimeTypes();
	
	public long getChunkSize();
	
	public long getCacheLimit();
}
