/*
 * Exposes the records tab's eleven views as final fields set once by the constructor, and holds
 * the bound click listener that the subclass applies. These are three radio buttons, three lists,
 * an add icon, a month label, a background image, an empty label and a container.
 */
package com.ixrotra.dog01.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for the records tab's layout, fra_main_03.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlbumBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvPets;

  @NonNull
  public final TextView tvNothing;

  /**
   * Shares the listener with ivAdd, so a handler must tell the two apart by view id.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setOnClickListener and read in each of its binding passes.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton button1, RadioButton button2, RadioButton button3, FrameLayout container,
      ImageView ivAdd, ImageView ivAlbumBg, RecyclerView recycler, RecyclerView rvAlbum,
      RecyclerView rvPets, TextView tvNothing, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivAlbumBg = ivAlbumBg;
    this.recycler = recycler;
    this.rvAlbum = rvAlbum;
    this.rvPets = rvPets;
    this.tvNothing = tvNothing;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
