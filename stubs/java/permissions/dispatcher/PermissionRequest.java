/*
 * Stand-in for PermissionsDispatcher's PermissionRequest (the library is not served).
 * Handed to an @OnShowRationale method: proceed() asks for the permissions, cancel() gives up.
 */
package permissions.dispatcher;

public interface PermissionRequest {

    void proceed();

    void cancel();
}
