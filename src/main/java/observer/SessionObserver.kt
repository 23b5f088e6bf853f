package observer

/** Observes a session; passed to SessionFactory.createSession. */
interface SessionObserver
