/*
 * Glide module that registers no extra components, asks decoders to prefer ARGB_8888, and installs
 * a GlideDiskCacheFactory, built from this module and the context, as the disk cache.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;

public class GlideConfigurationModule implements GlideModule
{
  @Override
  public void registerComponents(Context context, Glide glide) { }

  @Override
  public void applyOptions(Context context, GlideBuilder builder)
  {
    builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    builder.setDiskCache(new GlideDiskCacheFactory(this, context));
  }
}
