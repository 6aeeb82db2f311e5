/*
 * Declares the write operations shared by the entity DAOs, generic in the stored type.
 */
package app.elnelio;

import io.re21.vo.PushMessage;

import java.util.List;

public interface EntityDao<T> {
    void insert(T item);

    void insertAll(List<? extends T> list);

    void delete(PushMessage pushMessage);
}
