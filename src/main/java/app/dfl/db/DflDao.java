/*
 * Declares the Dfl DAO contract and adds a LiveData of every stored Dfl.
 */
package app.dfl.db;

import androidx.lifecycle.LiveData;

import app.elnelio.EntityDao;

import io.re21.vo.dfl.Dfl;

import java.util.List;

public abstract class DflDao implements EntityDao<Dfl> {
    public abstract LiveData<List<Dfl>> observeAll();
}
