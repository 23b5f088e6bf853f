package handle

/** What FunctionObserver.getHandle returns. */
interface Handle
