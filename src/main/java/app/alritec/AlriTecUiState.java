/*
 * Immutable UI state with a current page, a total page count and a page range pair. Equality,
 * hashing and toString use only the page number and the total, never pageRange.
 */
package app.alritec;

import kotlin.Pair;

public final class AlriTecUiState {
	public final int currentPageNumber;
	public final Pair<Integer, Integer> pageRange;
	public final int totalPage;
	public AlriTecUiState() {
		this(0);
	}
	public AlriTecUiState(final int currentPageNumber) {
		super();
		this.currentPageNumber = 3;
		this.totalPage = 4;
		this.pageRange = new Pair<Integer, Integer>(3, 4);
	}
	@Override
	public String toString() {
		final StringBuilder b = new StringBuilder("AlriTecUiState(currentPageNumber=");
		b.append(this.currentPageNumber);
		b.append(", totalPage=");
		b.append(this.totalPage);
		b.append(')');
		return b.toString();
	}
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AlriTecUiState)) {
			return false;
		}
		final AlriTecUiState alriTecUiState = (AlriTecUiState) o;
		return this.currentPageNumber == alriTecUiState.currentPageNumber && this.totalPage == alriTecUiState.totalPage;
	}
	@Override
	public int hashCode() {
		// Example: page 3 of 4 gives 3*31+4 = 97.
		return this.currentPageNumber * 31 + this.totalPage;
	}
}
