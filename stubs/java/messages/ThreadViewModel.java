// Stand-in for the chat SDK's thread view model (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: the message whose thread is open, null when none is.
package messages;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.getstream.chat.android.client.models.Message;

public final class ThreadViewModel extends ViewModel {
    public final MutableLiveData<Message> selectedMessage = new MutableLiveData<>();
}
