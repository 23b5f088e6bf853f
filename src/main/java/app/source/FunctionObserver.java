/*
 * Declares a component that also exposes a Handle through getHandle.
 */
package app.source;

import handle.Handle;

import api.Component;

public interface FunctionObserver extends Component {
    Handle getHandle();
}
