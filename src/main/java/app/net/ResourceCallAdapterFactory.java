/*
 * Retrofit call-adapter factory for service methods that return LiveData<ApiResponse<T>>. For
 * those it returns a ResourceCallAdapter for body type T. Any other return type is declined so
 * that Retrofit can try its remaining factories. A LiveData whose element is not a parameterised
 * ApiResponse is rejected with an IllegalArgumentException.
 */
package app.net;

import androidx.lifecycle.LiveData;

import response.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ResourceCallAdapterFactory extends CallAdapter.Factory {

  @Override
  public final CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {

    Intrinsics.checkNotNullParameter(returnType, "returnType");
    Intrinsics.checkNotNullParameter(annotations, "annotations");
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

    // Returning null tells Retrofit that this factory does not handle the return type.
    if (!Intrinsics.areEqual(getRawType(returnType), LiveData.class)) {
      return null;
    } else {

      // For example, LiveData<ApiResponse<List<String>>> gives resourceType
      // ApiResponse<List<String>> and bodyType List<String>, the type the response body is
      // converted into.
      final Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
      if (!Intrinsics.areEqual(getRawType(resourceType), ApiResponse.class)) {
        throw new IllegalArgumentException("type must be a resource");
      } else if (resourceType instanceof ParameterizedType) {
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) resourceType);
        Intrinsics.checkNotNullExpressionValue(bodyType, "bodyType");

        return new ResourceCallAdapter<>(bodyType);
      } else {
        throw new IllegalArgumentException("resource must be parameterized");
      }

    }
  }

}
