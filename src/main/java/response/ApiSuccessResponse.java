/*
 * Represents a successful outcome of ApiResponse that carries the response body; fromResponse
 * creates it only with a non-null body. equals and hashCode depend on the body alone, handle null
 * without failing, and return 0 as the hash for a null body.
 */
package response;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    public final T body;

    public ApiSuccessResponse(T body) {
        this.body = body;
    }

    public String toString() {
        return "ApiSuccessResponse(body=" + this.body + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ApiSuccessResponse)) {
            return false;
        } else {
            ApiSuccessResponse other = (ApiSuccessResponse) obj;
            if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Object body = this.body;
        return body != null ? body.hashCode() : 0;
    }
}
