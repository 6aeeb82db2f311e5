package app.net;

import androidx.lifecycle.LiveData;

/**
 * LiveData that starts out holding a null value.
 */
public final class NullableLiveData<T> extends LiveData<T> {
  public NullableLiveData() {
    // Sets null explicitly so observers get an initial null instead of no value at all.
    postValue(null);
  }
}
