/*
 * Chooses the binding class for a layout id and builds it on the given root view; that constructor
 * then collects its views and queues a first pass. Seven layouts are mapped: both editors, both
 * tabs, the title bar and two item rows.
 */
package com.ixrotra.dog01.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.rwm.R;

/**
 * The app's layout-to-binding map, which DataBindingUtil asks for each layout it binds.
 */
public class DataBinderMapperImpl {
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.layout_title_bar:
                return new LayoutTitleBarBindingImpl(component, view);
            case R.layout.fra_main_01:
                return new FraMain01BindingImpl(component, view);
            case R.layout.fra_main_03:
                return new FraMain03BindingImpl(component, view);
            case R.layout.activity_add_record:
                return new ActivityAddRecordBindingImpl(component, view);
            case R.layout.activity_pets_record:
                return new ActivityPetsRecordBindingImpl(component, view);
            case R.layout.item_mage_re:
                return new ItemMageReBindingImpl(component, view);
            case R.layout.item_mage_pet:
                return new ItemMagePetBindingImpl(component, view);
            default:
                // Any other id throws; getResourceName puts the layout's name in the message, and
                // itself throws if the id is not a resource.
                throw new IllegalArgumentException("no binding for layout " + view.getResources().getResourceName(layoutId));
        }
    }
}
