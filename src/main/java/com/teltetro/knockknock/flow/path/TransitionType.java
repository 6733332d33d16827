/*
 * Entrance animations a path can request; ProfilePath treats reveal like slideUp.
 */
package com.teltetro.knockknock.flow.path;

public enum TransitionType {
  slideUp,
  fadeIn,
  reveal,
  none;
}
