/*
 * Defines one generic operation that turns an input of type T into a result of type R.
 */
package com.alrotec.domain.general.interactor;

public interface Interactor<T, R> {
    R execute(T t);
}
