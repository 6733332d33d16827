/*
 * Runtime retention lets PathChanger read a path class's layout resource by reflection during
 * traversal.
 */
package com.teltetro.knockknock.flow;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutId {
    int layoutId();
}
