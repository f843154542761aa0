/*
 * Hosts two fragments in one container and switches between them with a radio group. Both
 * fragments are added once, and each tab change is a single show-and-hide transaction.
 */
package com.ixrotra.dog01.ui.mime.main;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixrotra.dog01.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.dog01.ui.mime.main.fra.ThreeMainFragment;
import com.lgzkmmax.rwm.R;

/**
 * The start: the translator tab, and the records tab one tap away.
 */
public class MainActivity extends AppCompatActivity {
    private final Fragment translator = OneMainFragment.newInstance();
    private final Fragment records = ThreeMainFragment.newInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Adding both fragments up front and hiding one keeps each fragment's views and state
        // alive across switches, rather than rebuilding them on every tap.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, translator)
                .add(R.id.fl_content, records)
                .hide(records)
                .commit();
        RadioGroup tabs = findViewById(R.id.rg_tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than tab_records shows the translator.
            boolean showRecords = checkedId == R.id.tab_records;
            getSupportFragmentManager().beginTransaction()
                    .show(showRecords ? records : translator)
                    .hide(showRecords ? translator : records)
                    .commit();
        });
    }
}
