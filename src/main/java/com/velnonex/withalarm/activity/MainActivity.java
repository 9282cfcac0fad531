/*
 * Starts the Mobile Ads SDK, then wires the navigation host's controller to both the action bar
 * and the drawer's NavigationView. The AppBarConfiguration built from the drawer menu treats each
 * of its destinations as top level, so the bar shows the drawer icon there and an up arrow
 * elsewhere. onSupportNavigateUp routes up presses through the same configuration.
 */
package com.velnonex.withalarm.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.velnonex.withalarm.R;

import app.reminder.activity.tasks.FalseProvider;
import app.reminder.activity.tasks.NoOpCallbackListener;

/**
 * Hosts the app's screens under an action bar, with a drawer to move between them.
 */
public final class MainActivity extends AppCompatActivity {
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, NoOpCallbackListener.INSTANCE);
        setContentView(R.layout.activity_main);
        // The fragment can be looked up only after setContentView has inflated the layout that
        // holds it.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        NavigationView navView = findViewById(R.id.nav_view);
        appBarConfiguration = new AppBarConfiguration.Builder(navView.getMenu())
                .setOpenableLayout((DrawerLayout) findViewById(R.id.drawer_layout))
                .setFallbackOnNavigateUpListener(new FalseProvider(() -> false))
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }
}
