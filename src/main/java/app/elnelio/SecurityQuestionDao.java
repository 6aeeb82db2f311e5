/*
 * Base DAO for security questions. replaceAll rejects a null list, deletes every stored question
 * and then inserts the new ones through the implementation's insertAll.
 */
package app.elnelio;

import io.re21.vo.SecurityQuestion;

import java.util.List;

public abstract class SecurityQuestionDao implements EntityDao<SecurityQuestion> {
    public abstract void deleteAll();

    public abstract androidx.lifecycle.LiveData observeAll();

    public void replaceAll(final List<SecurityQuestion> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");
        this.deleteAll();
        ((SecurityQuestionDaoImpl) this).insertAll(list);
    }
}
