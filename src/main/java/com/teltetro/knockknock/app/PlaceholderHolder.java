/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.teltetro.knockknock.app;

class PlaceholderHolder {
}
