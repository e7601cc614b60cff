/*
 * Declares the binding type for the item_information_comment layout. It exposes eight views: an
 * avatar, name, content and creation-time text, an expand text, a reply card with its
 * RecyclerView, and the LinearLayout that holds the first comment level. The protected constructor
 * stores them in alphabetical order of their names. The static inflate methods create this layout
 * with its binding, and bind wraps an existing view. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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

public abstract class ItemInformationCommentBinding extends ViewDataBinding {

	@Nullable
	public final androidx.cardview.widget.CardView cvReply;
	@Nullable
	public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
	@NonNull
	public final android.widget.LinearLayout llCommentLeve1;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView rvReply;
	@NonNull
	public final android.widget.TextView tvContent;
	@Nullable
	public final android.widget.TextView tvCreateAt;
	@Nullable
	public final android.widget.TextView tvExpand;
	@NonNull
	public final android.widget.TextView tvName;

    /**
     * The parameter order is alphabetical, from cvReply to tvName. A subclass must pass its mapped
     * views in this order, not in their layout order.
     */
    protected <T> ItemInformationCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.cardview.widget.CardView cvReply, com.google.android.material.imageview.ShapeableImageView ivAvatar, android.widget.LinearLayout llCommentLeve1, androidx.recyclerview.widget.RecyclerView rvReply, android.widget.TextView tvContent, android.widget.TextView tvCreateAt, android.widget.TextView tvExpand, android.widget.TextView tvName) {
        // The superclass keeps the component, root and local field count. This constructor only
        // assigns the eight view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvReply = cvReply;
        this.ivAvatar = ivAvatar;
        this.llCommentLeve1 = llCommentLeve1;
        this.rvReply = rvReply;
        this.tvContent = tvContent;
        this.tvCreateAt = tvCreateAt;
        this.tvExpand = tvExpand;
        this.tvName = tvName;
    }

    public static ItemInformationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component, which is the common call from a RecyclerView
		// adapter.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
    public static ItemInformationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates item_information_comment. root supplies layout params, and attachToRoot decides
		// whether the view is added to it.
		return ViewDataBinding.<ItemInformationCommentBinding>inflateInternal(inflater, R.layout.item_information_comment, root, attachToRoot, bindingComponent);
	}

	public static ItemInformationCommentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemInformationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and does not attach, so the root's layout_* attributes wait
		// until the caller adds the view.
		return ViewDataBinding.<ItemInformationCommentBinding>inflateInternal(inflater, R.layout.item_information_comment, null, false, bindingComponent);
	}
    
    public static ItemInformationCommentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemInformationCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast succeeds only for a view that was inflated from item_information_comment.
		return (ItemInformationCommentBinding)bind(bindingComponent, view, R.layout.item_information_comment);
	}
}
