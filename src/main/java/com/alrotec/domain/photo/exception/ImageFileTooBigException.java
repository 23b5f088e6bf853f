/*
 * Unchecked exception type with no fields, constructors or methods of its own.
 */
package com.alrotec.domain.photo.exception;

public final class ImageFileTooBigException extends RuntimeException {
}
