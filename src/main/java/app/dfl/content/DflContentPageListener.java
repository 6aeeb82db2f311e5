package app.dfl.content;

import io.re21.ui.dfl.content.DflContentFragment;

/**
 * Keeps the binding's current item in step with the page the pager selects; scroll and state
 * changes are ignored.
 */
public final class DflContentPageListener implements n2.b_2.i_2 {
    public final DflContentFragment fragment;

    public DflContentPageListener(DflContentFragment dflContentFragment) {
        this.fragment = dflContentFragment;
    }

    @Override
    public final void a(float f, int i, int i2) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
        this.fragment.getBinding().setCurrentItem(i);
    }
}
