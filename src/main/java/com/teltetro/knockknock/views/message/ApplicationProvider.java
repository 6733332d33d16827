/*
 * Supplies the application object to the Messages component by asking the parent ActivityComponent
 * kept in the builder; get() and provideApplication() return the same value.
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

class ApplicationProvider implements Factory<KnockKnockApplication> {

      final DaggerMessages_Component component;
      final DaggerMessages_Component.Builder builder;

      ApplicationProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
      }

      @Override
      public KnockKnockApplication get() {
        return provideApplication();
      }

      public KnockKnockApplication provideApplication() {
        // Reads builder.component on every call rather than the component field, and turns a null
        // answer into a NullPointerException.
        KnockKnockApplication provided = builder.component.provideApplication();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    }
