package api

/** A component; FunctionObserver extends it. */
interface Component
