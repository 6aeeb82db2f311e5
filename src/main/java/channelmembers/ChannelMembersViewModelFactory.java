package channelmembers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import lifecycleextras.ModelCreationExtras;

/**
 * Every model this factory creates gets the same cid and isInteractive. modelClass is ignored, so
 * it must only be asked for ChannelMembersViewModel.
 */
public final class ChannelMembersViewModelFactory implements ViewModelProvider.Factory {
    public final String cid;
    public final boolean isInteractive;

    public ChannelMembersViewModelFactory(String cid, boolean isInteractive) {
        super();
        Intrinsics.f("cid", cid);
        this.cid = cid;
        this.isInteractive = isInteractive;
    }

    @Override
    public final <T extends ViewModel> T a(Class<T> modelClass) {
        return (T) new ChannelMembersViewModel(this.cid, this.isInteractive);
    }

    @Override
    public final ViewModel b(Class modelClass, ModelCreationExtras extras) {
        return a(modelClass);
    }
}
