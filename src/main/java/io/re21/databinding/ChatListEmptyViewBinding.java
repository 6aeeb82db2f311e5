/*
 * Wraps the chat list's empty-state layout so callers get its root FrameLayout as a typed view.
 * inflate builds the view and hands it to bind, which only casts the root, since no child views
 * are bound here.
 */
package io.re21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import io.re21.R;

/**
 * View binding of chat_list_empty_view: the content of the chat list's empty state.
 */
public final class ChatListEmptyViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ChatListEmptyViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChatListEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding by hand keeps attaching optional; parent must be
        // non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.chat_list_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatListEmptyViewBinding bind(View rootView) {
        return new ChatListEmptyViewBinding((FrameLayout) rootView);
    }
}
