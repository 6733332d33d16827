package com.teltetro.knockknock.utils;

import android.content.Context;

public class GlideConfigurationModule implements com.bumptech.glide.e.a_2
{
  /**
   * Nothing is registered on the Glide instance itself.
   */
  @Override
  public void a(Context context, com.bumptech.glide.h_2 glide) { }

  @Override
  public void a(Context context, com.bumptech.glide.i_2 builder)
  {
    // Decodes at full ARGB_8888 quality and stores cache files through a GlideDiskCacheFactory
    // bound to this context.
    builder.a(com.bumptech.glide.load.a_2.PREFER_ARGB_8888);
    builder.a(new GlideDiskCacheFactory(this, context));
  }
}
