/*
 * Unchecked exception with no message or fields of its own, so methods may throw it undeclared.
 */
package com.alrotec.domain.user.exception;

public final class NoFacebookPermissionsException extends RuntimeException {
}
