/*
 * Stand-in for PermissionsDispatcher's @RuntimePermissions (the library is not served).
 * Marks an activity whose permission requests go through a dispatcher class (written by hand here).
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
