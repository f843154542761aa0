/*
 * Exposes the translator tab's eight views as final fields set once by the constructor, and keeps
 * the bound click listener for the subclass, which applies it to the switch icon alone.
 */
package com.ixrotra.dog01.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the translator tab's layout, fra_main_01.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivMg;

  @NonNull
  public final ImageView ivMgPlay;

  @NonNull
  public final ImageView ivRs;

  @NonNull
  public final ImageView ivRsPlay;

  /**
   * The one view that receives the bound listener; the binding gives the play icons and images
   * none.
   */
  @NonNull
  public final ImageView ivSwitchAnimals;

  @NonNull
  public final TextView tvMgText;

  @NonNull
  public final TextView tvSwitchAnimals;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView ivMg, ImageView ivMgPlay, ImageView ivRs, ImageView ivRsPlay,
      ImageView ivSwitchAnimals, TextView tvMgText, TextView tvSwitchAnimals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivMg = ivMg;
    this.ivMgPlay = ivMgPlay;
    this.ivRs = ivRs;
    this.ivRsPlay = ivRsPlay;
    this.ivSwitchAnimals = ivSwitchAnimals;
    this.tvMgText = tvMgText;
    this.tvSwitchAnimals = tvSwitchAnimals;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
