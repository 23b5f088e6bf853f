package session

/** A session; SessionFactory creates its instances. */
interface Session {
    interface Instance
}
