package app.source;

import observer.SessionObserver;

import session.Session;

/**
 * Creates {@link Session.Instance} objects for a given observer.
 */
public interface SessionFactory {
    /**
     * The observer is passed per call, so one factory can serve several observers.
     */
    Session.Instance createSession(SessionObserver sessionObserver);
}
