// Stand-in for the app's backend (tests and the start command): an error reply (status and JSON
// body) thrown by a handler and written out by the router.
package backend;

final class HttpError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final Object body;

    HttpError(int status, Object body) {
        super(status + " " + body);
        this.status = status;
        this.body = body;
    }

    /** The {"detail": "..."} body that the app reads as AlternativeErrorResponse. */
    static HttpError detail(int status, String message) {
        return new HttpError(status, Json.obj("detail", message));
    }

    static HttpError notFound() {
        return detail(404, "Not found.");
    }

    static HttpError badRequest(String message) {
        return detail(400, message);
    }

    static HttpError forbidden(String message) {
        return detail(403, message);
    }
}
