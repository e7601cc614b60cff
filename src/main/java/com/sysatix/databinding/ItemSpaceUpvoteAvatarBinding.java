/*
 * Declares the binding type for the item_space_upvote_avatar layout, whose single bound view is
 * the ShapeableImageView ivAvatar. A concrete subclass hands that view to the protected
 * constructor, which stores it. The static inflate methods create the layout together with its
 * binding, and the bind methods wrap a view that is already inflated. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in before forwarding to the deprecated overload.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

/**
 * Abstract binding for an avatar item with one image view; the layout always holds it, so it is not
 * marked nullable (its Kotlin callers use it directly).
 */
public abstract class ItemSpaceUpvoteAvatarBinding extends ViewDataBinding {

	/**
	 * Final and set once in the constructor. It has no nullability annotation.
	 */
	public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

    protected <T> ItemSpaceUpvoteAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.google.android.material.imageview.ShapeableImageView ivAvatar) {
        // _localFieldCount sets how many observables the binding can watch. The subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    public static ItemSpaceUpvoteAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Short form for callers that have a parent but no custom component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
    public static ItemSpaceUpvoteAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Every inflate path ends here with the item_space_upvote_avatar layout id.
		return ViewDataBinding.<ItemSpaceUpvoteAvatarBinding>inflateInternal(inflater, R.layout.item_space_upvote_avatar, root, attachToRoot, bindingComponent);
	}

	public static ItemSpaceUpvoteAvatarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemSpaceUpvoteAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Returns the view detached and without parent layout params. The caller is responsible
		// for adding it.
		return ViewDataBinding.<ItemSpaceUpvoteAvatarBinding>inflateInternal(inflater, R.layout.item_space_upvote_avatar, null, false, bindingComponent);
	}
    
    public static ItemSpaceUpvoteAvatarBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemSpaceUpvoteAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// A view from any other layout will not produce this binding type, and the cast throws.
		return (ItemSpaceUpvoteAvatarBinding)bind(bindingComponent, view, R.layout.item_space_upvote_avatar);
	}
}
