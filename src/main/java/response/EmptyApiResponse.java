/*
 * Marks a successful request that has no body or has a no-content status.
 */
package response;

public final class EmptyApiResponse<T> extends ApiResponse<T> {
}
