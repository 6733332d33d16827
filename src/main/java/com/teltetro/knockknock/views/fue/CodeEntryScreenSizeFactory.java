/*
 * Provides the screen dimensions as an android.util.Size to the FUECodeEntry graph, read from the
 * builder's component on each request.
 */
package com.teltetro.knockknock.views.fue;

import android.util.Size;
import dagger.internal.Factory;

class CodeEntryScreenSizeFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryScreenSizeFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getScreenSize();
  }

  public Size getScreenSize()
  {
    // The Size comes straight from the component; this class does no measuring or conversion.
    Size size = builder.component.provideScreenSize();
    // A null size throws before any consumer can read width or height from it.
    if (size == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return size;
  }
}
