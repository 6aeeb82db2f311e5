// Stand-in for the chat SDK's thread parent view model (Stream Chat Android UI components 5.x, not
// served), under the name the app's dispatcher uses: the parent message of the open thread.
package threads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.getstream.chat.android.client.models.Message;

public final class ParentThreadViewModel extends ViewModel {
    public final MutableLiveData<Message> parentMessage = new MutableLiveData<>();
}
