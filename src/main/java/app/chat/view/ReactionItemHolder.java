/*
 * Holds either the views of one of two reaction list layouts or a type resolving context, all in
 * five Object fields, with variant recording which constructor ran. The accessors cast without
 * checking variant. getRoot works only while root holds a ConstraintLayout, as it does in variants
 * 0 and 1. getDelegate, getModule and getStorage work only in variant 2, where root is a
 * ModuleContext and icon is the EnumNames delegate.
 */
package app.chat.view;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.reactions.user.internal.SingleReactionView;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import types.TypeInfo;
import context.ModuleContext;
import context.TypeParameterResolver;
import lazy.EnumNames;
import descriptors.ModuleDescriptor;
import resolve.LazyTypeResolver;

public final class ReactionItemHolder {
    public final Object reactions;
    public final Object subtitle;
    public final Object root;
    public final Object title;
    public final Object icon;
    // Which of the layouts or contexts this holder was built from.
    public final int variant;

    public ReactionItemHolder(
            final ConstraintLayout root, final TextView title,
            final TextView subtitle, final ImageView icon,
            final CheckedTextView reactions) {
        variant = 0;
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.reactions = reactions;
    }

    public ConstraintLayout getRoot() {
        switch (variant) {
        case 0:
            return (ConstraintLayout) root;
        case 1:
            return (ConstraintLayout) root;
        }
        return (ConstraintLayout) root;
    }

    /**
     * Variant 1 stores the AvatarView in subtitle and the inner ConstraintLayout in icon, so these
     * slot names do not describe the views they hold.
     */
    public ReactionItemHolder(
            final ConstraintLayout containerFactory, final AvatarView avatar,
            final ConstraintLayout container, final TextView user,
            final SingleReactionView view) {
                variant = 1;
                this.root = containerFactory;
                this.subtitle = avatar;
                this.icon = container;
                this.title = user;
                this.reactions = view;
    }

    // Type resolving context: the components, the type parameter resolver and the lazily computed default qualifiers.
    public ReactionItemHolder(ModuleContext components, TypeParameterResolver typeParameterResolver,
            EnumNames delegateForDefaultTypeQualifiers) {
        // The other four fields are assigned before the LazyTypeResolver is created, so they are
        // already set when it receives this holder while the constructor is still running.
        variant = 2;
        root = components;
        title = typeParameterResolver;
        subtitle = delegateForDefaultTypeQualifiers;
        icon = (((Object) delegateForDefaultTypeQualifiers));
        reactions = new LazyTypeResolver(this, typeParameterResolver);

    }

    /**
     * Asks the EnumNames delegate stored in icon for its value and casts the result to TypeInfo.
     */
    public TypeInfo getDelegate() {
        return (TypeInfo) ((EnumNames) icon).getValue();
    }

    public ModuleDescriptor getModule() {
        return ((ModuleContext) root).module;
    }

    public StorageManager getStorage() {
        return ((ModuleContext) root).storageManager;
    }
}
