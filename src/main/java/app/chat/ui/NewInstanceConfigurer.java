package app.chat.ui;

import nt.p_2;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * Configures a ChatFragment builder: sets a new fragment, marks the label as present and stores
 * it. Returns the unit value so it can serve as a one-argument function.
 */
public final class NewInstanceConfigurer extends m_2 implements l_2<ChatFragment.Builder, p_2> {

    public final String label;
    
    public NewInstanceConfigurer(String label) {
        super(1);
        this.label = label;
    }

    @Override
    public p_2 invoke(ChatFragment.Builder $this$newInstance) {
        k_2.f("$this$newInstance", $this$newInstance);
        $this$newInstance.fragment = new ChatFragment();
        $this$newInstance.hasLabel = true;
        $this$newInstance.label = label;
        return p_2.a;
    }
}
