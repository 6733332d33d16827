package com.teltetro.knockknock.utils;

import android.content.Context;

class GlideDiskCacheFactory implements com.bumptech.glide.load.b.b.b_2 {
  final GlideConfigurationModule module;
  final Context context;

  GlideDiskCacheFactory(GlideConfigurationModule module, Context context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public com.bumptech.glide.load.b.b.a_2 a() {
    // 50 * 1024 * 1024 = 52,428,800 bytes.
    int DISK_CACHE_SIZE_BYTES = 50 * 1024 * 1024;
    return new com.bumptech.glide.load.b.b.l(context, "image_manager_disk_cache",
                                       DISK_CACHE_SIZE_BYTES).a();
  }
}
