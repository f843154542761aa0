/*
 * Declares the binding contract for item_mage_pet. The cancel, delete and edit image views are
 * public final fields that the subclass constructor sets once. An inflate factory asks the data
 * binding runtime to build the binding for that layout.
 */
package com.ixrotra.dog01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.rwm.R;

/**
 * Base type for the pet record's action dialog, item_mage_pet.
 */
public abstract class ItemMagePetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  protected ItemMagePetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivDelete, ImageView ivEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
  }

  @NonNull
  public static ItemMagePetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ItemMagePetBinding>inflateInternal(inflater, R.layout.item_mage_pet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
