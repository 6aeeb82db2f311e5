/*
 * An abstract MfiData DAO that adds nothing to the generic EntityDao contract.
 */
package app.elnelio;

import io.re21.vo.MfiData;

public abstract class MfiDataSource implements EntityDao<MfiData> {}
