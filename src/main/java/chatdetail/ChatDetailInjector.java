/*
 * Component contract that BaseChatDetailFragment casts its Hilt component to and calls once on
 * attach.
 */
package chatdetail;

public interface ChatDetailInjector {
   void injectChatDetail();
}
