/*
 * Declares two-way conversion where mapFrom turns T into V and mapTo turns V into T.
 */
package com.alrotec.domain.general.model;

public interface Mapper<T, V> {
    default V mapFrom(T t) {
        return DefaultImpls.mapFrom(this, t);
    }

    default T mapTo(V v) {
        return DefaultImpls.mapTo(this, v);
    }

    /**
     * Both static defaults ignore their arguments and throw RuntimeException, so an implementation
     * must override each direction it calls.
     */
    public static final class DefaultImpls {
        public static <T, V> V mapFrom(Mapper<T, V> mapper, T $from) {
            throw new RuntimeException("Need to implement method before use");
        }

        public static <T, V> T mapTo(Mapper<T, V> mapper, V $to) {
            throw new RuntimeException("Need to implement method before use");
        }
    }
}
