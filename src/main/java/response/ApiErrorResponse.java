/*
 * Represents the failure outcome of ApiResponse, carrying a ResourceError and a code. The code is
 * the HTTP status when built by fromResponse, or -1 when built by fromThrowable. Equality uses
 * both fields. hashCode calls error.hashCode() directly, so it expects a non-null error.
 */
package response;

import io.re21.vo.ResourceError;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResponse<T> {
    public final int code;
    public final ResourceError error;

    public ApiErrorResponse(ResourceError error, int code) {
        this.error = error;
        this.code = code;
    }

    public String toString() {
        return "ApiErrorResponse(error=" + this.error + ", code=" + this.code + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ApiErrorResponse)) {
            return false;
        } else {
            ApiErrorResponse other = (ApiErrorResponse) obj;
            if (!Intrinsics.areEqual(this.error, other.error)) {
                return false;
            } else {
                return this.code == other.code;
            }
        }
    }

    public int hashCode() {
        return this.error.hashCode() * 31 + this.code;
    }
}
