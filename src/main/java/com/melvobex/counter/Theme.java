package com.melvobex.counter;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

import app.listeners.AdInitListener;
import app.listeners.BackClickListener;
import app.listeners.ThemeSelectListener;

import f.g_2;

import java.util.Arrays;
import java.util.List;

import m4.InterstitialAd;
import m4.InterstitialAdLoadCallback;

/**
 * The background picker: a grid of the backgrounds; picking one (ThemeSelectListener) saves it
 * and reopens MainActivity.
 */
public class Theme extends g_2 {
    public final Theme activity = this;
    public SharedPreferences prefs;
    // Positions in the grid are indexes into this list.
    public final List<Integer> bodyBgValues = Arrays.asList(R.drawable.b1, R.drawable.b2, R.drawable.b3);
    // Stays null until an interstitial has loaded; the pick then shows it.
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        // The same file MainActivity reads, so the pick is what the main screen shows next.
        prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        GridView grid = findViewById(R.id.themeGrid);
        grid.setAdapter(new ThemeOption(this));
        findViewById(R.id.backBtn).setOnClickListener(new BackClickListener(this, 1));
        // Buyers of "remove ads" never load the ad SDK here either.
        if (prefs.getBoolean("showAd", true)) {
            MobileAds.initialize(this, new AdInitListener(this, 1));
        }
    }

    public static final class ThemeOption extends BaseAdapter {
        public final Theme theme;

        public ThemeOption(Theme theme) {
            this.theme = theme;
        }

        @Override
        public final int getCount() {
            return theme.bodyBgValues.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final Object getItem(int position) {
            return theme.bodyBgValues.get(position);
        }

        @SuppressLint("ViewHolder")
        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            ImageView image = (ImageView) (view != null ? view
                    : LayoutInflater.from(theme).inflate(R.layout.theme_item, parent, false));
            image.setImageResource(theme.bodyBgValues.get(position));
            // A recycled view gets a fresh listener, so it always picks its current position.
            image.setOnClickListener(new ThemeSelectListener(this, position));
            return image;
        }
    }

    /** Keeps the loaded interstitial for the next pick. */
    public static final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final Theme theme;

        public InterstitialLoadCallback(Theme theme) {
            this.theme = theme;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            theme.interstitialAd = ad;
        }
    }
}
