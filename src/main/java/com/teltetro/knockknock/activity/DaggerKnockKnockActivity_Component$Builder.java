package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.app.AppComponent;
import com.teltetro.knockknock.injection.ActivityModule;

/**
 * Both component and activityModule must be set before build(); the setters reject null at once.
 */
public final class DaggerKnockKnockActivity_Component$Builder {
  AppComponent component;
  ActivityModule activityModule;
  
  DaggerKnockKnockActivity_Component$Builder() {  
  }
  
  public ActivityComponent build() {  
    // The activity module is checked first, so when both are missing its message is the one
    // reported.
    if (activityModule == null) {
      throw new IllegalStateException("activityModule must be set");
    }
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerKnockKnockActivity_Component(this);
  }
  
  public DaggerKnockKnockActivity_Component$Builder activityModule(ActivityModule activityModule) {  
    if (activityModule == null) {
      throw new NullPointerException("activityModule");
    }
    this.activityModule = activityModule;
    return this;
  }
  
  public DaggerKnockKnockActivity_Component$Builder component(AppComponent component) {  
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
