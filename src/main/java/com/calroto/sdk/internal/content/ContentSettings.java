/*
 * Holds mutable content settings (allowed MIME types, chunk size, cache limit) behind one lock so
 * they can be read and written from different threads. The setters return this so calls can be
 * chained.
 */
package com.calroto.sdk.internal.content;

import com.calroto.sdk.internal.LayerClientImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ContentSettings implements Settings {
	
	private final Object lock = new Object();
	
	private Set mimeTypes = new HashSet(Arrays.asList(LayerClientImpl.DEFAULT_MIME_TYPES));
	private long chunkSize = 2048L;
	private long cacheLimit = 0L;

	public Settings setMimeTypes(Collection theMimeTypes) {
		synchronized(this.lock) {
			// Stores a copy so later edits to the caller's collection have no effect here; null
			// stays null.
			this.mimeTypes = theMimeTypes == null ? null : new HashSet(theMimeTypes);
			return this;
		}
	}

	@Override
	public Set getMimeTypes() {
		synchronized(this.lock) {
			// Returns a copy so callers cannot change the stored set.
			return this.mimeTypes == null ? null : new HashSet(this.mimeTypes);
		}
	}

	public Settings setChunkSize(long size) {
		synchronized(this.lock) {
			// Clamps to a minimum of 2048: setChunkSize(512) stores 2048, while setChunkSize(4096)
			// stores 4096.
			this.chunkSize= Math.max(2048L, size);
			return this;
		}
	}

	@Override
	public long getChunkSize() {
		synchronized(this.lock) {
			return this.chunkSize;
		}
	}

	public Settings setCacheLimit(long limit) {
		synchronized(this.lock) {
			// Stored as given, with no range check.
			this.cacheLimit = limit;
			return this;
		}
	}

	@Override
	public long getCacheLimit() {
		synchronized(this.lock) {
			return this.cacheLimit;
		}
	}

}
