/*
 * Exposes the diary editor's text field, photo list and title bar binding as final fields set once
 * by the constructor, and keeps the bound click listener for the subclass to apply.
 */
package com.ixrotra.dog01.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for the diary editor's layout, activity_add_record.
 */
public abstract class ActivityAddRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * A binding, not a view, so the listener reaches the title bar through the title bar binding's
   * own setOnClickListener.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LayoutTitleBarBinding include, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.include = include;
    this.recyclerview = recyclerview;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
