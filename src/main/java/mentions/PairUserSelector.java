package mentions;

import io.getstream.chat.android.client.models.User;

import nt.i_2;

import yt.l_2;

import zt.k_2;
import zt.m_2;

public final class PairUserSelector extends m_2 implements l_2 {
    public static final PairUserSelector INSTANCE = new PairUserSelector();

    public PairUserSelector() {
        super(1);
    }

    public final Object invoke(Object obj) {
        i_2 pair = (i_2) obj;
        k_2.f("<name for destructuring parameter 0>", pair);
        // Drops the distance and returns only the user from the pair.
        return (User) pair.u;
    }
}
