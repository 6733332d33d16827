/*
 * Supplies Glide's disk cache, stored in the app's internal cache directory under
 * image_manager_disk_cache.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

class GlideDiskCacheFactory implements DiskCache.Factory {
  final GlideConfigurationModule module;
  final Context context;

  GlideDiskCacheFactory(GlideConfigurationModule module, Context context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public DiskCache build() {
    // The cap is 50 × 1024 × 1024 = 52,428,800 bytes. Each build call creates a new cache from a
    // fresh factory.
    int DISK_CACHE_SIZE_BYTES = 50 * 1024 * 1024;
    return new InternalCacheDiskCacheFactory(context, "image_manager_disk_cache",
                                       DISK_CACHE_SIZE_BYTES).build();
  }
}
