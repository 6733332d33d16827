package com.teltetro.ui.widget;

/**
 * Declares no members.
 */
public final class WidgetConstants {
}
