/*
 * Exposes the pet-record editor's two text fields and its title bar binding as final fields set
 * once by the constructor, and keeps the bound click listener for the subclass to apply.
 */
package com.ixrotra.dog01.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the pet-record editor's layout, activity_pets_record.
 */
public abstract class ActivityPetsRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextLocation;

  /**
   * Nested binding: the subclass forwards the listener to it and flushes its pending work in each
   * pass.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPetsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, EditText editTextLocation, LayoutTitleBarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextLocation = editTextLocation;
    this.include = include;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
